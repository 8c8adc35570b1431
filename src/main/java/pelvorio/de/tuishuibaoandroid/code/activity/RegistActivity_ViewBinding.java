/*
 * Connects RegistActivity's annotated fields and handlers to the views of its layout, following
 * Butter Knife's binding pattern. The constructor looks each view up by id in source and stores it
 * in the target's field; Utils reports an error naming the field if a view is absent or of the
 * wrong type. Views that carry listeners are also kept here. Clicks on six views go through
 * debouncing listeners to target.onClick, and text changes in the phone and e-mail fields go to
 * target.afterTextChanged. unbind undoes all of this and may succeed only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CheckBoxWithProtocolView;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The view fields are kept apart from the target's own fields because unbind nulls those first
   * and still needs these views to remove listeners.
   */
  private View viewVerifyCode;

  private View viewByPhone;

  private View viewByEmail;

  private View viewCountryCodeText;

  private View viewEtPhone;

  private TextWatcher viewEtPhoneTextWatcher;

  private View viewEtEmail;

  private TextWatcher viewEtEmailTextWatcher;

  private View viewRegist;

  private View viewLeftIcon;

  /**
   * Each lookup's message string names the field and method that depend on the view, so a layout
   * without that id fails with a message pointing at this binding.
   */
  @UiThread
  public RegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.layout_country_code, "field 'phoneView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.verify_code, "field 'verifyCode' and method 'onClick'");
    target.verifyCode = Utils.castView(view, R.id.verify_code, "field 'verifyCode'", TextView.class);
    viewVerifyCode = view;
    // Rapid repeated clicks are debounced before reaching target.onClick, which tells the six
    // clickable views apart by id.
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
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    viewEtPhone = view;
    // Only afterTextChanged forwards to the activity, so every edit of the phone field clears the
    // password once the change is applied.
    viewEtPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
    // etCode has no listener, so it is bound straight into the target field and no separate view
    // field is kept for it.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'afterTextChanged'");
    target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
    viewEtEmail = view;
    // Shares the same target handler as the phone watcher, so both fields trigger the same
    // password clearing.
    viewEtEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtEmailTextWatcher);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etokPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd_ok, "field 'etokPwd'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.cbAgreementView = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'cbAgreementView'", CheckBox.class);
    target.protocolView = Utils.findRequiredViewAsType(source, R.id.checkboxWithProtocol, "field 'protocolView'", CheckBoxWithProtocolView.class);
    // The submit button is bound as field regist, which onAgreementCheckedChanged enables and
    // disables.
    view = Utils.findRequiredView(source, R.id.btn_tel_confirm, "field 'regist' and method 'onClick'");
    target.regist = Utils.castView(view, R.id.btn_tel_confirm, "field 'regist'", TextView.class);
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound only for its click; no field exists for it in RegistActivity.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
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
    target.etokPwd = null;
    target.etAuthCode = null;
    target.cbAgreementView = null;
    target.protocolView = null;
    target.regist = null;

    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewByPhone.setOnClickListener(null);
    viewByPhone = null;
    viewByEmail.setOnClickListener(null);
    viewByEmail = null;
    viewCountryCodeText.setOnClickListener(null);
    viewCountryCodeText = null;
    ((TextView) viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
    viewEtPhoneTextWatcher = null;
    viewEtPhone = null;
    ((TextView) viewEtEmail).removeTextChangedListener(viewEtEmailTextWatcher);
    viewEtEmailTextWatcher = null;
    viewEtEmail = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;

    // Clearing target marks the bindings as released, so a later unbind call fails fast.
    this.target = null;
  }
}
