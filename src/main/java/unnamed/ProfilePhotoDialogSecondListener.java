/*
 * Dialog click listener bound to one ProfileActivity; every click calls onCameraSelected with the
 * dialog and the index of the clicked button.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;

public final class ProfilePhotoDialogSecondListener implements DialogInterface.OnClickListener {
  private final ProfileActivity activity;

  private ProfilePhotoDialogSecondListener(ProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so create is the only way to get an instance, a new one each time.
   */
  public static DialogInterface.OnClickListener create(ProfileActivity activity) {
    return new ProfilePhotoDialogSecondListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onCameraSelected(dialog, which);
  }
}
