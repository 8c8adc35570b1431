/*
 * Listens for JPush alias operation results and, only when an operation succeeds, saves the alias
 * JPush reports into the private "myPref" shared preferences under the key "alias".
 */
package pelvorio.de.tuishuibaoandroid.code.moudle.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushRequestReceiver extends JPushMessageReceiver {

    private final String tag = JPushRequestReceiver.class.getSimpleName();

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // A non-zero error code leaves any previously stored alias untouched; apply() writes the
        // new value asynchronously.
        if(jPushMessage.getErrorCode() == 0) {
            context.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit().putString("alias", jPushMessage.getAlias()).apply();
        }
    }
}
