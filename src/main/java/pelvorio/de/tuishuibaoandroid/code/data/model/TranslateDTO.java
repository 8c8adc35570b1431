package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;

/**
 * A city name in Chinese, English and German. py is the pinyin of cn, filled in by the app.
 */
public class TranslateDTO implements Serializable {
    private String cn;
    private String en;
    private String de;
    private String py;

    public String getCn() {
        return cn;
    }

    public String getEn() {
        return en;
    }

    public String getDe() {
        return de;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }
}
