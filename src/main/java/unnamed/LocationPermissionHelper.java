/*
 * Wraps a MainActivity in an RxJava Action1 so that a Boolean result from a stream reaches that
 * activity.
 */
package unnamed;

import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.MainActivity;

/**
 * Hands the location permission result (a Boolean) to MainActivity.onLocationPermissionResult.
 */
public final class LocationPermissionHelper implements Action1 {
  private final MainActivity activity;

  private LocationPermissionHelper(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new action tied to the activity that is passed in.
   */
  public static Action1 locationPermissionAction(MainActivity activity) {
    return new LocationPermissionHelper(activity);
  }

  @Override
  public void call(Object value) {
    // A value that is not a Boolean fails here with a ClassCastException.
    activity.onLocationPermissionResult((Boolean) value);
  }
}
