/*
 * Holds one tax-free form: amounts, refund figures, status enums, tourist and payment details,
 * dates, and the store, users and groups linked to it. On every call the money getters round to
 * two decimal places, half-up, and leave the stored value unchanged. getAmount and getRefund work
 * on BigDecimal, while the four fee getters unbox a Double first. Only formId, the string fields,
 * six of the linked objects and isOpen go through the Parcel. Amounts, fees, dates, enums,
 * withdraw and the Boolean flags are left out, so on a form rebuilt from a Parcel they are null
 * and the rounding getters throw NullPointerException.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;




public class TaxFreeFormModel implements Parcelable {
    //フォーム ID
    private long formId;
    //申請しようと
    private BigDecimal amount;
    //税金還付
    private BigDecimal refund;
    //状態
    private Constants.FormState status;
    //状態V2
    private Constants.FormStatusV2 statusV2;
    //その他の国の額
    private String amountState;
    // tourist name
    private String touristLastname;
    private String touristFirstname;
    private String touristPassID;
    //七銀行のレート 
    private Double sevenRateAmount;
    // 還付需要時間
    private Date refundDate;
    //実際の還付需要額
    private Double actualTaxAmount;
    //ガイド料
    private Double guideFee;
    //店舗情報による料金計算スキーム
    private Double shopFee;
    //pdf URL
    private String pdfURL;
    //アクティブ時間
    private Date activeDate;
    //国
    private Constants.Country country;
    //作成日付
    private Date createDate;
    //変更時間
    private Date modifyDate;
    //識別子 
    private String identifier;
    //購入時間
    private Date shoppingDate;
    //店舗
    private StoreModel store;
    //ラベル
    private String sfNumber;
    private GroupModel group;
    //備考
    private String remarks;
    //所有者
    private UserModel user;
    //ガイド
    private UserModel guide;
    //ユニオン・ペイ私の番号
    private String unionpaycard;


    //チームと公司計算スキーム
    private FormGroupModel formGroup;
    //退去理由
    private WithdrawModel withdraw;
    //フォト
    private ImageModel image;
    //店の請求書に追加しなさい
    private String addToBatchBy;
    /**
     * Not written to the Parcel, unlike addToBatchBy, so it is null on a rebuilt form.
     */
    private Date addToBatchWhen;
    //入金できました
    private String unblockBy;
    // 払出し
    private String withdrawBy;


    // commissionステータス
    private Boolean isCommissionCleared;
    // 無効なフォーム
    private Boolean invalid;
    //まだ未処理フォーム
    private boolean isOpen;

    public String getTouristLastname() {
        return touristLastname;
    }

    public void setTouristLastname(String touristLastname) {
        this.touristLastname = touristLastname;
    }

    public String getTouristFirstname() {
        return touristFirstname;
    }

    public void setTouristFirstname(String touristFirstname) {
        this.touristFirstname = touristFirstname;
    }

    public String getTouristPassID() {
        return touristPassID;
    }

    public void setTouristPassID(String touristPassID) {
        this.touristPassID = touristPassID;
    }


    /**
     * Unboxes the field, so it throws NullPointerException when unset. BigDecimal.valueOf takes
     * the decimal the double prints as before rounding half-up to two places, so 1.005 returns
     * 1.01 and 3.14159 returns 3.14.
     */
    public Double getSevenRateAmount() {
        BigDecimal value = BigDecimal.valueOf(sevenRateAmount.doubleValue());
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setSevenRateAmount(Double sevenRateAmount) {
        this.sevenRateAmount = sevenRateAmount;
    }

    public Date getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(Date refundDate) {
        this.refundDate = refundDate;
    }

    /**
     * Unlike getSevenRateAmount, new BigDecimal(double) takes the exact binary value. A stored
     * 1.005, which is really 1.00499999..., rounds to 1.0, not 1.01, and 2.675 gives 2.67. An
     * unset field throws NullPointerException when unboxed.
     */
    public Double getActualTaxAmount() {
        BigDecimal value = new BigDecimal(actualTaxAmount.doubleValue());
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setActualTaxAmount(Double actualTaxAmount) {
        this.actualTaxAmount = actualTaxAmount;
    }

    /**
     * Uses the same exact-value rounding as getActualTaxAmount: 3.14159 gives 3.14, and a null
     * field throws.
     */
    public Double getGuideFee() {
        BigDecimal value = new BigDecimal(guideFee.doubleValue());
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setGuideFee(Double guideFee) {
        this.guideFee = guideFee;
    }

    /**
     * Rounds the same way as getGuideFee. Each call builds a fresh BigDecimal and never writes
     * back to shopFee.
     */
    public Double getShopFee() {
        BigDecimal value = new BigDecimal(shopFee.doubleValue());
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public void setShopFee(Double shopFee) {
        this.shopFee = shopFee;
    }

    public String getPdfURL() {
        return pdfURL;
    }

    public void setPdfURL(String pdfURL) {
        this.pdfURL = pdfURL;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public Date getShoppingDate() {
        return shoppingDate;
    }

    public void setShoppingDate(Date shoppingDate) {
        this.shoppingDate = shoppingDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUnionpaycard() {
        return unionpaycard;
    }

    public void setUnionpaycard(String unionpaycard) {
        this.unionpaycard = unionpaycard;
    }

    public UserModel getGuide() {
        return guide;
    }

    public void setGuide(UserModel guide) {
        this.guide = guide;
    }

    public WithdrawModel getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(WithdrawModel withdraw) {
        this.withdraw = withdraw;
    }

    public String getAddToBatchBy() {
        return addToBatchBy;
    }

    public void setAddToBatchBy(String addToBatchBy) {
        this.addToBatchBy = addToBatchBy;
    }

    public Date getAddToBatchWhen() {
        return addToBatchWhen;
    }

    public void setAddToBatchWhen(Date addToBatchWhen) {
        this.addToBatchWhen = addToBatchWhen;
    }

    public String getUnblockBy() {
        return unblockBy;
    }

    public void setUnblockBy(String unblockBy) {
        this.unblockBy = unblockBy;
    }

    public String getWithdrawBy() {
        return withdrawBy;
    }

    public void setWithdrawBy(String withdrawBy) {
        this.withdrawBy = withdrawBy;
    }

    /**
     * Returns the boxed flag, so callers get null when it was never set, and unboxing that in a
     * condition throws.
     */
    public Boolean getCommissionCleared() {
        return isCommissionCleared;
    }

    public void setCommissionCleared(Boolean commissionCleared) {
        isCommissionCleared = commissionCleared;
    }

    /**
     * Can also be null, since invalid is a Boolean that the Parcel does not carry.
     */
    public Boolean getInvalid() {
        return invalid;
    }

    public void setInvalid(Boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public long getFormId() {
        return formId;
    }

    public void setFormId(long formId) {
        this.formId = formId;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public StoreModel getStore() {
        return store;
    }

    public void setStore(StoreModel store) {
        this.store = store;
    }

    /**
     * setScale returns a new BigDecimal and leaves the field as it was set: 12.345 becomes 12.35
     * and 10 becomes 10.00. A null amount throws NullPointerException.
     */
    public BigDecimal getAmount() {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getAmountState() {
        return amountState;
    }

    public void setAmountState(String amountState) {
        this.amountState = amountState;
    }

    /**
     * Uses the same two-place, half-up scaling as getAmount, so 0.125 gives 0.13. A null refund
     * throws.
     */
    public BigDecimal getRefund() {
        return refund.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setRefund(BigDecimal refund) {
        this.refund = refund;
    }

    public Constants.FormState getStatus() {
        return status;
    }

    public void setStatus(Constants.FormState status) {
        this.status = status;
    }

    public Date getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(Date activeDate) {
        this.activeDate = activeDate;
    }


    public Constants.Country getCountry() {
        return country;
    }

    public void setCountry(Constants.Country country) {
        this.country = country;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }


    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public FormGroupModel getFormGroup() {
        return formGroup;
    }

    public void setFormGroup(FormGroupModel formGroup) {
        this.formGroup = formGroup;
    }

    public GroupModel getGroup() {
        return group;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }

    public String getSfNumber() {
        return sfNumber;
    }

    public void setSfNumber(String sfNumber) {
        this.sfNumber = sfNumber;
    }

    public ImageModel getImage() {
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public Constants.FormStatusV2 getStatusV2() {
        return statusV2;
    }

    public void setStatusV2(Constants.FormStatusV2 statusV2) {
        this.statusV2 = statusV2;
    }

    /**
     * refundType is not written to the Parcel, so it is null on a rebuilt form.
     */
    private Constants.RefundType refundType;

    public Constants.RefundType getRefundType() {
        return refundType;
    }

    public void setRefundType(Constants.RefundType refundType) {
        this.refundType = refundType;
    }

    /**
     * Leaves every field at its default, so the money getters throw until their setters have run.
     */
    public TaxFreeFormModel() {

    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire layout for the Parcel constructor below. Both must keep the same sequence of types,
        // since a Parcel stores no field names.
        dest.writeLong(this.formId);
        dest.writeString(this.amountState);
        dest.writeString(this.touristLastname);
        dest.writeString(this.touristFirstname);
        dest.writeString(this.touristPassID);
        dest.writeString(this.pdfURL);
        dest.writeString(this.identifier);
        dest.writeString(this.sfNumber);
        dest.writeString(this.remarks);
        dest.writeString(this.unionpaycard);
        // Each linked object writes itself here. store in turn writes its own forms list, so a
        // form and its store nest inside one parcel.
        dest.writeParcelable(this.guide, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.store, flags);
        dest.writeParcelable(this.formGroup, flags);
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.addToBatchBy);
        dest.writeString(this.unblockBy);
        dest.writeString(this.withdrawBy);
        // isOpen goes as one byte, 1 or 0, and is the last value written.
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
    }

    protected TaxFreeFormModel(Parcel in) {
        // Reads back in exactly the order writeToParcel wrote. Any field not read here keeps its
        // Java default, which is null for object fields.
        this.formId = in.readLong();
        this.amountState = in.readString();
        this.touristLastname = in.readString();
        this.touristFirstname = in.readString();
        this.touristPassID = in.readString();
        this.pdfURL = in.readString();
        this.identifier = in.readString();
        this.sfNumber = in.readString();
        this.remarks = in.readString();
        this.unionpaycard = in.readString();
        // guide and user share UserModel's class loader. Each readParcelable pulls the next nested
        // object, so these six calls must stay in this order.
        this.guide = in.readParcelable(UserModel.class.getClassLoader());
        this.user = in.readParcelable(UserModel.class.getClassLoader());
        this.store = in.readParcelable(StoreModel.class.getClassLoader());
        this.formGroup = in.readParcelable(FormGroupModel.class.getClassLoader());
        this.group = in.readParcelable(GroupModel.class.getClassLoader());
        this.image = in.readParcelable(ImageModel.class.getClassLoader());
        this.addToBatchBy = in.readString();
        this.unblockBy = in.readString();
        this.withdrawBy = in.readString();
        this.isOpen = in.readByte() != 0;
    }

    /**
     * The framework looks up this static field by name to build TaxFreeFormModel instances and
     * arrays from a Parcel. StoreModel uses it for its typed forms list.
     */
    public static final Creator<TaxFreeFormModel> CREATOR = new Creator<TaxFreeFormModel>() {
        public TaxFreeFormModel createFromParcel(Parcel source) {
            return new TaxFreeFormModel(source);
        }

        public TaxFreeFormModel[] newArray(int size) {
            return new TaxFreeFormModel[size];
        }
    };
}
