/*
 * Binds the three password fields of ResetPasswordActivity by id and sends clicks on left_icon and
 * security_save_button to its onClick. The constructor throws, naming the field or method, when a
 * required view is missing or has the wrong type. unbind clears the fields, detaches both
 * listeners and throws if called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  protected T target;

  private View viewLeftIcon;

  private View viewSecuritySaveButton;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.passwordOld = Utils.findRequiredViewAsType(source, R.id.password_old, "field 'passwordOld'", EditText.class);
    target.passwordNew = Utils.findRequiredViewAsType(source, R.id.password_new, "field 'passwordNew'", EditText.class);
    target.passwordChangeCheck = Utils.findRequiredViewAsType(source, R.id.password_change_check, "field 'passwordChangeCheck'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    // The debouncing listener ignores a second tap that comes before its posted reset runs, so a
    // quick double tap on save reaches changePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_save_button, "method 'onClick'");
    viewSecuritySaveButton = view;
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
    // After the first unbind target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.passwordOld = null;
    target.passwordNew = null;
    target.passwordChangeCheck = null;

    // These two views are held only so their listeners can be detached here.
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewSecuritySaveButton.setOnClickListener(null);
    viewSecuritySaveButton = null;

    this.target = null;
  }
}
