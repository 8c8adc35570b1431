package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;

import unnamed.StringListUtils;

/**
 * Current Class is responsible for name list model
 */
public class NameListModel implements Parcelable {

    public static final Creator<NameListModel> CREATOR = new Creator<NameListModel>() {
        @Override
        public NameListModel createFromParcel(Parcel in) {
            return new NameListModel(in);
        }

        @Override
        public NameListModel[] newArray(int size) {
            return new NameListModel[size];
        }
    };
    private long nameListId;
    private String uuid;
    private long validFrom;
    private long validTo;
    private long uploadDate;
    private Constants.NameListStatus status;
    private int size;
    private UserModel guide;
    private StoreModel store;
    private List<String> touristNames;
    private List<String> multipleURLs;

    /**
     * Instantiates a new NameListModel
     *
     * @param in parcel to read from
     */
    protected NameListModel(Parcel in) {
        // Reads in the same order writeToParcel writes: id, uuid, the three timestamps, size, status,
        // guide, store, then the two string lists. Reordering only one side shifts every later
        // value into the wrong field.
        nameListId = in.readLong();
        uuid = in.readString();
        validFrom = in.readLong();
        validTo = in.readLong();
        uploadDate = in.readLong();
        // The size is carried as its own value and is not recomputed from touristNames.
        size = in.readInt();
        status = (Constants.NameListStatus) in.readSerializable();
        // Guide and store are nested parcelables and may be null. The class loader lets the parcel
        // resolve their types.
        guide = in.readParcelable(UserModel.class.getClassLoader());
        store = in.readParcelable(StoreModel.class.getClassLoader());
        // Each list comes back as null if null was written, otherwise as a new ArrayList.
        touristNames = in.createStringArrayList();
        multipleURLs = in.createStringArrayList();
    }

    /**
     * Any change in field order here must be mirrored in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(nameListId);
        dest.writeString(uuid);
        dest.writeLong(validFrom);
        dest.writeLong(validTo);
        dest.writeLong(uploadDate);
        dest.writeInt(size);
        dest.writeSerializable(status);
        dest.writeParcelable(guide, flags);
        dest.writeParcelable(store, flags);
        dest.writeStringList(touristNames);
        dest.writeStringList(multipleURLs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets name list id.
     *
     * @return NameListId
     */
    public long getNameListId() {
        return nameListId;
    }

    /**
     * Sets name list id.
     *
     * @param nameListId NameListId
     */
    public void setNameListId(long nameListId) {
        this.nameListId = nameListId;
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
     * Gets store.
     *
     * @return store
     */
    public StoreModel getStore() {
        return store;
    }

    /**
     * Sets store.
     *
     * @param store StoreModel store
     */
    public void setStore(StoreModel store) {
        this.store = store;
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
     * Get the first name of a name list
     * @return the first tourist name in the name list
     */
    public String getFirstName() {
        // Reads field 0 of touristNames through StringListUtils.getCommaField. The first passport
        // comes from field 1 of the same data, so this method and getFirstPassport rely on one
        // shared field layout.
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
