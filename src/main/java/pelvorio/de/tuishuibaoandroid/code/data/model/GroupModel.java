/*
 * Holds a group name and a form count and writes them to an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same order, string then int, or the values are read into the
 * wrong fields.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tourist group: its name and how many forms it holds. Parcelable because it travels inside
 * TaxFreeFormModel.
 */
public class GroupModel implements Parcelable {
    private String groupName;
    private int count;

    /**
     * Leaves groupName null and count 0 until the setters run.
     */
    public GroupModel() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        dest.writeInt(this.count);
    }

    /**
     * Used by CREATOR. It reads in write order, so a new field must be added at the same position
     * in both methods.
     */
    protected GroupModel(Parcel in) {
        this.groupName = in.readString();
        this.count = in.readInt();
    }

    public static final Creator<GroupModel> CREATOR = new Creator<GroupModel>() {
        public GroupModel createFromParcel(Parcel source) {
            return new GroupModel(source);
        }

        public GroupModel[] newArray(int size) {
            return new GroupModel[size];
        }
    };
}
