package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Current Class is responsible for pending commission model
 */
public class PendingCommissionModel implements Parcelable {

    public static final Creator<PendingCommissionModel> CREATOR
            = new Creator<PendingCommissionModel>() {
        @Override
        public PendingCommissionModel createFromParcel(Parcel in) {
            return new PendingCommissionModel(in);
        }

        @Override
        public PendingCommissionModel[] newArray(int size) {
            return new PendingCommissionModel[size];
        }
    };
    private long storeId;
    private String storeName;
    private String storeAddress;
    private boolean hasConflict;
    private double totalBrutto;
    private double totalNetto;
    private String currencyCode;
    private double totalPendingCommission;
    List<CommissionMessageModel> commissionMessages;

    /**
     * Instantiates a new <code>PendingCommissionModel</code>.
     *
     * @param in parcel to read from
     */
    protected PendingCommissionModel(Parcel in) {
        // Reads in the same order writeToParcel writes. Reordering only one side shifts every
        // later value into the wrong field.
        storeId = in.readLong();
        storeName = in.readString();
        storeAddress = in.readString();
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        hasConflict = in.readByte() != 0;
        totalBrutto = in.readDouble();
        totalNetto = in.readDouble();
        currencyCode = in.readString();
        totalPendingCommission = in.readDouble();
        // Each element is rebuilt through CommissionMessageModel.CREATOR. A list written as null
        // reads back as null.
        commissionMessages = in.createTypedArrayList(CommissionMessageModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(storeId);
        dest.writeString(storeName);
        dest.writeString(storeAddress);
        dest.writeByte((byte) (hasConflict ? 1 : 0));
        dest.writeDouble(totalBrutto);
        dest.writeDouble(totalNetto);
        dest.writeString(currencyCode);
        dest.writeDouble(totalPendingCommission);
        dest.writeTypedList(commissionMessages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets store id.
     *
     * @return store id
     */
    public long getStoreId() {
        return storeId;
    }

    /**
     * Sets store id.
     *
     * @param storeId store id
     */
    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    /**
     * Gets store name.
     *
     * @return store name
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * Sets store name.
     *
     * @param storeName store name
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Gets store address.
     *
     * @return store address
     */
    public String getStoreAddress() {
        return storeAddress;
    }

    /**
     * Sets store address.
     *
     * @param storeAddress store address
     */
    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    /**
     * Is has conflict boolean.
     *
     * @return boolean
     */
    public boolean isHasConflict() {
        return hasConflict;
    }

    /**
     * Sets has conflict.
     *
     * @param hasConflict boolean
     */
    public void setHasConflict(boolean hasConflict) {
        this.hasConflict = hasConflict;
    }

    /**
     * Gets total brutto.
     *
     * @return total brutto
     */
    public BigDecimal getTotalBrutto() {
        // Rounds on every read to two places, half up, starting from the decimal the double prints
        // as. So 10.125 gives 10.13 and 2.675 gives 2.68. A NaN or infinite value makes
        // BigDecimal.valueOf throw NumberFormatException.
        return BigDecimal.valueOf(totalBrutto).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Sets total brutto.
     *
     * @param totalBrutto total brutto
     */
    public void setTotalBrutto(double totalBrutto) {
        // Stored unrounded; rounding happens only in the getter, so the parcel carries the raw
        // value.
        this.totalBrutto = totalBrutto;
    }

    /**
     * Gets total netto.
     *
     * @return total netto
     */
    public BigDecimal getTotalNetto() {
        // Same rounding and the same NaN or infinity exception as getTotalBrutto.
        return BigDecimal.valueOf(totalNetto).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Sets total netto.
     *
     * @param totalNetto total netto
     */
    public void setTotalNetto(double totalNetto) {
        this.totalNetto = totalNetto;
    }

    /**
     * Gets total pending commission.
     *
     * @return total pending commission
     */
    public double getTotalPendingCommission() {
        // Rounds like getTotalBrutto, then converts back to double, so callers get the nearest
        // double to the two-place value. For example, 10.125 returns 10.13.
        return BigDecimal.valueOf(totalPendingCommission).setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * Sets total pending commission.
     *
     * @param totalPendingCommission total pending commission
     */
    public void setTotalPendingCommission(double totalPendingCommission) {
        this.totalPendingCommission = totalPendingCommission;
    }

    /**
     * Gets commission messages.
     *
     * @return List of CommissionMessageModel
     */
    public List<CommissionMessageModel> getCommissionMessages() {
        return commissionMessages;
    }

    /**
     * Sets commission messages.
     *
     * @param commissionMessages List of CommissionMessageModel
     */
    public void setCommissionMessages(List<CommissionMessageModel> commissionMessages) {
        this.commissionMessages = commissionMessages;
    }

    /**
     * Gets currency code.
     *
     * @return currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets currency code.
     *
     * @param currencyCode currencyCode
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
