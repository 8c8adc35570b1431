/*
 * Binds VerifiyEmailActivity's value text view. It forwards debounced clicks from the back icon
 * and the right-hand text to target.onClick, which switches on the view id. unbind nulls the
 * field, removes both listeners and clears target, and throws if called a second time.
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

public class VerifiyEmailActivity_ViewBinding<T extends VerifiyEmailActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  /**
   * Stored only so unbind can remove the listener set on it.
   */
  private View rightSubtextView;

  @UiThread
  public VerifiyEmailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks the id or the view is not a TextView.
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_subtext, "method 'onClick'");
    rightSubtextView = view;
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
    // Checking target first stops a repeat unbind from calling setOnClickListener on a reference
    // that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.value = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;

    this.target = null;
  }
}
