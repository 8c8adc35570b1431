/*
 * Adapts a PayDetailActivity to an RxJava Action1: each emitted value is cast to Boolean and
 * passed to the activity's onPermissionResult.
 */
package unnamed;


import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;

public final class PayDetailBoolCallback implements Action1 {
  private final PayDetailActivity activity;

  private PayDetailBoolCallback(PayDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(PayDetailActivity activity) {
    return new PayDetailBoolCallback(activity);
  }

  @Override
  public void call(Object value) {
    // A non-Boolean value throws ClassCastException here.
    activity.onPermissionResult((Boolean) value);
  }
}
