/*
 * Connects ExSucActivity to its layout. The constructor finds left_icon and check_order under
 * source, throwing if either is missing, and sends their clicks to target.onClick through
 * debouncing listeners. Both views are kept so unbind can detach the listeners and drop the
 * target.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class ExSucActivity_ViewBinding<T extends ExSucActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  private View checkOrderView;

  @UiThread
  public ExSucActivity_ViewBinding(final T target, View source) {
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
    view = Utils.findRequiredView(source, R.id.check_order, "method 'onClick'");
    checkOrderView = view;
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
    // Calling unbind again hits this check, because target was set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    checkOrderView.setOnClickListener(null);
    checkOrderView = null;

    this.target = null;
  }
}
