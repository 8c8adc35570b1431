/*
 * RxJava Action1 bound to one ReferenceUserActivity: it casts the emitted value to Boolean and
 * passes it to onCameraPermission, so a value of another type throws ClassCastException.
 */
package unnamed;

import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;

public final class ReferenceUserCallback implements Action1 {
  private final ReferenceUserActivity activity;

  private ReferenceUserCallback(ReferenceUserActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ReferenceUserActivity activity) {
    return new ReferenceUserCallback(activity);
  }

  @Override
  public void call(Object granted) {
    activity.onCameraPermission((Boolean)granted);
  }
}
