/*
 * Assigns the activity's annotated fields from the inflated layout and hooks the store list button
 * to the activity's onClick. The constructor looks up each view by id in source, and
 * Utils.findRequiredViewAsType fails, quoting the field name, when a view is missing or of the
 * wrong type. unbind reverses every assignment, detaches the click listener, and uses the nulled
 * target to reject a second call.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import pelvorio.de.tuishuibaoandroid.R;

public class StoreAMapActivity_ViewBinding<T extends StoreAMapActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the listener installed on this button.
   */
  private View storeListButtonView;

  @UiThread
  public StoreAMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.storeOverlayView = Utils.findRequiredViewAsType(source, R.id.store_overlay, "field 'storeOverlayView'", RelativeLayout.class);
    target.overlayThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.store_overlay_image, "field 'overlayThumbnailImageView'", ImageView.class);
    target.overlayStoreNameTextView = Utils.findRequiredViewAsType(source, R.id.store_overlay_name, "field 'overlayStoreNameTextView'", TextView.class);
    target.overlayStoreDistanceTextView = Utils.findRequiredViewAsType(source, R.id.tv_distance_store, "field 'overlayStoreDistanceTextView'", TextView.class);
    target.overlayNavigationButton = Utils.findRequiredViewAsType(source, R.id.store_overlay_navi_button, "field 'overlayNavigationButton'", Button.class);
    target.diamondTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_diamond, "field 'diamondTagView'", ImageView.class);
    target.bagTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_bag, "field 'bagTagView'", ImageView.class);
    target.babyCareTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_baby_care, "field 'babyCareTagView'", ImageView.class);
    target.chineseTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_chinese, "field 'chineseTagView'", ImageView.class);
    target.clothesTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_clothes, "field 'clothesTagView'", ImageView.class);
    target.cosmeticTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_cosmetic, "field 'cosmeticTagView'", ImageView.class);
    target.glassesTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_glasses, "field 'glassesTagView'", ImageView.class);
    target.watchTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_watch, "field 'watchTagView'", ImageView.class);
    target.mallTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_mall, "field 'mallTagView'", ImageView.class);
    target.shoeTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_shoe, "field 'shoeTagView'", ImageView.class);
    target.medicalTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_medical, "field 'medicalTagView'", ImageView.class);
    target.wokTagView = Utils.findRequiredViewAsType(source, R.id.store_detail_tag_wok, "field 'wokTagView'", ImageView.class);
    target.btnCity = Utils.findRequiredViewAsType(source, R.id.btn_city, "field 'btnCity'", TextView.class);
    // initMap later looks up this same id again and reassigns the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    // The text "method 'onClick'" names the handler in the failure message if the button is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_store_list, "method 'onClick'");
    storeListButtonView = view;
    // The debouncing listener drops a click that follows another one too closely, so a fast double
    // tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the view hierarchy while the activity object may still be
    // referenced.
    target.storeOverlayView = null;
    target.overlayThumbnailImageView = null;
    target.overlayStoreNameTextView = null;
    target.overlayStoreDistanceTextView = null;
    target.overlayNavigationButton = null;
    target.diamondTagView = null;
    target.bagTagView = null;
    target.babyCareTagView = null;
    target.chineseTagView = null;
    target.clothesTagView = null;
    target.cosmeticTagView = null;
    target.glassesTagView = null;
    target.watchTagView = null;
    target.mallTagView = null;
    target.shoeTagView = null;
    target.medicalTagView = null;
    target.wokTagView = null;
    target.btnCity = null;
    target.mMapView = null;

    // Detaching the listener drops its reference to the target before the view reference itself is
    // cleared.
    storeListButtonView.setOnClickListener(null);
    storeListButtonView = null;

    this.target = null;
  }
}
