/*
 * Uses ButterKnife to bind views from the inflated layout to twelve fields of a
 * NewMeGuideFragment, and sends clicks on eight views to the fragment's single onClick(View). The
 * constructor does all lookups and listener setup at once, and unbind later undoes it. unbind must
 * be called at most once per binding, after which the binding no longer refers to the fragment or
 * its views.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TabSettingItem;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class NewMeGuideFragment_ViewBinding<T extends NewMeGuideFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The raw clickable views are kept here, not only on the target, so unbind can remove their
   * listeners even though it has already nulled the target's fields.
   */
  private View bindTaxReceiptView;

  private View userinfoView;

  private View walletView;

  private View parentCommissionView;

  private View parentTotalScoreView;

  private View taxGetView;

  private View ivQRView;

  private View rightLayoutView;

  @UiThread
  public NewMeGuideFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent from the layout,
    // so a layout change that drops one of these ids breaks binding at once rather than leaving a
    // null field.
    target.valueTotal = Utils.findRequiredViewAsType(source, R.id.value_total, "field 'valueTotal'", TextView.class);
    target.valueSy = Utils.findRequiredViewAsType(source, R.id.value_sy, "field 'valueSy'", TextView.class);
    target.valuePoint = Utils.findRequiredViewAsType(source, R.id.value_point, "field 'valuePoint'", TextView.class);
    // Clickable views are found once as plain Views, then cast for the typed field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.bind_tax_receipt, "field 'bindTaxReceipt' and method 'onClick'");
    target.bindTaxReceipt = Utils.castView(view, R.id.bind_tax_receipt, "field 'bindTaxReceipt'", TabSettingItem.class);
    bindTaxReceiptView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap calls onClick only once; the fragment tells the views
    // apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo, "field 'userinfo' and method 'onClick'");
    target.userinfo = Utils.castView(view, R.id.userinfo, "field 'userinfo'", TabSettingItem.class);
    userinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet, "field 'wallet' and method 'onClick'");
    target.wallet = Utils.castView(view, R.id.wallet, "field 'wallet'", TabSettingItem.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.parent_commission, "field 'parentCommission' and method 'onClick'");
    target.parentCommission = Utils.castView(view, R.id.parent_commission, "field 'parentCommission'", LinearLayout.class);
    parentCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_total_score, "field 'parentTotalScore' and method 'onClick'");
    target.parentTotalScore = Utils.castView(view, R.id.parent_total_score, "field 'parentTotalScore'", LinearLayout.class);
    parentTotalScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tax_get, "field 'taxGet' and method 'onClick'");
    target.taxGet = Utils.castView(view, R.id.tax_get, "field 'taxGet'", TabSettingItem.class);
    taxGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr, "field 'ivQR' and method 'onClick'");
    target.ivQR = Utils.castView(view, R.id.iv_qr, "field 'ivQR'", ImageView.class);
    ivQRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // right_layout only gets a click handler; the target has no field for it, so this binding's
    // reference is the only one unbind can clear.
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'onClick'");
    rightLayoutView = view;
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
    // A second call to unbind throws here instead of failing with a null reference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the twelve target fields set in the constructor is nulled, so the fragment keeps no
    // views after its layout is gone.
    target.valueTotal = null;
    target.valueSy = null;
    target.valuePoint = null;
    target.bindTaxReceipt = null;
    target.userinfo = null;
    target.wallet = null;
    target.refreshLayout = null;
    target.titlebar = null;
    target.parentCommission = null;
    target.parentTotalScore = null;
    target.taxGet = null;
    target.ivQR = null;

    // Removing the listeners drops the anonymous callbacks, which capture the target, so the views
    // no longer keep the fragment reachable.
    bindTaxReceiptView.setOnClickListener(null);
    bindTaxReceiptView = null;
    userinfoView.setOnClickListener(null);
    userinfoView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    parentCommissionView.setOnClickListener(null);
    parentCommissionView = null;
    parentTotalScoreView.setOnClickListener(null);
    parentTotalScoreView = null;
    taxGetView.setOnClickListener(null);
    taxGetView = null;
    ivQRView.setOnClickListener(null);
    ivQRView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;

    // Clearing the target last is what makes a later unbind call hit the check above.
    this.target = null;
  }
}
