/*
 * Binds the calculator screen. It stores the amount input and three text views in the target's
 * fields; ButterKnife's required lookup throws if an id is missing or has the wrong type. The left
 * icon calls target.onClick(v) through a debounced listener. unbind() nulls all four fields,
 * removes the listener and clears target, and throws if called again.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

public class NewCalculatorActivity_ViewBinding<T extends NewCalculatorActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  @UiThread
  public NewCalculatorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The amount field must be a ClearableEditText, because the activity reads its text and
    // watches it for changes.
    target.moneyValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'moneyValue'", ClearableEditText.class);
    target.taxValue = Utils.findRequiredViewAsType(source, R.id.tax_value, "field 'taxValue'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
    // The left icon is bound only for clicks; no field keeps it, so leftIconView holds it for
    // unbind().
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

    target.moneyValue = null;
    target.taxValue = null;
    target.rate = null;
    target.rmb = null;

    // The listener comes off before the reference is dropped, which is why the view was kept in a
    // field.
    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
