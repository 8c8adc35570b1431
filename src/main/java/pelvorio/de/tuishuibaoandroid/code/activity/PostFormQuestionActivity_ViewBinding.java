/*
 * Binds PostFormQuestionActivity to its layout by routing clicks on left_icon to the activity's
 * onClick through a debouncing listener; no view fields are set. unbind clears that listener and
 * the target, and a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class PostFormQuestionActivity_ViewBinding<T extends PostFormQuestionActivity> implements Unbinder {
  protected T target;

  private View viewLeftIcon;

  @UiThread
  public PostFormQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;

    this.target = null;
  }
}
