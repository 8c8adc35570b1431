/*
 * Dialog click listener bound to one ProfileActivity; every click calls onAlbumSelected with the
 * dialog and the index of the clicked button.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;

public final class ProfilePhotoDialogFirstListener implements DialogInterface.OnClickListener {
  private final ProfileActivity activity;

  private ProfilePhotoDialogFirstListener(ProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call to create makes a new listener, because the constructor is private.
   */
  public static DialogInterface.OnClickListener create(ProfileActivity activity) {
    return new ProfilePhotoDialogFirstListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onAlbumSelected(dialog, which);
  }
}
