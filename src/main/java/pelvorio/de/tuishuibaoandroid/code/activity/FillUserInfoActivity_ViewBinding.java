/*
 * ButterKnife binding for FillUserInfoActivity. The constructor assigns the three EditText fields
 * and attaches a debounced click listener to each of the three clickable views, all forwarding to
 * target.onClick, which dispatches on the view id. unbind clears those fields and listeners and
 * then drops the target, so a second unbind throws.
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

public class FillUserInfoActivity_ViewBinding<T extends FillUserInfoActivity> implements Unbinder {
  /**
   * Set to null by unbind; unbind treats a null target as "already cleared".
   */
  protected T target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View leftIconView;

  private View saveButtonView;

  private View rightSubtextView;

  @UiThread
  public FillUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view is not an EditText; the description string
    // names the member in that error.
    target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'", EditText.class);
    target.firstname = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstname'", EditText.class);
    target.passport = Utils.findRequiredViewAsType(source, R.id.passport, "field 'passport'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    // Debounced, so rapid repeat taps are dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_save_button, "method 'onClick'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_subtext, "method 'onClick'");
    rightSubtextView = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lastname = null;
    target.firstname = null;
    target.passport = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;

    this.target = null;
  }
}
