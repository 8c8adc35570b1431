/*
 * Adapts a BookExpressActivity to an RxJava Action1: each emitted value is cast to Boolean and
 * passed to the activity's onPermissionResult.
 */
package unnamed;


import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.code.activity.BookExpressActivity;

public final class BookExpressBoolCallback implements Action1 {
  private final BookExpressActivity activity;

  private BookExpressBoolCallback(BookExpressActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(BookExpressActivity activity) {
    return new BookExpressBoolCallback(activity);
  }

  @Override
  public void call(Object value) {
    // A non-Boolean value throws ClassCastException here.
    activity.onPermissionResult((Boolean) value);
  }
}
