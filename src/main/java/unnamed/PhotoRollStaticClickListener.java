/*
 * Stateless dialog click listener shared as one instance; every click is forwarded to the static
 * PhotoRollActivity.dismissDialog with the dialog and button index.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;

public final class PhotoRollStaticClickListener implements DialogInterface.OnClickListener {
  /**
   * One instance suffices because the listener holds no state.
   */
  private static final PhotoRollStaticClickListener INSTANCE = new PhotoRollStaticClickListener();

  private PhotoRollStaticClickListener() {}

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PhotoRollActivity.dismissDialog(dialog, which);
  }
}
