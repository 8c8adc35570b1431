/*
 * Callback that reports an int type value to the implementer.
 */
package pelvorio.de.tuishuibaoandroid.code.common.callback;

public interface templatePositionCallBack {
    void setTemplate(int type);
}
