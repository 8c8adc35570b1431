/*
 * Holds one store's details and flattens them into an Android Parcel field by field, with
 * writeToParcel and the Parcel constructor walking the same order. The nested BrandsBean and
 * TagsBean are not Parcelable, so each of those lists crosses as a list of names and is rebuilt
 * into new beans on read. The nullable Double distance goes through writeValue so that null
 * survives. The Location is handed to its own Parcelable implementation.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.data.Model.Location;

/**
 * A store of the V2 store screens. distanceBetween is in kilometres and may be null; openTime is
 * a JSON object of opening hours. select is the selection state in the collection list and is not
 * parcelled. Parcelable because the store screens pass it in intents.
 */
public class StoreBean implements Parcelable {
    private long storeId;
    private String storeName;
    private String backgroundImg;
    private List<String> imgUrlList;
    private String descriptionForUser;
    private String telephone;
    private String openTime;
    private List<String> featureList;
    private List<BrandsBean> brands;
    private List<TagsBean> tags;
    private String coupons;
    private String couponsImg;
    /**
     * Boxed, so "no value" stays distinct from 0.0; callers must check for null before unboxing.
     */
    private Double distanceBetween;
    private Location location;
    /**
     * Since select is never written, every unparcelled copy starts with select false.
     */
    private boolean select;

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public String getDescriptionForUser() {
        return descriptionForUser;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getOpenTime() {
        return openTime;
    }

    public List<String> getFeatureList() {
        return featureList;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public String getCoupons() {
        return coupons;
    }

    public String getCouponsImg() {
        return couponsImg;
    }

    public Double getDistanceBetween() {
        return distanceBetween;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Has no setter. The Parcel constructor assigns tagName directly, which the enclosing class
     * may do with a nested class's private field.
     */
    public static class TagsBean {
        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }

    /**
     * Like TagsBean, it is filled directly by the enclosing class's Parcel constructor.
     */
    public static class BrandsBean {
        private String brandName;

        public String getBrandName() {
            return brandName;
        }
    }

    /**
     * Leaves the object fields null, storeId 0 and select false.
     */
    public StoreBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads in the same order. Tag and brand names travel as string lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.backgroundImg);
        dest.writeStringList(this.imgUrlList);
        dest.writeString(this.descriptionForUser);
        dest.writeString(this.telephone);
        dest.writeString(this.openTime);
        dest.writeStringList(this.featureList);
        // A null brands list stays null on the other side, because writeStringList(null) writes a
        // null marker and createStringArrayList returns null for it. An empty list arrives as an
        // empty list.
        List<String> brandNames = null;
        if (this.brands != null) {
            brandNames = new ArrayList<>();
            for (BrandsBean brand : this.brands) {
                // BrandsBean holds only brandName, so carrying the name carries the whole bean.
                brandNames.add(brand.brandName);
            }
        }
        dest.writeStringList(brandNames);
        List<String> tagNames = null;
        if (this.tags != null) {
            tagNames = new ArrayList<>();
            for (TagsBean tag : this.tags) {
                tagNames.add(tag.tagName);
            }
        }
        dest.writeStringList(tagNames);
        dest.writeString(this.coupons);
        dest.writeString(this.couponsImg);
        // writeValue writes a type tag before the double, or a null marker, so readValue can
        // return null; writeDouble has no way to carry null.
        dest.writeValue(this.distanceBetween);
        // Hands flags to Location's own writeToParcel. readParcelable in the constructor needs
        // Location's class loader to find its CREATOR.
        dest.writeParcelable(this.location, flags);
    }

    protected StoreBean(Parcel in) {
        this.storeId = in.readLong();
        this.storeName = in.readString();
        this.backgroundImg = in.readString();
        this.imgUrlList = in.createStringArrayList();
        this.descriptionForUser = in.readString();
        this.telephone = in.readString();
        this.openTime = in.readString();
        this.featureList = in.createStringArrayList();
        // Creates fresh BrandsBean objects, so the copy that is read back shares no bean instances
        // with the one that was written.
        List<String> brandNames = in.createStringArrayList();
        if (brandNames != null) {
            this.brands = new ArrayList<>();
            for (String name : brandNames) {
                BrandsBean brand = new BrandsBean();
                brand.brandName = name;
                this.brands.add(brand);
            }
        }
        List<String> tagNames = in.createStringArrayList();
        if (tagNames != null) {
            this.tags = new ArrayList<>();
            for (String name : tagNames) {
                TagsBean tag = new TagsBean();
                tag.tagName = name;
                this.tags.add(tag);
            }
        }
        this.coupons = in.readString();
        this.couponsImg = in.readString();
        // The cast holds because this slot holds what writeValue wrote here: a Double or null.
        this.distanceBetween = (Double) in.readValue(Double.class.getClassLoader());
        this.location = in.readParcelable(Location.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires a static CREATOR. newArray lets the framework build typed
     * arrays of this class.
     */
    public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
        public StoreBean createFromParcel(Parcel source) {
            return new StoreBean(source);
        }

        public StoreBean[] newArray(int size) {
            return new StoreBean[size];
        }
    };
}
