/*
 * Click listener bound to one SelectCityV2Activity; every click forwards the clicked view to
 * onGpsClick.
 */
package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityV2Activity;

public final class SelectCityV2ClickListener implements View.OnClickListener {
  private final SelectCityV2Activity activity;

  private SelectCityV2ClickListener(SelectCityV2Activity activity) {
    this.activity = activity;
  }

  /**
   * Each call to create returns a new listener, because the constructor is private.
   */
  public static View.OnClickListener create(SelectCityV2Activity activity) {
    return new SelectCityV2ClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onGpsClick(view);
  }
}
