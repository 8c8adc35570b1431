package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;

import unnamed.StringListUtils;

/**
 * Current Class is responsible for name list template model
 */
public class NameListTemplateModel implements Parcelable {

    public static final Creator<NameListTemplateModel> CREATOR = new Creator<NameListTemplateModel>() {
        @Override
        public NameListTemplateModel createFromParcel(Parcel in) {
            return new NameListTemplateModel(in);
        }

        @Override
        public NameListTemplateModel[] newArray(int size) {
            return new NameListTemplateModel[size];
        }
    };
    private long nameListTemplateId;
    private long validFrom;
    private long validTo;
    private long uploadDate;
    private Constants.NameListStatus status;
    private int size;
    private UserModel guide;
    private List<String> touristNames;
    private List<String> multipleURLs;
    private String uuid;
    /**
     * isChecked is not part of the parcel, so a restored template always starts unchecked.
     */
    private boolean isChecked;


    /**
     * Instantiates a new NameListTemplateModel
     *
     * @param in parcel to read from
     */
    protected NameListTemplateModel(Parcel in) {
        // Reads in the same order writeToParcel writes. Unlike NameListModel, uuid comes last
        // here, so the two parcel layouts are not interchangeable.
        this.nameListTemplateId = in.readLong();
        this.validFrom = in.readLong();
        this.validTo = in.readLong();
        this.uploadDate = in.readLong();
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : Constants.NameListStatus.values()[tmpStatus];
        this.size = in.readInt();
        // The guide may be null; the class loader lets the parcel resolve its type.
        this.guide = in.readParcelable(UserModel.class.getClassLoader());
        // Each list comes back as null if null was written, otherwise as a new ArrayList.
        this.touristNames = in.createStringArrayList();
        this.multipleURLs = in.createStringArrayList();
        this.uuid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.nameListTemplateId);
        dest.writeLong(this.validFrom);
        dest.writeLong(this.validTo);
        dest.writeLong(this.uploadDate);
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeInt(this.size);
        dest.writeParcelable(this.guide, flags);
        dest.writeStringList(this.touristNames);
        dest.writeStringList(this.multipleURLs);
        // uuid goes last, and the constructor reads it last to match. Any field added must keep
        // both sides in step.
        dest.writeString(this.uuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets name list template Id.
     *
     * @return NameListTemplateId
     */
    public long getNameListTemplateId() {
        return nameListTemplateId;
    }

    /**
     * Sets name list template Id.
     *
     * @param nameListTemplateId nameListTemplateId
     */
    public void setNameListTemplateId(long nameListTemplateId) {
        this.nameListTemplateId = nameListTemplateId;
    }

    /**
     * Gets valid from.
     *
     * @return valid from
     */
    public long getValidFrom() {
        return validFrom;
    }

    /**
     * Sets valid from.
     *
     * @param validFrom valid from
     */
    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * Gets valid to.
     *
     * @return valid to
     */
    public long getValidTo() {
        return validTo;
    }

    /**
     * Sets valid to.
     *
     * @param validTo valid to
     */
    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    /**
     * Gets upload date.
     *
     * @return upload date
     */
    public long getUploadDate() {
        return uploadDate;
    }

    /**
     * Sets upload date.
     *
     * @param uploadDate upload date
     */
    public void setUploadDate(long uploadDate) {
        this.uploadDate = uploadDate;
    }

    /**
     * Gets status.
     *
     * @return status
     */
    public Constants.NameListStatus getStatus() {
        return status;
    }

    /**
     * Sets status.
     *
     * @param status name list status
     */
    public void setStatus(Constants.NameListStatus status) {
        this.status = status;
    }

    /**
     * Gets size.
     *
     * @return size
     */
    public int getSize() {
        return size;
    }

    /**
     * Sets size.
     *
     * @param size size
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Gets guide.
     *
     * @return guide
     */
    public UserModel getGuide() {
        return guide;
    }

    /**
     * Sets guide.
     *
     * @param guide UserModel guide
     */
    public void setGuide(UserModel guide) {
        this.guide = guide;
    }


    /**
     * Gets tourist names.
     *
     * @return tourist name
     */
    public List<String> getTouristNames() {
        return touristNames;
    }

    /**
     * Sets tourist names.
     *
     * @param touristNames tourist name string
     */
    public void setTouristNames(List<String> touristNames) {
        this.touristNames = touristNames;
    }

    /**
     * Gets multiple URLs.
     *
     * @return multiple URLs
     */
    public List<String> getMultipleURLs() {
        return multipleURLs;
    }

    /**
     * Sets multiple URLs.
     *
     * @param multipleURLs multiple URLs
     */
    public void setMultipleURLs(List<String> multipleURLs) {
        this.multipleURLs = multipleURLs;
    }

    /**
     * Gets uuid.
     *
     * @return uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets uuid.
     *
     * @param uuid name list uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * Gets checked state.
     *
     * @return isChecked
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Sets checked state.
     *
     * @param checked is checked
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Get the first name of a name list
     * @return the first tourist name in the name list
     */
    public String getFirstName() {
        // Reads field 0 of touristNames through StringListUtils.getCommaField. It shares its field
        // layout with getFirstPassport, which reads field 1.
        return StringListUtils.getCommaField(touristNames, 0);
    }

    /**
     * Get the first passport number of a name list
     * @return the first tourist passport number in the name list
     */
    public String getFirstPassport() {
        // Paired with field 0 in getFirstName. Changing the layout of touristNames entries means
        // changing both methods.
        return StringListUtils.getCommaField(touristNames, 1);
    }
}
