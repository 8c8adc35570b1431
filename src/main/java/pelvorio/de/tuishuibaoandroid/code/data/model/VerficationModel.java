package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * Answer to a verification code request; the code itself is echoed back.
 */
public class VerficationModel {
    private String verificationCode;

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
