/*
 * Binds the five TextView fields of a delay-withdraw row holder to the views with matching ids in
 * the row, using Butter Knife's Unbinder contract, and clears them on unbind. Each lookup requires
 * the view to exist with the given type, and the quoted field name labels the error if it doesn't.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class DelayWithdrawAdapter$DelayWithdrawHolder_ViewBinding<T extends DelayWithdrawAdapter.DelayWithdrawHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DelayWithdrawAdapter$DelayWithdrawHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvProfitDesc = Utils.findRequiredViewAsType(source, R.id.tv_profit_desc, "field 'tvProfitDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once: target is nulled at the end, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStatus = null;
    target.tvAmount = null;
    target.tvProfit = null;
    target.tvProfitDesc = null;
    target.tvDate = null;

    this.target = null;
  }
}
