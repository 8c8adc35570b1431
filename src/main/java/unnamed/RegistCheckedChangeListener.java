/*
 * Checked-change listener bound to one RegistActivity; every toggle of the button forwards the
 * button and its new checked state to onAgreementCheckedChanged.
 */
package unnamed;

import android.widget.CompoundButton;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;

public final class RegistCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final RegistActivity activity;

  private RegistCheckedChangeListener(RegistActivity activity) {
    this.activity = activity;
  }

  /**
   * Create is the only way to build one, and each call returns a new listener for the given
   * activity.
   */
  public static CompoundButton.OnCheckedChangeListener create(RegistActivity activity) {
    return new RegistCheckedChangeListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onAgreementCheckedChanged(button, isChecked);
  }
}
