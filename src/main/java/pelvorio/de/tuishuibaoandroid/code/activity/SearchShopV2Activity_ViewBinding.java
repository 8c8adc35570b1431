/*
 * Binds SearchShopV2Activity's views, including the no-data text, and its cancel and delete click
 * handlers to the inflated layout, and releases them again. The constructor looks up each
 * annotated field by id and casts it to the declared type. It then sends clicks on both buttons to
 * target.onClick through debouncing listeners. unbind() clears the fields and listeners and may
 * run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

public class SearchShopV2Activity_ViewBinding<T extends SearchShopV2Activity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can detach the click listener from the cancel view; view2131755468 does
   * the same for the delete view.
   */
  private View view2131755425;

  private View view2131755468;

  @UiThread
  public SearchShopV2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.search, "field 'editText'", ClearableEditText.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'scrollView'", ScrollView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131755425 = view;
    // Debouncing drops rapid repeat clicks before forwarding to onClick, which chooses between
    // finishing the screen and deleting history by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
    view2131755468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets hideLoading's null check skip the refresh layout once the bindings
    // are cleared.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.editText = null;
    target.mTagFlowLayout = null;
    target.scrollView = null;
    target.tvNotData = null;

    view2131755425.setOnClickListener(null);
    view2131755425 = null;
    view2131755468.setOnClickListener(null);
    view2131755468 = null;

    this.target = null;
  }
}
