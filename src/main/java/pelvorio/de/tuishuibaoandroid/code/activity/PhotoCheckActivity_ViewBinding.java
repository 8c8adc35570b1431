/*
 * Butter Knife binding for PhotoCheckActivity. It fills the banner field and forwards debounced
 * clicks on the cancel view to the activity's no-argument onClick. unbind clears the field, the
 * listener and target, and throws if it is called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.R;

public class PhotoCheckActivity_ViewBinding<T extends PhotoCheckActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel view only so unbind can detach its listener; the activity has no field for
   * it.
   */
  private View cancelView;

  @UiThread
  public PhotoCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view, so the clicked view is dropped.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
