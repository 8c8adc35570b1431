/*
 * Butter Knife binding for MapStoreTouristV2Activity. The constructor looks up each required view
 * by id, assigns it to the activity's fields, and attaches debouncing click listeners that forward
 * to the activity's onClick for the location button, the navigation button and the store view. The
 * three clicked views are also kept here so that unbind can detach their listeners. unbind nulls
 * every field it set and throws if it is called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

/**
 * 地图页
 */

public class MapStoreTouristV2Activity_ViewBinding<T extends MapStoreTouristV2Activity> implements Unbinder {
  protected T target;

  private View viewIvLocation;

  private View viewTvNavigation;

  private View viewLlStore;

  @UiThread
  public MapStoreTouristV2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    viewIvLocation = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onClick'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    viewTvNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tfl = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'tfl'", TagFlowLayout.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_distance, "field 'tvShopDistance'", TextView.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    // ll_store has no field on the activity; it is looked up only for its click handler and is
    // kept in viewLlStore so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onClick'");
    viewLlStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind fails here instead of working on a
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mapView = null;
    target.ivLocation = null;
    target.tvDistance = null;
    target.tvNavigation = null;
    target.ivImg = null;
    target.ivDiscount = null;
    target.tvShopName = null;
    target.tfl = null;
    target.tvShopDesc = null;
    target.tvShopAddress = null;
    target.tvShopDistance = null;
    target.rlStore = null;

    // The listeners are removed so the views no longer hold a reference to the unbound activity.
    viewIvLocation.setOnClickListener(null);
    viewIvLocation = null;
    viewTvNavigation.setOnClickListener(null);
    viewTvNavigation = null;
    viewLlStore.setOnClickListener(null);
    viewLlStore = null;

    this.target = null;
  }
}
