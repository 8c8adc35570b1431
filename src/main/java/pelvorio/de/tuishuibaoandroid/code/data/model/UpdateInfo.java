package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A newer app version: where to download it and what changed.
 */
public class UpdateInfo {
    private String url;
    private String description;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
