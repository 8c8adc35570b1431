package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.util.List;

/**
 * Body of a name list create or update request; from and to are dates as text.
 */
public class NameListTemplateRequestModel {
    private String from;
    private String to;
    private long guideId;
    private List<String> touristNames;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setGuideId(long guideId) {
        this.guideId = guideId;
    }

    public void setTouristNames(List<String> touristNames) {
        this.touristNames = touristNames;
    }
}
