package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * Exchange rate from the source to the target currency.
 */
public class RateModel {
    private double rate;

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
