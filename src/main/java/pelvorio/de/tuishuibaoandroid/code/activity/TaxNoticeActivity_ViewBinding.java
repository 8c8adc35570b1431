/*
 * Butter Knife binding for TaxNoticeActivity. The constructor finds the back icon, the right
 * subtext and the play view in the root view and gives each a debounced listener that calls the
 * activity's onClick, which tells them apart by view id. unbind detaches all three listeners,
 * nulls the stored views and the target, and throws on a second call.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class TaxNoticeActivity_ViewBinding<T extends TaxNoticeActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields exist only so that unbind can reach and detach the listeners the
   * constructor set.
   */
  private View leftIconView;

  private View rightSubtextView;

  private View playView;

  @UiThread
  public TaxNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source, so binding fails as a whole rather than
    // leaving one control unwired.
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
    view = Utils.findRequiredView(source, R.id.play, "method 'onClick'");
    playView = view;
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
    // Guards against a repeated unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;
    playView.setOnClickListener(null);
    playView = null;

    this.target = null;
  }
}
