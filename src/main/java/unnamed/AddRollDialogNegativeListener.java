/*
 * A shared, stateless dialog click listener that forwards every click, with its dialog and button
 * index, to the static AddRollActivity.dismissTipDialog.
 */
package unnamed;

import android.content.DialogInterface;


import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;

public final class AddRollDialogNegativeListener implements DialogInterface.OnClickListener {
  /**
   * One instance serves every dialog because the listener keeps no state.
   */
  private static final AddRollDialogNegativeListener INSTANCE = new AddRollDialogNegativeListener();

  private AddRollDialogNegativeListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AddRollActivity.dismissTipDialog(dialog, which);
  }
}
