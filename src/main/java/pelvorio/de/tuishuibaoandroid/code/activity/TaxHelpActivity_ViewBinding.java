/*
 * Butter Knife binding for TaxHelpActivity. It finds the back icon in the root view and routes its
 * debounced clicks to the activity's onClick; unbind detaches that listener, clears the target and
 * throws if called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class TaxHelpActivity_ViewBinding<T extends TaxHelpActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  @UiThread
  public TaxHelpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no left_icon view, so the activity's layout must contain it.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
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

    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
