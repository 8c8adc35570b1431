/*
 * Holds one store's details as a plain bean and moves it between Android components through a
 * Parcel. writeToParcel and the Parcel constructor handle the same fields in the same order, and
 * the framework reaches that constructor through CREATOR. items, likes and isLastItem are not
 * written, so a store rebuilt from a Parcel has null items and likes and isLastItem false. Each
 * entry of forms is a TaxFreeFormModel that writes its own store in turn, so the two classes nest
 * inside one parcel. getTags is the only accessor with logic: it limits what callers see to three
 * tags.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.data.Model.Item;
import pelvorio.de.tuishuibaoandroid.data.Model.Like;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;


import unnamed.StringUtils;

public class StoreModel implements Parcelable {
    // 推薦的商店
    public final static String TYPE_RECOMMENDED = "recommended";
    // 複数モード
    public final static String TYPE_MULTIMODE = "multiMode";
    public final static String TYPE_COMMISSION = "commission";
    // 店舗情報
    private long storeId;
    // 背景画像
    private String backgroundImg;
    // 画像url 一覧
    private List<String> imgUrlList;
    // 店舗名
    private String storeName;
    // 店舗の説明
    private String description;

    // 電話番号
    private String telephone;
    // 評価
    private int evaluation;
    // 営業時間
    private String openTime;
    // 推薦
    private boolean recommended;

    // 手数料店ラベル
    private boolean commissionStore;
    // 店舗の位置情報
    private Location location;
    /**
     * Not written to the Parcel, so it is null on a store rebuilt from one.
     */
    private List<Item> items;
    // 購入明細
    private List<TaxFreeFormModel> forms;
    // お気に入り
    private List<Like> likes;
    // tags
    private List<Tag> tags = new ArrayList<>();
    // 店舗から
    private double distance;
    private boolean isChecked;
    // 手数料
    private double commissionRate;
    // クーポン説明
    private String coupons;
    // 注意事項
    private String descriptionForUser;
    // 最後の項目

    private boolean isLastItem;

    /**
     * isLastItem is not parcelled, so it reads false on any store rebuilt from a Parcel.
     */
    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public String getDescriptionForUser() {
        return descriptionForUser;
    }

    public void setDescriptionForUser(String descriptionForUser) {
        this.descriptionForUser = descriptionForUser;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    /**
     * Leaves every list null except tags, which starts as an empty ArrayList from its initializer.
     */
    public StoreModel() {

    }


    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public boolean isCommissionStore() {
        return commissionStore;
    }

    public void setCommissionStore(boolean commissionStore) {
        this.commissionStore = commissionStore;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }


    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<TaxFreeFormModel> getForms() {
        return forms;
    }

    public void setForms(List<TaxFreeFormModel> forms) {
        this.forms = forms;
    }

    public List<Like> getLikes() {
        return likes;
    }

    public void setLikes(List<Like> likes) {
        this.likes = likes;
    }

    // 最大3件のタグを返す
    public List<Tag> getTags() {
        // Returns null, not an empty list, when StringUtils.isListEmpty reports the list empty.
        // With five tags it returns a new list of tags 0 to 2, so changes to it leave the model
        // alone. With two or three tags it returns the field itself, so changes a caller makes
        // reach the model.
        return StringUtils.isListEmpty(tags) ?
                null : tags.size() > 3 ? new ArrayList<Tag>(tags.subList(0, 3)) : tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }


    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    //全選択
    public final static int SELECT_ALL = 0;
    //割引のない
    public final static int SELECT_NO_DISACCOUNT = 1;
    //割引きあり
    public final static int SELECT_DISACCOUNT = 2;

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire layout. The Parcel constructor must read the same types in
        // the same order, so a new field has to go in at the same position in both methods.
        dest.writeLong(this.storeId);
        dest.writeString(this.backgroundImg);
        dest.writeStringList(this.imgUrlList);
        dest.writeString(this.storeName);
        dest.writeString(this.description);
        dest.writeString(this.telephone);
        dest.writeInt(this.evaluation);
        dest.writeString(this.openTime);
        // Each boolean goes as one byte, 1 or 0, and is read back as byte != 0.
        dest.writeByte(this.recommended ? (byte) 1 : (byte) 0);
        dest.writeByte(this.commissionStore ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.location, flags);
        // Each form writes its own store, and that store writes its forms, so the parcel nests as
        // deep as that chain goes.
        dest.writeTypedList(this.forms);
        dest.writeTypedList(this.tags);
        dest.writeDouble(this.distance);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.commissionRate);
        dest.writeString(this.coupons);
        dest.writeString(this.descriptionForUser);
    }

    protected StoreModel(Parcel in) {
        this.storeId = in.readLong();
        this.backgroundImg = in.readString();
        this.imgUrlList = in.createStringArrayList();
        this.storeName = in.readString();
        this.description = in.readString();
        this.telephone = in.readString();
        this.evaluation = in.readInt();
        this.openTime = in.readString();
        this.recommended = in.readByte() != 0;
        this.commissionStore = in.readByte() != 0;
        // Location's class loader is passed so the nested Parcelable class can be found when
        // another component unpacks the parcel.
        this.location = in.readParcelable(Location.class.getClassLoader());
        // Typed lists are rebuilt through each element type's CREATOR, matching writeTypedList in
        // writeToParcel.
        this.forms = in.createTypedArrayList(TaxFreeFormModel.CREATOR);
        this.tags = in.createTypedArrayList(Tag.CREATOR);
        this.distance = in.readDouble();
        this.isChecked = in.readByte() != 0;
        this.commissionRate = in.readDouble();
        this.coupons = in.readString();
        this.descriptionForUser = in.readString();
    }

    /**
     * The framework looks up this static field by name to build StoreModel instances and arrays
     * from a Parcel.
     */
    public static final Creator<StoreModel> CREATOR = new Creator<StoreModel>() {
        public StoreModel createFromParcel(Parcel source) {
            return new StoreModel(source);
        }

        public StoreModel[] newArray(int size) {
            return new StoreModel[size];
        }
    };
}
