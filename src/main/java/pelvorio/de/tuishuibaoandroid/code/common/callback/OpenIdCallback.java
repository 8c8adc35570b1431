/*
 * Callback contract that hands an openId string to the listener after a successful token fetch.
 */
package pelvorio.de.tuishuibaoandroid.code.common.callback;

public interface OpenIdCallback {
    /*
    * 获取token成功返回
    * */
    void getTokenSuccess(String openId);

}
