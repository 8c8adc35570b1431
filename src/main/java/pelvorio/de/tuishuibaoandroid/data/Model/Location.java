/*
 * Carries a place between screens by writing its four fields into a Parcel and rebuilding it
 * through CREATOR. The writer and the Parcel constructor must keep the same field order.
 */
package pelvorio.de.tuishuibaoandroid.data.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place: address, city and coordinates. Parcelable because stores carry it between screens.
 */
public class Location implements Parcelable {
    private String address;
    private String city;
    /**
     * Boxed Double, so a missing coordinate can stay null rather than read back as zero.
     */
    private Double latitude;
    private Double longitude;

    public Location() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    /**
     * writeValue keeps a null coordinate null; the Parcel constructor reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
    }

    /**
     * Reads address, city, latitude, longitude in exactly the order writeToParcel wrote them.
     * Reordering one side without the other would put values into the wrong fields.
     */
    protected Location(Parcel in) {
        this.address = in.readString();
        this.city = in.readString();
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild Locations, and newArray sizes arrays
     * of them.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
