/*
 * Parcelable record of one commission entry. It holds ids, a creation time, the commission amount,
 * data of the related tax-free form, tourist name and passport fields, currency and nested guide,
 * store, name list and status objects. The parcel constructor and writeToParcel must keep the same
 * field order and types. Money getters round half-up to two places on read, while the setters
 * store raw doubles.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * 佣金单model
 */
public class CommissionMessageModel implements Parcelable {

    /**
     * Order read: long, string, long, double, string, serializable Date, two doubles, four
     * strings, then four parcelables. It must stay identical to writeToParcel.
     */
    protected CommissionMessageModel(Parcel in) {
        commissionId = in.readLong();
        uuid = in.readString();
        createDate = in.readLong();
        commissionAmount = in.readDouble();
        taxFreeFormIdentifier = in.readString();
        // The Date goes through Java serialization; null written on the other side is read back as
        // null.
        taxFreeFormCreateDate = (Date) in.readSerializable();
        taxFreeFormAmount = in.readDouble();
        taxFreeFormNettoAmount = in.readDouble();
        touristName = in.readString();
        touristLastName = in.readString();
        touristPassID = in.readString();
        currencyCode = in.readString();
        guide = in.readParcelable(UserModel.class.getClassLoader());
        store = in.readParcelable(StoreModel.class.getClassLoader());
        nameList = in.readParcelable(NameListModel.class.getClassLoader());
        // writeParcelable only accepts a Parcelable, so Constants.CommissionStatus has to
        // implement Parcelable. Its class loader is used to recreate it here.
        status = in.readParcelable(Constants.CommissionStatus.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(commissionId);
        dest.writeString(uuid);
        dest.writeLong(createDate);
        dest.writeDouble(commissionAmount);
        dest.writeString(taxFreeFormIdentifier);
        dest.writeSerializable(taxFreeFormCreateDate);
        dest.writeDouble(taxFreeFormAmount);
        dest.writeDouble(taxFreeFormNettoAmount);
        dest.writeString(touristName);
        dest.writeString(touristLastName);
        dest.writeString(touristPassID);
        dest.writeString(currencyCode);
        dest.writeParcelable(guide, flags);
        dest.writeParcelable(store, flags);
        // nameList and status may be null; writeParcelable writes a null marker that
        // readParcelable turns back into null.
        dest.writeParcelable(nameList, flags);
        dest.writeParcelable(status, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Also used by CommissionHistoryMessageModel to rebuild its commissions list.
     */
    public static final Creator<CommissionMessageModel> CREATOR = new Creator<CommissionMessageModel>() {
        @Override
        public CommissionMessageModel createFromParcel(Parcel in) {
            return new CommissionMessageModel(in);
        }

        @Override
        public CommissionMessageModel[] newArray(int size) {
            return new CommissionMessageModel[size];
        }
    };

    /**
     * 佣金单ID
     */
    private long commissionId;
    /**
     * 佣金单uuid
     */
    private String uuid;
    /**
     * 制单时间
     */
    private long createDate;
    /**
     * 佣金金额
     */
    private double commissionAmount;
    /**
     * 露营单的uuid
     */
    private String taxFreeFormIdentifier;
    /**
     * 露营单制单时间
     */
    private Date taxFreeFormCreateDate;
    /**
     * 露营单金额
     */
    private double taxFreeFormAmount;
    /**
     * 露营单净额
     */
    private double taxFreeFormNettoAmount;
    /**
     * 游客姓名
     */
    private String touristName;
    /**
     * 游客姓
     */
    private String touristLastName;
    /**
     * 护照ID
     */
    private String touristPassID;
    /**
     * 导游信息
     */
    private UserModel guide;
    /**
     * 商店信息
     */
    private StoreModel store;
    /**
     * 旅游团信息
     */
    private NameListModel nameList;
    /**
     * 佣金单状态
     */
    private Constants.CommissionStatus status;
    /**
     * 币种
     */
    private String currencyCode;
    //getter and setter

    public long getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(long commissionId) {
        this.commissionId = commissionId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * A long here, while taxFreeFormCreateDate is a Date object; the two times use different types
     * and are not converted into each other.
     */
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public double getCommissionAmount() {
        // Returns double, while the tax-free amounts below return BigDecimal. All three round
        // half-up to two places from the decimal the double prints as, so a stored 2.675 gives 2.68.
        return BigDecimal.valueOf(commissionAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Stores the value unrounded; only getCommissionAmount rounds it, so get followed by set
     * stores the rounded value.
     */
    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getTaxFreeFormIdentifier() {
        return taxFreeFormIdentifier;
    }

    public void setTaxFreeFormIdentifier(String taxFreeFormIdentifier) {
        this.taxFreeFormIdentifier = taxFreeFormIdentifier;
    }

    /**
     * Returns the stored Date itself, and Date is mutable, so changes made by the caller change
     * this model.
     */
    public Date getTaxFreeFormCreateDate() {
        return taxFreeFormCreateDate;
    }

    public void setTaxFreeFormCreateDate(Date taxFreeFormCreateDate) {
        this.taxFreeFormCreateDate = taxFreeFormCreateDate;
    }

    /**
     * Keeps scale 2 as a BigDecimal, so 100.0 is returned as 100.00.
     */
    public BigDecimal getTaxFreeFormAmount() {
        return BigDecimal.valueOf(taxFreeFormAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setTaxFreeFormAmount(double taxFreeFormAmount) {
        this.taxFreeFormAmount = taxFreeFormAmount;
    }

    /**
     * Rounds the same way as getTaxFreeFormAmount.
     */
    public BigDecimal getTaxFreeFormNettoAmount() {
        return BigDecimal.valueOf(taxFreeFormNettoAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setTaxFreeFormNettoAmount(double taxFreeFormNettoAmount) {
        this.taxFreeFormNettoAmount = taxFreeFormNettoAmount;
    }

    public String getTouristName() {
        return touristName;
    }

    public void setTouristName(String touristName) {
        this.touristName = touristName;
    }

    public String getTouristLastName() {
        return touristLastName;
    }

    public void setTouristLastName(String touristLastName) {
        this.touristLastName = touristLastName;
    }

    public String getTouristPassID() {
        return touristPassID;
    }

    public void setTouristPassID(String touristPassID) {
        this.touristPassID = touristPassID;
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

    public NameListModel getNameList() {
        return nameList;
    }

    public void setNameList(NameListModel nameList) {
        this.nameList = nameList;
    }

    /**
     * May be null if none was set or a null was parceled.
     */
    public Constants.CommissionStatus getStatus() {
        return status;
    }

    public void setStatus(Constants.CommissionStatus status) {
        this.status = status;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
