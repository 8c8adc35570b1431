/*
 * Connects AddRollActivity to its layout. The constructor assigns six view fields and gives six
 * views a debounced click listener that calls onViewClicked, and unbind clears all of them. The
 * from and to views are both fields and click targets, so each is found once and then cast. Each
 * stored View reference is kept so unbind can later remove its listener.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class AddRollActivity_ViewBinding<T extends AddRollActivity> implements Unbinder {
  protected T target;

  private View viewFrom;

  private View viewTo;

  private View viewLeftIcon;

  private View viewRightSubtext;

  private View viewWrite;

  private View viewScan;

  @UiThread
  public AddRollActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks that the view is a
    // TextView. The same instance fills fromView and receives the listener.
    view = Utils.findRequiredView(source, R.id.from, "field 'fromView' and method 'onViewClicked'");
    target.fromView = Utils.castView(view, R.id.from, "field 'fromView'", TextView.class);
    viewFrom = view;
    // The debouncing listener drops a second click that arrives before its shared reset, so a
    // double tap on a date opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to, "field 'toView' and method 'onViewClicked'");
    target.toView = Utils.castView(view, R.id.to, "field 'toView'", TextView.class);
    viewTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are fields only and get no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'totalLayout'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The title bar's icons are in the same source view and are found by id like any other view.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onViewClicked'");
    viewLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_subtext, "method 'onViewClicked'");
    viewRightSubtext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.write, "method 'onViewClicked'");
    viewWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fromView = null;
    target.toView = null;
    target.recyclerView = null;
    target.total = null;
    target.totalLayout = null;
    target.titleBar = null;

    // Each stored view loses its listener, so the view no longer references target through the
    // anonymous class.
    viewFrom.setOnClickListener(null);
    viewFrom = null;
    viewTo.setOnClickListener(null);
    viewTo = null;
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewRightSubtext.setOnClickListener(null);
    viewRightSubtext = null;
    viewWrite.setOnClickListener(null);
    viewWrite = null;
    viewScan.setOnClickListener(null);
    viewScan = null;

    this.target = null;
  }
}
