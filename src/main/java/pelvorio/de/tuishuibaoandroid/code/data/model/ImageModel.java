/*
 * Carries an uploaded image's URL or URLs, its review status and the rejection text, and flattens
 * them into an Android Parcel. writeToParcel and the Parcel constructor share a fixed field order.
 * The enum status is sent by its name rather than its ordinal, so reordering the constants does
 * not change what is read back.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * An uploaded image (passport or receipts) and its review state. A single image comes in url,
 * several in multipleURLs; reason and reasonDetails explain a rejection. Parcelable because it
 * travels inside TaxFreeFormModel.
 */
public class ImageModel implements Parcelable {
    private String url;
    private List<String> multipleURLs;
    private Constants.ImageStatus status;
    private String reason;
    private String reasonDetails;

    public ImageModel() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getMultipleURLs() {
        return multipleURLs;
    }

    public void setMultipleURLs(List<String> multipleURLs) {
        this.multipleURLs = multipleURLs;
    }

    public Constants.ImageStatus getStatus() {
        return status;
    }

    public void setStatus(Constants.ImageStatus status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonDetails() {
        return reasonDetails;
    }

    public void setReasonDetails(String reasonDetails) {
        this.reasonDetails = reasonDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these in the same order. status travels as its name, or null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // writeStringList accepts null and createStringArrayList returns null for it, so a missing
        // list stays null rather than becoming empty.
        dest.writeStringList(this.multipleURLs);
        dest.writeString(this.status == null ? null : this.status.name());
        dest.writeString(this.reason);
        dest.writeString(this.reasonDetails);
    }

    protected ImageModel(Parcel in) {
        this.url = in.readString();
        this.multipleURLs = in.createStringArrayList();
        String statusName = in.readString();
        // valueOf throws IllegalArgumentException for a name that is not a Constants.ImageStatus
        // constant. Renaming a constant therefore breaks reading any parcel written under the old
        // name.
        this.status = statusName == null ? null : Constants.ImageStatus.valueOf(statusName);
        this.reason = in.readString();
        this.reasonDetails = in.readString();
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        public ImageModel createFromParcel(Parcel source) {
            return new ImageModel(source);
        }

        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
