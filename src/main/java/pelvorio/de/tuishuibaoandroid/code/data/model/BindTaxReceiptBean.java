package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * Answer to attaching a tax form to a guide; code 0 means success, otherwise message says why.
 */
public class BindTaxReceiptBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
