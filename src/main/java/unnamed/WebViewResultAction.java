/*
 * An RxJava Action1 that passes an emitted Boolean to WebViewActivity.onResult together with a
 * fixed Intent.
 */
package unnamed;

import android.content.Intent;

import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;

public final class WebViewResultAction implements rx.functions.Action1 {
    /**
     * Captured at creation and reused on every call, so each emission reports against the same
     * intent.
     */
    private final WebViewActivity activity;
    private final Intent intent;

    private WebViewResultAction(WebViewActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public static Action1 create(WebViewActivity activity, Intent intent) {
        return new WebViewResultAction(activity, intent);
    }

    @Override
    public void call(Object obj) {
        // The emitted value is cast to Boolean, so a non-Boolean emission throws
        // ClassCastException, and null is passed on as a null Boolean.
        activity.onResult(intent, (Boolean) obj);
    }
}
