/*
 * A shared, stateless dialog click listener that forwards every click, with its dialog and button
 * index, to the static PayActivity.onNegativeClick.
 */
package unnamed;

import android.content.DialogInterface;


import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;

public final class PayDialogNegativeListener implements DialogInterface.OnClickListener {
  /**
   * One instance is enough because the listener keeps no state.
   */
  private static final PayDialogNegativeListener INSTANCE = new PayDialogNegativeListener();

  private PayDialogNegativeListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PayActivity.onNegativeClick(dialog, which);
  }
}
