package pelvorio.de.tuishuibaoandroid.data.Model;

/**
 * A saved template row of the local database: its id, name and the store image shown with it.
 */
public class Template {
    private String templateId;
    private String templateName;
    private String storeUrl;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }
}
