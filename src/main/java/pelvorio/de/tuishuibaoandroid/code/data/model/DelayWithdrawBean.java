/*
 * Plain holder for one deferred-withdrawal record: amounts and profits, day counts, status,
 * transaction number, and creation and modification times. All values are kept exactly as set.
 * Unlike the commission models, it does no rounding, conversion or checking.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * 延期提现bean
 */
public class DelayWithdrawBean {
    /**
     * createDate and modifyDate are longs, while terminateDate and finalDate are strings. Nothing
     * here converts between the two forms.
     */
    private long createDate;
    /**
     * Money values are raw doubles returned unrounded, unlike the two-place rounding in the
     * commission models.
     */
    private double amount;
    private double bonus;
    /**
     * Whole days; nothing here relates days to accountedDays or checks either for sign.
     */
    private int days;
    /**
     * A free string with no fixed set of values in this class.
     */
    private String status;
    private String terminateDate;//提前终止日期
    private double finalProfit;
    private String finalDate;//正常结束日期
    private double dailyProfit;//第2，3天的收益
    private double accountedProfit;//已计收益
    private int accountedDays;//已计天数
    private String uuid;//交易单号
    private double totalProfit;//交易完成后总收益
    private long modifyDate;

    public long getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getTerminateDate() {
        return terminateDate;
    }

    public void setTerminateDate(String terminateDate) {
        this.terminateDate = terminateDate;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public void setFinalDate(String finalDate) {
        this.finalDate = finalDate;
    }

    public double getDailyProfit() {
        return dailyProfit;
    }

    public void setDailyProfit(double dailyProfit) {
        this.dailyProfit = dailyProfit;
    }

    public double getAccountedProfit() {
        return accountedProfit;
    }

    public void setAccountedProfit(double accountedProfit) {
        this.accountedProfit = accountedProfit;
    }

    public int getAccountedDays() {
        return accountedDays;
    }

    public void setAccountedDays(int accountedDays) {
        this.accountedDays = accountedDays;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public double getFinalProfit() {
        return finalProfit;
    }

    public void setFinalProfit(double finalProfit) {
        this.finalProfit = finalProfit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
