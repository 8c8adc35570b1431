/*
 * Binds the date, total and list views of RollDetailActivity by id and sends clicks on the back,
 * edit, send and print views to its onClick. Each lookup throws, naming the field or method, when
 * the view is missing or has the wrong type. The clicked views are kept so unbind can detach their
 * listeners after clearing the fields, and a second unbind throws.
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

public class RollDetailActivity_ViewBinding<T extends RollDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind; these four views have no field in the activity.
   */
  private View viewLeftIcon;

  private View viewRightIcon;

  private View viewSend;

  private View viewPrint;

  @UiThread
  public RollDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    // Debounced, so a rapid second tap does not reach onClick again and cannot open the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_icon, "method 'onClick'");
    viewRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.print, "method 'onClick'");
    viewPrint = view;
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
    // After the first unbind target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dateView = null;
    target.totalView = null;
    target.recyclerView = null;

    // Detaching the listeners stops these views from calling onClick once the fields are gone.
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewPrint.setOnClickListener(null);
    viewPrint = null;

    this.target = null;
  }
}
