/*
 * Butter Knife binding for PayActivity. The constructor resolves each required view in source,
 * stores it in the activity's fields and forwards clicks on five ids to PayActivity.onClick, and
 * unbind reverses all of this. Views that have click listeners are also kept in private fields, so
 * unbind can detach the listeners even for ids that have no activity field. unbind can run only
 * once, because the first call clears target and a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners; left_icon, right_subtext and exshop are
   * held here with no matching activity field.
   */
  private View txView;

  private View intoAccountSearchView;

  private View leftIconView;

  private View rightSubtextView;

  private View exshopView;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type, so the layout and the field types must stay in step.
    target.lockedBalanceLabel = Utils.findRequiredViewAsType(source, R.id.label_locked_balance, "field 'lockedBalanceLabel'", TextView.class);
    target.lockedBalanceLayout = Utils.findRequiredViewAsType(source, R.id.layout_locked_balance, "field 'lockedBalanceLayout'", RelativeLayout.class);
    target.balanceLabel = Utils.findRequiredViewAsType(source, R.id.label_balance, "field 'balanceLabel'", TextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleLabel'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'tvBalance'", TextView.class);
    target.tvLocakedBalance = Utils.findRequiredViewAsType(source, R.id.locked_balance, "field 'tvLocakedBalance'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tx, "field 'tx' and method 'onClick'");
    target.tx = Utils.castView(view, R.id.tx, "field 'tx'", CardView.class);
    txView = view;
    // The debouncing listener suppresses rapid repeat clicks before it passes the view to onClick,
    // which dispatches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cashout = Utils.findRequiredViewAsType(source, R.id.cashout, "field 'cashout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.into_account_search, "field 'intoAccountSearch' and method 'onClick'");
    target.intoAccountSearch = Utils.castView(view, R.id.into_account_search, "field 'intoAccountSearch'", TextView.class);
    intoAccountSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_subtext, "method 'onClick'");
    rightSubtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exshop, "method 'onClick'");
    exshopView = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lockedBalanceLabel = null;
    target.lockedBalanceLayout = null;
    target.balanceLabel = null;
    target.titleLabel = null;
    target.tvBalance = null;
    target.tvLocakedBalance = null;
    target.tips = null;
    target.tx = null;
    target.cashout = null;
    target.intoAccountSearch = null;

    // Removing the listeners drops the references from the views back to the activity held by the
    // anonymous listeners.
    txView.setOnClickListener(null);
    txView = null;
    intoAccountSearchView.setOnClickListener(null);
    intoAccountSearchView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;
    exshopView.setOnClickListener(null);
    exshopView = null;

    this.target = null;
  }
}
