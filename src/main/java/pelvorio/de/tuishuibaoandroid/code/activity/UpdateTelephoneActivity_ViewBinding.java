/*
 * Connects UpdateTelephoneActivity to its layout and click handling. The country code text and the
 * code label are both fields and click sources. Each of them is looked up once, cast to TextView,
 * stored in target and kept for listener removal. The phone and code inputs are plain fields, and
 * the back icon and confirm button only forward clicks. Every click reaches target.onClick through
 * a debouncing listener, and unbind clears the four fields and the four listeners before dropping
 * target.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class UpdateTelephoneActivity_ViewBinding<T extends UpdateTelephoneActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the three below hold the clicked views only so unbind can detach their
   * listeners.
   */
  private View countryCodeView;

  private View testCodeView;

  private View leftIconView;

  private View telConfirmView;

  @UiThread
  public UpdateTelephoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found first and then cast, because it serves both as a field and as a click
    // source; a wrong type fails in castView with the field description.
    view = Utils.findRequiredView(source, R.id.country_code_text, "field 'countryCodeText' and method 'onClick'");
    target.countryCodeText = Utils.castView(view, R.id.country_code_text, "field 'countryCodeText'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUpdatePhone = Utils.findRequiredViewAsType(source, R.id.et_update_phone, "field 'etUpdatePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_test_code, "field 'tvTestCode' and method 'onClick'");
    target.tvTestCode = Utils.castView(view, R.id.tv_test_code, "field 'tvTestCode'", TextView.class);
    testCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.updateTelConfirmCode = Utils.findRequiredViewAsType(source, R.id.update_tel_confirm_code, "field 'updateTelConfirmCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tel_confirm, "method 'onClick'");
    telConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.countryCodeText = null;
    target.etUpdatePhone = null;
    target.tvTestCode = null;
    target.updateTelConfirmCode = null;

    // Removing each listener drops the anonymous listener's hold on target.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    testCodeView.setOnClickListener(null);
    testCodeView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    telConfirmView.setOnClickListener(null);
    telConfirmView = null;

    this.target = null;
  }
}
