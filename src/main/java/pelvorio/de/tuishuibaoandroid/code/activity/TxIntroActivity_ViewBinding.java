/*
 * Wires only the back icon of a TxIntroActivity. The constructor finds the required left_icon view
 * and forwards its debounced clicks to target.onClick; unbind detaches that listener and drops
 * both references.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class TxIntroActivity_ViewBinding<T extends TxIntroActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  @UiThread
  public TxIntroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
