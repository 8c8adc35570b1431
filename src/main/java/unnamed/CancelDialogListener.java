package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;

/**
 * Cancel button of AddRollActivity's submit dialog: only closes the dialog. One shared instance.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
  private static final CancelDialogListener INSTANCE = new CancelDialogListener();

  private CancelDialogListener() {
  }

  public static DialogInterface.OnClickListener create() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AddRollActivity.dismissStayDialog(dialog, which);
  }
}
