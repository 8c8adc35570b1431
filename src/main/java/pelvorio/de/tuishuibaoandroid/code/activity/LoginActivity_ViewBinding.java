/*
 * Binds the login layout to LoginActivity. Required views are looked up by id in source and cast
 * into the activity's fields. Six clickable ids send debounced clicks to the one onClick, and the
 * phone and email fields get text watchers that forward only afterTextChanged. Each view that
 * carries a listener is also kept in a private field, with its watcher where it has one, so unbind
 * can remove exactly those listeners after nulling the activity's fields. unbind clears target
 * last, so a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View byPhoneView;

  private View byEmailView;

  private View countryCodeView;

  private View etPhoneView;
  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is kept; a new
   * watcher would not match.
   */
  private TextWatcher phoneWatcher;

  private View etEmailView;
  private TextWatcher emailWatcher;

  private View leftIconView;

  private View confirmView;

  private View forgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.by_phone, "field 'byPhone' and method 'onClick'");
    target.byPhone = Utils.castView(view, R.id.by_phone, "field 'byPhone'", TextView.class);
    byPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_email, "field 'byEmail' and method 'onClick'");
    target.byEmail = Utils.castView(view, R.id.by_email, "field 'byEmail'", TextView.class);
    byEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // phoneView only needs a field and has no listener, so no private view is kept for it.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.layout_country_code, "field 'phoneView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.country_code_text, "field 'countryCodeText' and method 'onClick'");
    target.countryCodeText = Utils.castView(view, R.id.country_code_text, "field 'countryCodeText'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // Only afterTextChanged forwards; the other two callbacks are required by TextWatcher and left
    // empty.
    phoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'afterTextChanged'");
    target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
    etEmailView = view;
    // A separate watcher is kept for the email field so each field's listener can be removed from
    // that field.
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    // etPwd has a field but no listener, so it needs no cleanup beyond nulling the field.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // The left icon, confirm and forget-password views have listeners but no activity field, so
    // they are held only here.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tel_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onClick'");
    forgetPwdView = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.byPhone = null;
    target.byEmail = null;
    target.phoneView = null;
    target.countryCodeText = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etPwd = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // just above.
    byPhoneView.setOnClickListener(null);
    byPhoneView = null;
    byEmailView.setOnClickListener(null);
    byEmailView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    ((TextView) etPhoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    etPhoneView = null;
    ((TextView) etEmailView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    etEmailView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;

    // Clearing target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
