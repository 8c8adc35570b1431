/*
 * Stateless dialog click listener shared as a single instance; each click goes to the static
 * ProfileActivity.dismissDialog with the dialog and button index.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;

public final class ProfileStaticClickListener implements DialogInterface.OnClickListener {
  /**
   * No fields are held, so one shared instance serves every dialog.
   */
  private static final ProfileStaticClickListener INSTANCE = new ProfileStaticClickListener();

  private ProfileStaticClickListener() {}

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ProfileActivity.dismissDialog(dialog, which);
  }
}
