/*
 * Butter Knife view binding for SelectCityV2Activity. The constructor looks up the title bar, the
 * recycler view and the quick side bar by id in the source view and assigns them to the activity's
 * fields, and unbind clears those fields again.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class SelectCityV2Activity_ViewBinding<T extends SelectCityV2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCityV2Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.newsidebar, "field 'quickSideBarView'", QuickSideBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recyclerView = null;
    target.quickSideBarView = null;

    this.target = null;
  }
}
