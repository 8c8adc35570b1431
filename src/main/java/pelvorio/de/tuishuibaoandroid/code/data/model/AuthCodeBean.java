package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * Invitation code info; status is "available" while the code can still be used.
 */
public class AuthCodeBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
