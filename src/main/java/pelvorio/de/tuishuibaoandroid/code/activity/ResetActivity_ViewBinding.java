/*
 * Connects the package-private view fields of ResetActivity to the views in its layout and sends
 * clicks on six views to its onClick. The constructor looks up each id in the source view. Through
 * ButterKnife's Utils, it throws an exception naming the field or method when a required view is
 * missing or has the wrong type. The clicked views are also kept here so unbind can detach their
 * listeners. unbind then clears every field and may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class ResetActivity_ViewBinding<T extends ResetActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist so unbind can remove the click listeners; left_icon and btn_tel_confirm
   * have no field in the activity.
   */
  private View viewVerifyCode;

  private View viewByPhone;

  private View viewByEmail;

  private View viewCountryCodeText;

  private View viewLeftIcon;

  private View viewBtnTelConfirm;

  @UiThread
  public ResetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.layout_country_code, "field 'phoneView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.verify_code, "field 'verifyCode' and method 'onClick'");
    target.verifyCode = Utils.castView(view, R.id.verify_code, "field 'verifyCode'", TextView.class);
    viewVerifyCode = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until a
    // reset it posts to the main thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_phone, "field 'byPhone' and method 'onClick'");
    target.byPhone = Utils.castView(view, R.id.by_phone, "field 'byPhone'", TextView.class);
    viewByPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_email, "field 'byEmail' and method 'onClick'");
    target.byEmail = Utils.castView(view, R.id.by_email, "field 'byEmail'", TextView.class);
    viewByEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_code_text, "field 'countryCodeText' and method 'onClick'");
    target.countryCodeText = Utils.castView(view, R.id.country_code_text, "field 'countryCodeText'", TextView.class);
    viewCountryCodeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four input fields get no listener; the activity only reads their text.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tel_confirm, "method 'onClick'");
    viewBtnTelConfirm = view;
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
    // A second unbind finds target already cleared and throws instead of working on null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneView = null;
    target.verifyCode = null;
    target.byPhone = null;
    target.byEmail = null;
    target.countryCodeText = null;
    target.etPhone = null;
    target.etCode = null;
    target.etEmail = null;
    target.etPwd = null;

    // Detaching each listener stops these views from calling into the activity after unbind.
    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewByPhone.setOnClickListener(null);
    viewByPhone = null;
    viewByEmail.setOnClickListener(null);
    viewByEmail = null;
    viewCountryCodeText.setOnClickListener(null);
    viewCountryCodeText = null;
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewBtnTelConfirm.setOnClickListener(null);
    viewBtnTelConfirm = null;

    // Clearing target marks the binding as used up for the check above.
    this.target = null;
  }
}
