package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;

/**
 * OAuth token of the ms service. Serializable because LoginModelCache keeps it in preferences.
 * The field names are the token endpoint's.
 */
public class MsLoginModel implements Serializable {
    private String access_token;
    private String refresh_token;
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }
}
