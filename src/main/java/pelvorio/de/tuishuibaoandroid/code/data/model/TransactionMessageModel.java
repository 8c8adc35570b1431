package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;

/**
 * One balance transaction; a negative amount is money going out. timestamp is epoch milliseconds.
 * Serializable because the detail screen receives it in a Bundle.
 */
public class TransactionMessageModel implements Serializable {
    private double amount;
    private long timestamp;
    private String title;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
