package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * One tourist row of the print screen: the comma-separated tourist info and how many forms to print.
 */
public class PrintTaxModel {
    private int taxNum;
    private String userInfo;

    public int getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(int taxNum) {
        this.taxNum = taxNum;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
