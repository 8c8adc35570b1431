/*
 * Connects a message-detail activity's two clickable views, the left icon and the right subtext.
 * Both forward through debounced listeners to the same target.onClick(v), which can tell them
 * apart by the view it receives. No target fields are set, so unbind() only removes the two
 * listeners and clears target.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class MsgDetailActivity_ViewBinding<T extends MsgDetailActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  /**
   * Holds the second clicked view so its listener can be removed in unbind().
   */
  private View rightSubtextView;

  @UiThread
  public MsgDetailActivity_ViewBinding(final T target, View source) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // This check reads the field directly, because the target is not needed for anything else
    // here; a repeated unbind() throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;

    this.target = null;
  }
}
