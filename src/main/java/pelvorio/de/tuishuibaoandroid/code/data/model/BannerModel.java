/*
 * Plain holder for one banner entry: id, type, type name, image address, title, content and page
 * address. It has only getters and setters and does no parsing or validation.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * 首页banner
 */
public class BannerModel {

    /**
     * Three string keys declared next to the bannerType field; nothing in this class compares
     * bannerType with them.
     */
    public static final String ACCOUNT = "account";
    public static final String NAMElIST = "namelist";
    public static final String SHOPPING = "shopping";

    /**
     * Primitive long, so it reads 0 until setBannerId is called; the string fields read null.
     */
    private long bannerId;
    private String bannerType;
    private String typeName;
    private String imgURL;//图片地址
    private String title;
    private String content;
    private String pageURL;//网页地址

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public long getBannerId() {
        return bannerId;
    }

    public void setBannerId(long bannerId) {
        this.bannerId = bannerId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPageURL() {
        return pageURL;
    }

    public void setPageURL(String pageURL) {
        this.pageURL = pageURL;
    }
}
