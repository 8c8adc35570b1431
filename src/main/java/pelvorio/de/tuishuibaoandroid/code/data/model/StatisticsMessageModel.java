package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.math.BigDecimal;

/**
 * Current Class is responsible for statistics message model
 */
public class StatisticsMessageModel {

    /**
     * Only totalStoreCommission, extraRefund and totalCommission are rounded on read. The other
     * amounts are returned exactly as set.
     */
    private long totalAssistedForms;
    private long totalActiveForms;
    private long toBeFinishedForms;
    private double extraRefund;
    private double totalRefund;
    private double totalStagedRefund;
    private double fromUpgrade;
    private double totalCommission;
    private double availableCommission;
    private double totalStoreCommission;

    /**
     * Gets total store commission.
     *
     * @return total store commission
     */
    public double getTotalStoreCommission() {
        // Two places, half up, on the decimal the double prints as, then back to double: 10.125
        // gives 10.13, 2.675 gives 2.68. A NaN or infinite value throws NumberFormatException.
        return BigDecimal.valueOf(totalStoreCommission).setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * Sets total store commission.
     *
     * @param totalStoreCommission total store commission
     */
    public void setTotalStoreCommission(double totalStoreCommission) {
        // Stored raw; rounding is applied on each read.
        this.totalStoreCommission = totalStoreCommission;
    }

    /**
     * Gets total assisted forms.
     *
     * @return total assisted forms
     */
    public long getTotalAssistedForms() {
        return totalAssistedForms;
    }

    /**
     * Sets total assisted forms.
     *
     * @param totalAssistedForms total assisted forms
     */
    public void setTotalAssistedForms(long totalAssistedForms) {
        this.totalAssistedForms = totalAssistedForms;
    }

    /**
     * Gets total active forms.
     *
     * @return total active forms
     */
    public long getTotalActiveForms() {
        return totalActiveForms;
    }

    /**
     * Sets total active forms.
     *
     * @param totalActiveForms total active forms
     */
    public void setTotalActiveForms(long totalActiveForms) {
        this.totalActiveForms = totalActiveForms;
    }

    /**
     * Gets to be finished forms.
     *
     * @return to be finished forms
     */
    public long getToBeFinishedForms() {
        return toBeFinishedForms;
    }

    /**
     * Sets to be finished forms.
     *
     * @param toBeFinishedForms to be finished forms
     */
    public void setToBeFinishedForms(long toBeFinishedForms) {
        this.toBeFinishedForms = toBeFinishedForms;
    }

    /**
     * Gets extra refund.
     *
     * @return extra refund
     */
    public double getExtraRefund() {
        // Same rounding and NaN or infinity exception as getTotalStoreCommission.
        return BigDecimal.valueOf(extraRefund).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Sets extra refund.
     *
     * @param extraRefund extra refund
     */
    public void setExtraRefund(double extraRefund) {
        this.extraRefund = extraRefund;
    }

    /**
     * Gets total refund.
     *
     * @return total refund
     */
    public double getTotalRefund() {
        // Returned as stored, with no rounding, unlike getExtraRefund.
        return totalRefund;
    }

    /**
     * Sets total refund.
     *
     * @param totalRefund total refund
     */
    public void setTotalRefund(double totalRefund) {
        this.totalRefund = totalRefund;
    }

    /**
     * Gets total staged refund.
     *
     * @return total staged refund
     */
    public double getTotalStagedRefund() {
        return totalStagedRefund;
    }

    /**
     * Sets total staged refund.
     *
     * @param totalStagedRefund total staged refund
     */
    public void setTotalStagedRefund(double totalStagedRefund) {
        this.totalStagedRefund = totalStagedRefund;
    }

    /**
     * Gets from upgrade.
     *
     * @return from upgrade
     */
    public double getFromUpgrade() {
        return fromUpgrade;
    }

    /**
     * Sets from upgrade.
     *
     * @param fromUpgrade from upgrade
     */
    public void setFromUpgrade(double fromUpgrade) {
        this.fromUpgrade = fromUpgrade;
    }

    /**
     * Gets total commission.
     *
     * @return total commission
     */
    public double getTotalCommission() {
        // Same rounding and NaN or infinity exception as getTotalStoreCommission.
        return BigDecimal.valueOf(totalCommission).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Sets total commission.
     *
     * @param totalCommission total commission
     */
    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    /**
     * Gets available commission.
     *
     * @return available commission
     */
    public double getAvailableCommission() {
        // Returned unrounded, unlike getTotalCommission. A stored 10.125 shows as 10.125 here but
        // as 10.13 from getTotalCommission.
        return availableCommission;
    }

    /**
     * Sets available commission.
     *
     * @param availableCommission available commission
     */
    public void setAvailableCommission(double availableCommission) {
        this.availableCommission = availableCommission;
    }
}
