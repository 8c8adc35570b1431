/*
 * Binds SendToStoreActivity's list, refresh layout and title bar. Clicks on the back icon, the ok
 * button and the right subtext all go to the activity's single onClick, which switches on the view
 * id. Each listener is debounced, and its view is kept in a field so unbind can detach all three.
 * Lookups are required, so a missing id makes construction throw, and a second unbind throws
 * IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class SendToStoreActivity_ViewBinding<T extends SendToStoreActivity> implements Unbinder {
  protected T target;

  /**
   * These three view fields exist only so unbind can remove the listeners the constructor sets.
   */
  private View viewLeftIcon;

  private View viewOk;

  private View viewRightSubtext;

  @UiThread
  public SendToStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks here reach onClick's ok case, which submits the checked stores.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks here reach onClick's right_subtext case, which opens the city selector or re-fetches
    // cities.
    view = Utils.findRequiredView(source, R.id.right_subtext, "method 'onClick'");
    viewRightSubtext = view;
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
    // A null target means unbind already ran, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;

    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewRightSubtext.setOnClickListener(null);
    viewRightSubtext = null;

    this.target = null;
  }
}
