/*
 * Butter Knife binding for TaxPolicyActivity. The back icon, the right subtext and the kf view are
 * found in the root view, and each gets a debounced listener that forwards to the activity's
 * onClick, which must dispatch on the view id. unbind reverses this in the same order (listeners,
 * views, then target) and throws if the binding was already cleared.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class TaxPolicyActivity_ViewBinding<T extends TaxPolicyActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields are held only so unbind can detach the listeners set on them.
   */
  private View leftIconView;

  private View rightSubtextView;

  private View kfView;

  @UiThread
  public TaxPolicyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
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
    // All three lookups must succeed; a missing id makes the constructor throw, leaving the
    // earlier listeners attached but no binding returned.
    view = Utils.findRequiredView(source, R.id.kf, "method 'onClick'");
    kfView = view;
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
    // Target being null means unbind has already run and the view fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;
    kfView.setOnClickListener(null);
    kfView = null;

    this.target = null;
  }
}
