/*
 * Connects UpdateEmailActivity to its layout. The email field is stored into target.emailEditText.
 * The back icon and the confirm button both send debounced clicks to target.onClick, which tells
 * them apart by view id. unbind reverses each step and clears target, so calling it twice throws.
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

public class UpdateEmailActivity_ViewBinding<T extends UpdateEmailActivity> implements Unbinder {
  protected T target;

  private View leftIconView;
  /**
   * Held so unbind can remove the confirm button's listener through it.
   */
  private View emailConfirmView;

  @UiThread
  public UpdateEmailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view is
    // not an EditText.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_email_confirm, "method 'onClick'");
    emailConfirmView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.emailEditText = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    emailConfirmView.setOnClickListener(null);
    // Clearing these references and listeners lets the anonymous listeners, which capture target,
    // be released with the views.
    emailConfirmView = null;

    this.target = null;
  }
}
