/*
 * Binds PointStoreFragment's recycler view and refresh layout to views in the inflated layout, and
 * unbind() sets both fields back to null. A second unbind throws IllegalStateException, because
 * the first one nulls target.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class PointStoreFragment_ViewBinding<T extends PointStoreFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PointStoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks the id or holds a view of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
