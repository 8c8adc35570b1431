/*
 * Click listener that forwards the dialog and the pressed button to
 * AddRollActivity.exitAfterDismiss.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;

/**
 * Back button of AddRollActivity's unsaved-changes dialog: closes the dialog and the screen.
 */
public final class BackDialogListener implements DialogInterface.OnClickListener {
  private final AddRollActivity activity;

  private BackDialogListener(AddRollActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call makes a new listener bound to the activity passed in, and the listener holds that
   * activity for as long as the dialog keeps it.
   */
  public static DialogInterface.OnClickListener create(AddRollActivity activity) {
    return new BackDialogListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.exitAfterDismiss(dialog, which);
  }
}
