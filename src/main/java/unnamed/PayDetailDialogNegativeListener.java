/*
 * A shared, stateless dialog click listener that forwards every click, with its dialog and button
 * index, to the static PayDetailActivity.dismissDialog.
 */
package unnamed;

import android.content.DialogInterface;


import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;

public final class PayDetailDialogNegativeListener implements DialogInterface.OnClickListener {
  /**
   * One instance serves every dialog because the listener keeps no state.
   */
  private static final PayDetailDialogNegativeListener INSTANCE = new PayDetailDialogNegativeListener();

  private PayDetailDialogNegativeListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PayDetailActivity.dismissDialog(dialog, which);
  }
}
