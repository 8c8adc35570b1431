/*
 * A shared, stateless dialog click listener that forwards every click, with its dialog and button
 * index, to the static PayDetailActivity.dismissNoticeDialog.
 */
package unnamed;

import android.content.DialogInterface;


import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;

public final class PayDetailDialogPositiveListener implements DialogInterface.OnClickListener {
  /**
   * One instance serves every dialog because the listener keeps no state.
   */
  private static final PayDetailDialogPositiveListener INSTANCE = new PayDetailDialogPositiveListener();

  private PayDetailDialogPositiveListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PayDetailActivity.dismissNoticeDialog(dialog, which);
  }
}
