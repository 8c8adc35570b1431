/*
 * RxJava Action1 bound to one SimpleScannerActivity: it casts the emitted value to Boolean and
 * passes it to onPermissionResult, so a value of another type throws ClassCastException.
 */
package unnamed;

import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.code.activity.SimpleScannerActivity;

public final class SimpleScannerCallback implements Action1 {
  private final SimpleScannerActivity activity;

  private SimpleScannerCallback(SimpleScannerActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(SimpleScannerActivity activity) {
    return new SimpleScannerCallback(activity);
  }

  @Override
  public void call(Object granted) {
    activity.onPermissionResult((Boolean)granted);
  }
}
