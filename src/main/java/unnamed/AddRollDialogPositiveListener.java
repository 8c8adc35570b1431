/*
 * A shared, stateless dialog click listener that forwards every click, with its dialog and button
 * index, to the static AddRollActivity.dismissCancelDialog.
 */
package unnamed;

import android.content.DialogInterface;


import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;

public final class AddRollDialogPositiveListener implements DialogInterface.OnClickListener {
  /**
   * One instance serves every dialog because the listener keeps no state.
   */
  private static final AddRollDialogPositiveListener INSTANCE = new AddRollDialogPositiveListener();

  private AddRollDialogPositiveListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AddRollActivity.dismissCancelDialog(dialog, which);
  }
}
