/*
 * Holds one user's account data as a mutable bean: identity and login values, verification flags,
 * contact and payment identifiers, image URLs, ranking and amount totals, and a list of
 * TaxFreeFormModel entries. Plain getters and setters read and replace each field directly. The
 * class is Parcelable, so the object can be flattened into an Android Parcel with writeToParcel
 * and rebuilt through CREATOR, which calls the Parcel constructor. A Parcel carries no field
 * names, so the writer and that constructor must handle the fields in exactly the same order and
 * with matching types.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;


public class UserModel implements Parcelable {
    private long userId;
    private String thirdPartyId;
    private String apiKey;
    /**
     * The setter below assigns this field without "this.", which works only because its parameter
     * is named apiKeyActive.
     */
    private boolean isApiKeyActive;
    private boolean telephoneVerified;
    private boolean emailVerified;
    private boolean passVerified;
    private boolean firstBlood;
    private String telephone;
    private String password;
    private String lastname;
    private String firstname;
    private String chinesename;
    private String chineseLastname;
    private String address;
    private String email;
    private String passID;
    private String wechatID;
    private String alipayID;
    private String bankAccount;
    /**
     * Enum field that may be null; it is parceled with writeValue/readValue, so null survives the
     * round trip.
     */
    private Constants.Payment defaultPayment;
    private String qrURL;
    private String barCodeURL;
    private String profileURL;
    /**
     * Boxed Boolean, unlike the other flags, so it can be null as well as true or false;
     * writeValue/readValue keep all three states.
     */
    private Boolean signGdpr;
    private boolean guide;
    private String referenceUserId;
    private int ranking;
    private double totalConfirmedAmount;
    private double totalStagedAmount;
    private double totalRefund;
    /**
     * Stays 0 until it is set, because the no-arg constructor leaves long fields at their default.
     */
    private long selectedFormGroupId;
    /**
     * The list reference is stored and returned as is by its accessors; a null list is written as
     * null and read back as null.
     */
    private List<TaxFreeFormModel> forms;
	private Constants.ImageStatus passportStatus;

    public Boolean getSignGdpr() {
        return signGdpr;
    }

    public void setSignGdpr(Boolean signGdpr) {
        this.signGdpr = signGdpr;
    }

    /**
     * Returns the same static CREATOR instance that Android uses to rebuild UserModel objects from
     * a Parcel.
     */
    public static Parcelable.Creator<UserModel> getCREATOR() {
        return CREATOR;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public boolean isApiKeyActive() {
        return isApiKeyActive;
    }

    public void setApiKeyActive(boolean apiKeyActive) {
        isApiKeyActive = apiKeyActive;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getChinesename() {
        return chinesename;
    }

    public void setChinesename(String chinesename) {
        this.chinesename = chinesename;
    }

    public String getChineseLastname() {
        return chineseLastname;
    }

    public void setChineseLastname(String chineseLastname) {
        this.chineseLastname = chineseLastname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassID() {
        return passID;
    }

    public void setPassID(String passID) {
        this.passID = passID;
    }

    public String getWechatID() {
        return wechatID;
    }

    public void setWechatID(String wechatID) {
        this.wechatID = wechatID;
    }

    public String getAlipayID() {
        return alipayID;
    }

    public void setAlipayID(String alipayID) {
        this.alipayID = alipayID;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public Constants.Payment getDefaultPayment() {
        return defaultPayment;
    }

    public void setDefaultPayment(Constants.Payment defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public String getQrURL() {
        return qrURL;
    }

    public void setQrURL(String qrURL) {
        this.qrURL = qrURL;
    }

    public String getBarCodeURL() {
        return barCodeURL;
    }

    public void setBarCodeURL(String barCodeURL) {
        this.barCodeURL = barCodeURL;
    }

    public String getProfileURL() {
        return profileURL;
    }

    public void setProfileURL(String profileURL) {
        this.profileURL = profileURL;
    }

	public Constants.ImageStatus getPassportStatus() {
		return passportStatus;
	}

	public void setPassportStatus(Constants.ImageStatus passportStatus) {
		this.passportStatus = passportStatus;
	}

    public boolean isGuide() {
        return guide;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public void setReferenceUserId(String referenceUserId) {
        this.referenceUserId = referenceUserId;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public double getTotalConfirmedAmount() {
        return totalConfirmedAmount;
    }

    public void setTotalConfirmedAmount(double totalConfirmedAmount) {
        this.totalConfirmedAmount = totalConfirmedAmount;
    }

    public double getTotalStagedAmount() {
        return totalStagedAmount;
    }

    public void setTotalStagedAmount(double totalStagedAmount) {
        this.totalStagedAmount = totalStagedAmount;
    }

    public double getTotalRefund() {
        return totalRefund;
    }

    public void setTotalRefund(double totalRefund) {
        this.totalRefund = totalRefund;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isTelephoneVerified() {
        return telephoneVerified;
    }

    public void setTelephoneVerified(boolean telephoneVerified) {
        this.telephoneVerified = telephoneVerified;
    }

    public boolean isPassVerified() {
        return passVerified;
    }

    public void setPassVerified(boolean passVerified) {
        this.passVerified = passVerified;
    }

    public boolean isFirstBlood() {
        return firstBlood;
    }

    public void setFirstBlood(boolean firstBlood) {
        this.firstBlood = firstBlood;
    }

    public long getSelectedFormGroupId() {
        return selectedFormGroupId;
    }

    public void setSelectedFormGroupId(long selectedFormGroupId) {
        this.selectedFormGroupId = selectedFormGroupId;
    }

    public List<TaxFreeFormModel> getForms() {
        return forms;
    }

    public void setForms(List<TaxFreeFormModel> forms) {
        this.forms = forms;
    }

    /**
     * Leaves every field at its Java default: 0 for numbers, false for booleans, and null for
     * strings, enums, signGdpr and forms.
     */
    public UserModel() {
    }

	/**
	 * Android finds this public static field by name to unparcel the class, so it must keep that
	 * name; createFromParcel delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel source) {
            return new UserModel(source);
        }

        @Override
        public UserModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the Parcel code
            // fills them.
            return new UserModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format; the Parcel constructor reads the same
        // sequence. If a field is added or moved here but not there, every later read picks up the
        // wrong bytes, for example a string read where a double was written.
        dest.writeLong(this.userId);
        dest.writeString(this.thirdPartyId);
        dest.writeString(this.apiKey);
        // Each primitive boolean is written as one byte, 1 or 0, and decoded in the constructor
        // with "!= 0".
        dest.writeByte(this.isApiKeyActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.telephoneVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emailVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.passVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firstBlood ? (byte) 1 : (byte) 0);
        dest.writeString(this.telephone);
        dest.writeString(this.password);
        dest.writeString(this.lastname);
        dest.writeString(this.firstname);
        dest.writeString(this.chinesename);
        dest.writeString(this.chineseLastname);
        dest.writeString(this.address);
        dest.writeString(this.email);
        dest.writeString(this.passID);
        dest.writeString(this.wechatID);
        dest.writeString(this.alipayID);
        dest.writeString(this.bankAccount);
        // writeValue records a type tag before the value, so the reader can restore the enum or a
        // null.
        dest.writeValue(this.defaultPayment);
        dest.writeString(this.qrURL);
        dest.writeString(this.barCodeURL);
        dest.writeString(this.profileURL);
        dest.writeByte(this.guide ? (byte) 1 : (byte) 0);
        dest.writeString(this.referenceUserId);
        dest.writeInt(this.ranking);
        dest.writeDouble(this.totalConfirmedAmount);
        dest.writeDouble(this.totalStagedAmount);
        dest.writeDouble(this.totalRefund);
        // signGdpr is written here, after the totals, not where it is declared; the constructor
        // reads it at the same point.
        dest.writeValue(this.signGdpr);
        dest.writeLong(this.selectedFormGroupId);
        // Each TaxFreeFormModel writes itself; a null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.forms);
        dest.writeValue(this.passportStatus);
    }

    /**
     * Rebuilds a UserModel by reading the Parcel in exactly the order writeToParcel wrote it; a
     * Parcel written by a different field order yields wrong values.
     */
    public UserModel(Parcel in) {
        this.userId = in.readLong();
        this.thirdPartyId = in.readString();
        this.apiKey = in.readString();
        // Any nonzero byte is read as true; writeToParcel writes only 1 or 0.
        this.isApiKeyActive = in.readByte() != 0;
        this.telephoneVerified = in.readByte() != 0;
        this.emailVerified = in.readByte() != 0;
        this.passVerified = in.readByte() != 0;
        this.firstBlood = in.readByte() != 0;
        this.telephone = in.readString();
        this.password = in.readString();
        this.lastname = in.readString();
        this.firstname = in.readString();
        this.chinesename = in.readString();
        this.chineseLastname = in.readString();
        this.address = in.readString();
        this.email = in.readString();
        this.passID = in.readString();
        this.wechatID = in.readString();
        this.alipayID = in.readString();
        this.bankAccount = in.readString();
        // readValue returns Object, so the result is cast back; the enum's class loader is passed
        // so the enum class can be resolved.
        this.defaultPayment = (Constants.Payment) in.readValue(Constants.Payment.class.getClassLoader());
        this.qrURL = in.readString();
        this.barCodeURL = in.readString();
        this.profileURL = in.readString();
        this.guide = in.readByte() != 0;
        this.referenceUserId = in.readString();
        this.ranking = in.readInt();
        this.totalConfirmedAmount = in.readDouble();
        this.totalStagedAmount = in.readDouble();
        this.totalRefund = in.readDouble();
        // Reads back the tagged value and casts it to Boolean; it is null when null was written.
        this.signGdpr = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.selectedFormGroupId = in.readLong();
        // Uses TaxFreeFormModel.CREATOR to build each element into a new ArrayList, or returns
        // null when a null list was written.
        this.forms = in.createTypedArrayList(TaxFreeFormModel.CREATOR);
        // This is the final read and must stay in step with the final write in writeToParcel.
        this.passportStatus = (Constants.ImageStatus) in.readValue(Constants.ImageStatus.class.getClassLoader());
    }
}
