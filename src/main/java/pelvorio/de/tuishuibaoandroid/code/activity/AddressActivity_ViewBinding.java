/*
 * Connects AddressActivity's annotated fields and its left-icon click handler to views in the
 * inflated layout, and undoes this on unbind. The constructor assigns each field from the source
 * view by id, and the left icon's clicks pass through a debouncing listener to target.onClick.
 * unbind clears the fields, detaches that listener and nulls target, so it can run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  @UiThread
  public AddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type, so a layout change fails here rather than later.
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.city_text_view, "field 'cityTextView'", TextView.class);
    target.districtTextView = Utils.findRequiredViewAsType(source, R.id.district_text_view, "field 'districtTextView'", TextView.class);
    target.provinceTextView = Utils.findRequiredViewAsType(source, R.id.province_text_view, "field 'provinceTextView'", TextView.class);
    target.detailAddressLabel = Utils.findRequiredViewAsType(source, R.id.label_detail_address, "field 'detailAddressLabel'", TextView.class);
    target.postcodeEditText = Utils.findRequiredViewAsType(source, R.id.postcode_edit_text, "field 'postcodeEditText'", ClearableEditText.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.detail_address_edit_text, "field 'addressEditText'", ClearableEditText.class);
    target.addressAlertTextView = Utils.findRequiredViewAsType(source, R.id.tv_address_alert, "field 'addressAlertTextView'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.save_address_button, "field 'confirmButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cityTextView = null;
    target.districtTextView = null;
    target.provinceTextView = null;
    target.detailAddressLabel = null;
    target.postcodeEditText = null;
    target.addressEditText = null;
    target.addressAlertTextView = null;
    target.confirmButton = null;

    // Removing the listener stops the left icon from holding a reference back to the activity.
    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
