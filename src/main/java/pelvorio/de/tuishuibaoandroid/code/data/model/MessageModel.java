package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.util.Date;

/**
 * A message of the message center. timestamp arrives as epoch milliseconds; type tells which screen opens it.
 */
public class MessageModel {
    private Date timestamp;
    private String type;
    private String title;

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
