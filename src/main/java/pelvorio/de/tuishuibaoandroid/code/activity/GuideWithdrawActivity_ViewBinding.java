/*
 * Binds only the left icon of the withdraw guide. The constructor finds it in source and forwards
 * debounced clicks to target.onClick along with the clicked view; no field of the activity is
 * assigned. unbind removes that listener and clears target, and it throws if called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class GuideWithdrawActivity_ViewBinding<T extends GuideWithdrawActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  @UiThread
  public GuideWithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view must exist, but it is stored only here because the activity declares no field for
    // it.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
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

    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
