/*
 * Connects StoreCollectV2Activity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields and wires four of them to the activity's onClikc;
 * unbind reverses all of this. The activity must not use those fields after unbind, when they are
 * null.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class StoreCollectV2Activity_ViewBinding<T extends StoreCollectV2Activity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are also kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View ivAllSelectView;

  private View tvAllSelectView;

  private View tvDeleteView;

  private View rightSubtextView;

  @UiThread
  public StoreCollectV2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout and these fields must stay in step.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", BGARefreshLayout.class);
    // All four click views share one handler; onClikc tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_all_select, "field 'ivAllSelect' and method 'onClikc'");
    target.ivAllSelect = Utils.castView(view, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    ivAllSelectView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap on select-all does not flip it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onClikc'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClikc'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.llEmptyCollect = Utils.findRequiredViewAsType(source, R.id.ll_empty_collect, "field 'llEmptyCollect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_subtext, "field 'rightSubtext' and method 'onClikc'");
    target.rightSubtext = Utils.castView(view, R.id.right_subtext, "field 'rightSubtext'", TextView.class);
    rightSubtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClikc(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recyclerView = null;
    target.reasonLayout = null;
    target.ivAllSelect = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.rlDelete = null;
    target.llEmptyCollect = null;
    target.rightSubtext = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    ivAllSelectView.setOnClickListener(null);
    ivAllSelectView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;

    // Clearing target marks the binding as released for the check above.
    this.target = null;
  }
}
