/*
 * Holds a store tag's id, name and checked flag, and writes only the id and name to an Android
 * Parcel. The Parcel constructor reads them back in the same order, long then string, so checked
 * is false on every unparcelled copy.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A store tag (category). checked is the selection state in the tag filter and is not parcelled.
 */
public class Tag implements Parcelable {
    private long tagId;
    private String tagName;
    private boolean checked;

    public Tag() {
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.tagId);
        dest.writeString(this.tagName);
    }

    /**
     * Read order must mirror writeToParcel; a field added to one method but not the other shifts
     * every later read.
     */
    protected Tag(Parcel in) {
        this.tagId = in.readLong();
        this.tagName = in.readString();
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}
