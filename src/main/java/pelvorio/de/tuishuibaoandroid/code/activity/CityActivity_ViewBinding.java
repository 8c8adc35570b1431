/*
 * Binds CityActivity's city ListView and sends back-icon clicks to its onClick. unbind clears the
 * list field, detaches the click listener and drops the target, and it throws if called twice.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class CityActivity_ViewBinding<T extends CityActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  @UiThread
  public CityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if lv_city is missing or is not a ListView, and names listViewCity in
    // the message.
    target.listViewCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'listViewCity'", ListView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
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

    target.listViewCity = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the target.
    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
