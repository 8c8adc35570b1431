/*
 * ButterKnife binding that fills the fragment's RecyclerView and TwinklingRefreshLayout fields by
 * id in the constructor and nulls them again in unbind. findRequiredViewAsType throws if a view is
 * absent or has another type. unbind works once only: it clears target, so a second call throws
 * IllegalStateException.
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

public class AllStoreFragment_ViewBinding<T extends AllStoreFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllStoreFragment_ViewBinding(T target, View source) {
    this.target = target;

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
