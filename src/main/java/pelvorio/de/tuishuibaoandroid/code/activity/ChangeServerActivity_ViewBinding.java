/*
 * Binds ChangeServerActivity's fields to its layout and sends clicks on five views to
 * onViewClicked: the three server labels, the back icon and the custom-URL button. onViewClicked
 * tells them apart by view id. unbind clears the four view fields, detaches each listener and
 * drops the target. A second unbind throws because target is already null.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class ChangeServerActivity_ViewBinding<T extends ChangeServerActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  private View qaView;

  private View devView;

  private View restView;

  private View changeCusView;

  @UiThread
  public ChangeServerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For qa, dev and rest, one lookup serves both the field and the click binding.
    // findRequiredView fails if the id is absent, then castView fails if the view is not a
    // TextView. The description string names both uses for that error message.
    view = Utils.findRequiredView(source, R.id.qa, "field 'tvQa' and method 'onViewClicked'");
    target.tvQa = Utils.castView(view, R.id.qa, "field 'tvQa'", TextView.class);
    qaView = view;
    // Each listener is a debouncing one: a click on any such view that arrives before the main
    // thread re-enables clicks is dropped, so a double tap does not switch servers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cus is only a field. The button that reads its text is change_cus, bound below.
    target.cus = Utils.findRequiredViewAsType(source, R.id.cus, "field 'cus'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dev, "field 'tvDev' and method 'onViewClicked'");
    target.tvDev = Utils.castView(view, R.id.dev, "field 'tvDev'", TextView.class);
    devView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rest, "field 'tvRest' and method 'onViewClicked'");
    target.tvRest = Utils.castView(view, R.id.rest, "field 'tvRest'", TextView.class);
    restView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onViewClicked'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_cus, "method 'onViewClicked'");
    changeCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag and is null only after unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQa = null;
    target.cus = null;
    target.tvDev = null;
    target.tvRest = null;

    qaView.setOnClickListener(null);
    qaView = null;
    devView.setOnClickListener(null);
    devView = null;
    restView.setOnClickListener(null);
    restView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    changeCusView.setOnClickListener(null);
    changeCusView = null;

    this.target = null;
  }
}
