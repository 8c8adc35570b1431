/*
 * Adapter item-click listener bound to one SearchShopV2Activity; each click passes the view, view
 * type, untyped item data and position to onStoreItemClick.
 */
package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.DefaultAdapter;

public final class SearchShopV2ItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener {
  private final SearchShopV2Activity activity;

  private SearchShopV2ItemClickListener(SearchShopV2Activity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so create is the only way in, and each call returns a new
   * listener.
   */
  public static DefaultAdapter.OnRecyclerViewItemClickListener create(SearchShopV2Activity activity) {
    return new SearchShopV2ItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, int viewType, Object data, int position) {
    activity.onStoreItemClick(view, viewType, data, position);
  }
}
