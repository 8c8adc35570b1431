/*
 * Parcelable record of one commission payout. It holds three amounts, the guide and store, the
 * list of individual CommissionMessageModel entries and a currency code. The parcel constructor
 * and writeToParcel must list the fields in the same order and with the same types, or the values
 * read back shift. Amount getters round half-up to two places on every read, while the setters
 * store the raw value.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * 佣金提取历史
 */
public class CommissionHistoryMessageModel implements Parcelable {

    /**
     * Reads in the order writeToParcel writes: two longs, three doubles, two parcelables, a typed
     * list, then a string.
     */
    protected CommissionHistoryMessageModel(Parcel in) {
        commissionHisId = in.readLong();
        createDate = in.readLong();
        totalAmount = in.readDouble();
        nettoAmount = in.readDouble();
        totalCommission = in.readDouble();
        // The class loader passed in is used to load the nested Parcelable type while it is
        // rebuilt.
        guide = in.readParcelable(UserModel.class.getClassLoader());
        store = in.readParcelable(StoreModel.class.getClassLoader());
        // Rebuilds each element through CommissionMessageModel.CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        commissions = in.createTypedArrayList(CommissionMessageModel.CREATOR);
        currencyCode = in.readString();
    }

    public static final Creator<CommissionHistoryMessageModel> CREATOR = new Creator<CommissionHistoryMessageModel>() {
        @Override
        public CommissionHistoryMessageModel createFromParcel(Parcel in) {
            return new CommissionHistoryMessageModel(in);
        }

        @Override
        public CommissionHistoryMessageModel[] newArray(int size) {
            return new CommissionHistoryMessageModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(commissionHisId);
        dest.writeLong(createDate);
        dest.writeDouble(totalAmount);
        dest.writeDouble(nettoAmount);
        dest.writeDouble(totalCommission);
        dest.writeParcelable(guide, flags);
        dest.writeParcelable(store, flags);
        // Writes the list length and each element, or -1 for a null list, to match
        // createTypedArrayList on the read side.
        dest.writeTypedList(commissions);
        dest.writeString(currencyCode);
    }

    /**
     * These fields sit after the parcel code; only the read and write order matters to the parcel
     * format.
     */
    private long commissionHisId;
    private long createDate;
    private double totalAmount;
    private double nettoAmount;
    private double totalCommission;
    private UserModel guide;
    private StoreModel store;
    private List<CommissionMessageModel> commissions;
    private String currencyCode;

    public long getCommissionHisId() {
        return commissionHisId;
    }

    public void setCommissionHisId(long commissionHisId) {
        this.commissionHisId = commissionHisId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public BigDecimal getTotalAmount() {
        // The stored double is kept unrounded; rounding happens on every read.
        // BigDecimal.valueOf takes the decimal the double prints as, so 2.675 becomes 2.68.
        return BigDecimal.valueOf(totalAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Takes a boxed Double that is unboxed into the primitive field, so a null argument throws
     * NullPointerException. The same holds for the other two amount setters.
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Rounds like getTotalAmount. The BigDecimal keeps scale 2, so 100.0 is returned as 100.00.
     */
    public BigDecimal getNettoAmount() {
        return BigDecimal.valueOf(nettoAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setNettoAmount(Double nettoAmount) {
        this.nettoAmount = nettoAmount;
    }

    /**
     * Rounds to two places and then converts back to a Double, so trailing zeros are lost: 100.0
     * comes back as 100.0, not 100.00.
     */
    public Double getTotalCommission() {
        return BigDecimal.valueOf(totalCommission).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setTotalCommission(Double totalCommission) {
        this.totalCommission = totalCommission;
    }

    public UserModel getGuide() {
        return guide;
    }

    public void setGuide(UserModel guide) {
        this.guide = guide;
    }

    public StoreModel getStore() {
        return store;
    }

    public void setStore(StoreModel store) {
        this.store = store;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this model.
     */
    public List<CommissionMessageModel> getCommissions() {
        return commissions;
    }

    public void setCommissions(List<CommissionMessageModel> commissions) {
        this.commissions = commissions;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
