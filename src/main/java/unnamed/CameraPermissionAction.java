/*
 * Rx callback that passes a permission result on to the activity it was created for.
 */
package unnamed;

import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;

/**
 * Hands the camera permission result (a Boolean) to AddRollActivity.onOcrResult.
 */
public final class CameraPermissionAction implements Action1 {
  private final AddRollActivity activity;

  private CameraPermissionAction(AddRollActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AddRollActivity activity) {
    return new CameraPermissionAction(activity);
  }

  @Override
  public void call(Object value) {
    // The emitted value must be a Boolean; any other type throws ClassCastException here.
    activity.onOcrResult((Boolean) value);
  }
}
