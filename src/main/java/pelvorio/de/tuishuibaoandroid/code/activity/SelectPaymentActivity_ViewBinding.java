/*
 * Butter Knife view binding for SelectPaymentActivity. The constructor finds each view by id,
 * assigns the title bar and the six payment rows to the activity's fields, and routes clicks on
 * eight views to the activity's onClick through debouncing listeners. Each clickable view is also
 * kept in a field of its own, so unbind can detach its listener and drop the reference after
 * clearing the activity's fields. findRequiredView fails at bind time when an id is absent from
 * the layout.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.SetttingItem;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class SelectPaymentActivity_ViewBinding<T extends SelectPaymentActivity> implements Unbinder {
  protected T target;

  /**
   * References kept only for unbind. For the back icon and the account search these are views the
   * activity has no field for.
   */
  private View unionPayView;

  private View unionPayRealTimeView;

  private View wxView;

  private View sepaPayView;

  private View aliPayView;

  private View paypalPayView;

  private View leftIconView;

  private View intoAccountSearchView;

  @UiThread
  public SelectPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    // Each row is looked up once as a plain View, cast to SetttingItem for the field, and the same
    // View gets the click listener. A view of another type makes castView fail, with the field
    // name in the message.
    view = Utils.findRequiredView(source, R.id.unionPay, "field 'unionPay' and method 'onClick'");
    target.unionPay = Utils.castView(view, R.id.unionPay, "field 'unionPay'", SetttingItem.class);
    unionPayView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runnable posted on
    // the view has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unionPayRealTime, "field 'unionPayRealTime' and method 'onClick'");
    target.unionPayRealTime = Utils.castView(view, R.id.unionPayRealTime, "field 'unionPayRealTime'", SetttingItem.class);
    unionPayRealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "field 'wx' and method 'onClick'");
    target.wx = Utils.castView(view, R.id.wx, "field 'wx'", SetttingItem.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sepaPay, "field 'sepaPay' and method 'onClick'");
    target.sepaPay = Utils.castView(view, R.id.sepaPay, "field 'sepaPay'", SetttingItem.class);
    sepaPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliPay, "field 'aliPay' and method 'onClick'");
    target.aliPay = Utils.castView(view, R.id.aliPay, "field 'aliPay'", SetttingItem.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payPalPay, "field 'paypalPay' and method 'onClick'");
    target.paypalPay = Utils.castView(view, R.id.payPalPay, "field 'paypalPay'", SetttingItem.class);
    paypalPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon and the account search are click-only bindings with no activity field,
    // matching the left_icon and into_account_search cases in onClick.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.into_account_search, "method 'onClick'");
    intoAccountSearchView = view;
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.unionPay = null;
    target.unionPayRealTime = null;
    target.wx = null;
    target.sepaPay = null;
    target.aliPay = null;
    target.paypalPay = null;

    // Listeners are removed before the references are dropped, so views that outlive the binding
    // no longer call into the activity.
    unionPayView.setOnClickListener(null);
    unionPayView = null;
    unionPayRealTimeView.setOnClickListener(null);
    unionPayRealTimeView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    sepaPayView.setOnClickListener(null);
    sepaPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    paypalPayView.setOnClickListener(null);
    paypalPayView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    intoAccountSearchView.setOnClickListener(null);
    intoAccountSearchView = null;

    this.target = null;
  }
}
