package pelvorio.de.tuishuibaoandroid.code.base;

/**
 * Envelope of the backend's wrapped replies: code 0 means success, content is the payload.
 */
public class BaseResp<T> {

    private int code;
    private String message;
    private T content;
    private boolean hasStore;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }

    public boolean isHasStore() {
        return hasStore;
    }
}
