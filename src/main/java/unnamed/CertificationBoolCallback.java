/*
 * Adapts a CertificationActivity to an RxJava Action1, casting each emitted value to Boolean and
 * passing it to the activity's onOcrResult.
 */
package unnamed;


import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;

public final class CertificationBoolCallback implements Action1 {
  private final CertificationActivity activity;

  private CertificationBoolCallback(CertificationActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CertificationActivity activity) {
    return new CertificationBoolCallback(activity);
  }

  @Override
  public void call(Object value) {
    // A value of any other type throws ClassCastException.
    activity.onOcrResult((Boolean) value);
  }
}
