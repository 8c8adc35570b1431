/*
 * Binds the recycler view, refresh layout and empty view of ChooseNameListActivity. It sends
 * clicks on the back icon, the OK button and the create-name-list button to onClick, which
 * branches by view id. The three click views are kept only so unbind can detach their listeners
 * before clearing them. unbind also nulls the three activity fields, so the activity must not
 * touch them afterwards, and a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class ChooseNameListActivity_ViewBinding<T extends ChooseNameListActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  private View okView;

  private View createNameListView;

  @UiThread
  public ChooseNameListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the layout lacks the id or the view has another
    // type. A layout change therefore shows up here at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    // All three click views go through the same onClick, and debouncing drops a repeat tap before
    // the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_namelist, "method 'onClick'");
    createNameListView = view;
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
    // target doubles as the bound flag and is null only after unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    okView.setOnClickListener(null);
    okView = null;
    createNameListView.setOnClickListener(null);
    createNameListView = null;

    this.target = null;
  }
}
