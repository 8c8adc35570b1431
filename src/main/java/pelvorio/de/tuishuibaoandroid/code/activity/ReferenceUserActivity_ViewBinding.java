/*
 * Binds ReferenceUserActivity-derived targets. The constructor fills six view fields from the
 * source layout and gives four views debouncing click listeners that all call target.onClick,
 * which then switches on the view id. References to the four clickable views are kept here only so
 * unbind can remove their listeners. unbind clears the target's fields, detaches the listeners and
 * nulls target, so it works once per binding and throws on a second call.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

public class ReferenceUserActivity_ViewBinding<T extends ReferenceUserActivity> implements Unbinder {
  protected T target;

  private View countryCodeView;

  private View leftIconView;

  private View saveButtonView;

  private View scanView;

  @UiThread
  public ReferenceUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvReferPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_refer_phone_number, "field 'tvReferPhoneNumber'", ClearableEditText.class);
    target.tvReferEmail = Utils.findRequiredViewAsType(source, R.id.tv_refer_email, "field 'tvReferEmail'", ClearableEditText.class);
    // The country code view is both a field and a click source, so it is looked up once as a plain
    // View, cast to TextView for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.country_code_text, "field 'countryCodeText' and method 'onClick'");
    target.countryCodeText = Utils.castView(view, R.id.country_code_text, "field 'countryCodeText'", TextView.class);
    countryCodeView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until its reset has been
    // posted after the first one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout_main_add_reference, "field 'mainLayout'", LinearLayout.class);
    target.tvReferName = Utils.findRequiredViewAsType(source, R.id.tv_refer_name, "field 'tvReferName'", TextView.class);
    target.referenceExistLayout = Utils.findRequiredViewAsType(source, R.id.layout_reference_exist, "field 'referenceExistLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reference_user_save_button, "method 'onClick'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_scan_add_reference, "method 'onClick'");
    scanView = view;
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
    // target is null here once a previous unbind has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReferPhoneNumber = null;
    target.tvReferEmail = null;
    target.countryCodeText = null;
    target.mainLayout = null;
    target.tvReferName = null;
    target.referenceExistLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound activity.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    scanView.setOnClickListener(null);
    scanView = null;

    this.target = null;
  }
}
