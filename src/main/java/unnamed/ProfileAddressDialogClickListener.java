/*
 * Forwards a dialog button click to ProfileActivity.onAddressConfirmed, supplying the
 * AddressDialog.Builder captured at creation so the activity can read the dialog's state.
 */
package unnamed;

import android.content.DialogInterface;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.AddressDialog;

public final class ProfileAddressDialogClickListener implements DialogInterface.OnClickListener {
  private final ProfileActivity activity;

  private final AddressDialog.Builder builder;

  private ProfileAddressDialogClickListener(ProfileActivity activity, AddressDialog.Builder builder) {
    this.activity = activity;
    this.builder = builder;
  }

  /**
   * Private construction makes create the only entry point; each call returns a new listener bound
   * to the given activity and builder.
   */
  public static DialogInterface.OnClickListener create(ProfileActivity activity, AddressDialog.Builder builder) {
    return new ProfileAddressDialogClickListener(activity, builder);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onAddressConfirmed(builder, dialog, which);
  }
}
