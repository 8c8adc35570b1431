package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.math.BigDecimal;

/**
 * The user's balance; blockedBalance is the part that cannot be withdrawn yet.
 */
public class BalanceModel {
    private BigDecimal balance;
    private double blockedBalance;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public double getBlockedBalance() {
        return blockedBalance;
    }

    public void setBlockedBalance(double blockedBalance) {
        this.blockedBalance = blockedBalance;
    }
}
