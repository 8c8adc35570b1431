/*
 * Adapter item-click listener bound to one StoreCollectV2Activity; each click passes the view,
 * view type, untyped item data and position to the activity's onItemClick.
 */
package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.DefaultAdapter;

public final class StoreCollectV2ItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
  private final StoreCollectV2Activity activity;

  private StoreCollectV2ItemClickListener(StoreCollectV2Activity activity) {
    this.activity = activity;
  }

  /**
   * Private construction leaves create as the only entry point, and each call returns a new
   * listener.
   */
  public static DefaultAdapter.OnRecyclerViewItemClickListener create(StoreCollectV2Activity activity) {
    return new StoreCollectV2ItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
    activity.onItemClick(view, viewType, data, position);
  }
}
