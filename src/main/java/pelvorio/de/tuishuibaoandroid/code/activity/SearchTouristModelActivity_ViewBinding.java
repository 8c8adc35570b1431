/*
 * Binds SearchTouristModelActivity's five view fields and its cancel and delete click handler to
 * views found under a source view, and undoes this in unbind. Each id is looked up with Butter
 * Knife's required-view helpers, which fail when a view is missing. Both buttons use a
 * DebouncingOnClickListener that forwards to target.onClick, which tells them apart by view id.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

public class SearchTouristModelActivity_ViewBinding<T extends SearchTouristModelActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listeners it attached.
   */
  private View deleteView;

  private View cancelView;

  @UiThread
  public SearchTouristModelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string names the field, and it is used in the error raised when the id is not found.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.search, "field 'editText'", ClearableEditText.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
    deleteView = view;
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
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.editText = null;
    target.mTagFlowLayout = null;
    target.scrollView = null;

    // Removing the listeners drops the views' references to the activity through target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
