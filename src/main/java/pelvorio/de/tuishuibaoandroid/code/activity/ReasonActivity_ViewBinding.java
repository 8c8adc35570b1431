/*
 * Binds the views of a ReasonActivity-derived target and wires three clickable views to its
 * onClick, then undoes all of it in unbind. The constructor looks up four views by id, stores them
 * in the target's fields, and attaches debouncing click listeners to the left icon, right subtext
 * and kf views, keeping references to them here. unbind is meant to run once after construction:
 * it nulls the target's fields, detaches the listeners and clears target, so a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class ReasonActivity_ViewBinding<T extends ReasonActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener, since the target has no field for this view.
   */
  private View leftIconView;

  private View rightSubtextView;

  private View kfView;

  @UiThread
  public ReasonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description, if the id is missing from the
    // source layout or has a different view type.
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'recyclerView'", RecyclerView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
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
    // target is null here only once a previous unbind has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reason = null;
    target.detail = null;
    target.recyclerView = null;
    target.imageLayout = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;
    kfView.setOnClickListener(null);
    kfView = null;

    this.target = null;
  }
}
