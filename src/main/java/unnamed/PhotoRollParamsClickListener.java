/*
 * Turns a dialog button click into a call to PhotoRollActivity.onConfirmSubmit, carrying the
 * activity and parameter map captured at creation together with the clicked dialog and button
 * index.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashMap;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;

public final class PhotoRollParamsClickListener implements DialogInterface.OnClickListener {
  private final PhotoRollActivity activity;

  private final HashMap params;

  private PhotoRollParamsClickListener(PhotoRollActivity activity, HashMap params) {
    this.activity = activity;
    this.params = params;
  }

  /**
   * The constructor is private, so create is the only way in, and each call builds a new instance.
   */
  public static DialogInterface.OnClickListener create(PhotoRollActivity activity, HashMap params) {
    return new PhotoRollParamsClickListener(activity, params);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onConfirmSubmit(params, dialog, which);
  }
}
