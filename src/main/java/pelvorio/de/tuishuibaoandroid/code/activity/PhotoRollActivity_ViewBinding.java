/*
 * Connects PhotoRollActivity to its inflated layout. The constructor looks up each view by id,
 * fills the activity's view fields and routes clicks on from, to, left_icon and save to the
 * activity's onClick. Each lookup fails with the quoted field or method name if the id is missing,
 * and castView checks the view's type. The clicked views are kept in fields so unbind can clear
 * their listeners, and unbind nulls the activity's fields so the layout is not held afterwards.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class PhotoRollActivity_ViewBinding<T extends PhotoRollActivity> implements Unbinder {
  /**
   * Set to null in unbind, which is what makes a second unbind throw.
   */
  protected T target;

  private View viewFrom;

  private View viewTo;

  private View viewLeftIcon;

  private View viewSave;

  @UiThread
  public PhotoRollActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.from, "field 'fromView' and method 'onClick'");
    target.fromView = Utils.castView(view, R.id.from, "field 'fromView'", TextView.class);
    viewFrom = view;
    // The debouncing listener drops further clicks until the main thread has run again, so a quick
    // double tap does not open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to, "field 'toView' and method 'onClick'");
    target.toView = Utils.castView(view, R.id.to, "field 'toView'", TextView.class);
    viewTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid is bound only as a field; it takes no click here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, when the views and the target are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fromView = null;
    target.toView = null;
    target.recyclerView = null;

    // Removing each listener drops its reference to the activity.
    viewFrom.setOnClickListener(null);
    viewFrom = null;
    viewTo.setOnClickListener(null);
    viewTo = null;
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    this.target = null;
  }
}
