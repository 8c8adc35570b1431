/*
 * Connects StoreDetailActivity to its layout. The constructor looks up each required view by id,
 * writes it to the activity's fields, and sends clicks on the phone number, back and send views to
 * onClick; unbind undoes all of it. back and send are only click targets, so they have no activity
 * field, only the stored references used to detach their listeners.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.R;

public class StoreDetailActivity_ViewBinding<T extends StoreDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View sendView;

  /**
   * Kept separately from storeTelephoneTextView so unbind can still remove its listener after that
   * field is nulled.
   */
  private View telephoneView;

  @UiThread
  public StoreDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain every view listed here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.storeNameTextView = Utils.findRequiredViewAsType(source, R.id.store_detail_name, "field 'storeNameTextView'", TextView.class);
    target.storeAddressStreetTextView = Utils.findRequiredViewAsType(source, R.id.store_detail_address_street, "field 'storeAddressStreetTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_detail_telephone, "field 'storeTelephoneTextView' and method 'onClick'");
    target.storeTelephoneTextView = Utils.castView(view, R.id.store_detail_telephone, "field 'storeTelephoneTextView'", TextView.class);
    telephoneView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one was
    // handled, so a quick double tap dials or opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.storeOpenHourTextView = Utils.findRequiredViewAsType(source, R.id.label_store_detail_time, "field 'storeOpenHourTextView'", TextView.class);
    target.storeDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.store_detail_description, "field 'storeDescriptionTextView'", TextView.class);
    target.navigationTextView = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'navigationTextView'", TextView.class);
    target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", TextView.class);
    target.supportLine = Utils.findRequiredViewAsType(source, R.id.support_line, "field 'supportLine'", ImageView.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'sendLayout'", LinearLayout.class);
    target.supportLayout = Utils.findRequiredViewAsType(source, R.id.support_layout, "field 'supportLayout'", RelativeLayout.class);
    target.opentimeWrapper = Utils.findRequiredViewAsType(source, R.id.opentime_wrapper, "field 'opentimeWrapper'", RelativeLayout.class);
    // back is found with findRequiredView and never cast, since the activity only needs its click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.storeNameTextView = null;
    target.storeAddressStreetTextView = null;
    target.storeTelephoneTextView = null;
    target.storeOpenHourTextView = null;
    target.storeDescriptionTextView = null;
    target.navigationTextView = null;
    target.support = null;
    target.supportLine = null;
    target.sendLayout = null;
    target.supportLayout = null;
    target.opentimeWrapper = null;

    // Listeners are removed so these views no longer reference the activity.
    telephoneView.setOnClickListener(null);
    telephoneView = null;
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    // Nulling target is what makes the check above fail on a repeat call.
    this.target = null;
  }
}
