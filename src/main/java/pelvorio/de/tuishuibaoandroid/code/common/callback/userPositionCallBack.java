/*
 * Callback with paired add and remove notifications, each carrying an int.
 */
package pelvorio.de.tuishuibaoandroid.code.common.callback;

public interface userPositionCallBack {
    void addUser(int num);
    void removeUser(int num);
}
