/*
 * Wires SendHistoryActivity's layout views to its fields and its back icon to onClick, and undoes
 * that wiring in unbind. The constructor looks up each required view by id in source and throws if
 * one is missing or of the wrong type. The back icon gets a debounced listener and is kept in
 * viewLeftIcon so unbind can detach it. unbind clears the activity's view fields, the listener and
 * the target, so a second call throws IllegalStateException.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class SendHistoryActivity_ViewBinding<T extends SendHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener the constructor installs.
   */
  private View viewLeftIcon;

  @UiThread
  public SendHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;

    this.target = null;
  }
}
