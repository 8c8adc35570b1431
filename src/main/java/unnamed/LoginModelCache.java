/*
 * Keeps the login model in a static field, loads it lazily through ObjectSpUtils and persists it
 * on every save.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;

/**
 * 登录信息管理
 */
public class LoginModelCache {
    private static MsLoginModel loginModel;
    public static MsLoginModel getLoginModel(Context context) {
        // When nothing is stored the field stays null, so every later call tries the load again.
        if (loginModel == null) {
            loginModel = ObjectSpUtils.loadObject(context, "ms_login_model_sp");
        }
        return loginModel;
    }
    public static void saveLoginModel(Context context, MsLoginModel msLoginModel) {
        loginModel = msLoginModel;
        ObjectSpUtils.saveObject(context, "ms_login_model_sp", msLoginModel);
    }
}
