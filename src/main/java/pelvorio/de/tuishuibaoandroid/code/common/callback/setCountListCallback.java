/*
 * Single-method callback that passes a number, given as a string, to its implementer.
 */
package pelvorio.de.tuishuibaoandroid.code.common.callback;

public interface setCountListCallback {

    void setCountList(String number);
}
