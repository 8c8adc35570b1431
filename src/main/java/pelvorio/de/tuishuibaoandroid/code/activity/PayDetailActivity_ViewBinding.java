/*
 * Butter Knife binding for PayDetailActivity. The constructor fills the activity's view fields
 * from source and attaches debouncing click listeners on four ids: right_subtext, ocr, left_icon
 * and tx. All four forward to PayDetailActivity.onClick, which must tell them apart by view id.
 * unbind nulls every field, detaches those four listeners and clears target, so it may run only
 * once. The required lookups throw as soon as an id is missing from the layout or has another view
 * type.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CardInputEditText;

public class PayDetailActivity_ViewBinding<T extends PayDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These four views are kept only so unbind can detach their listeners; left_icon and tx exist
   * only here, with no activity field.
   */
  private View txIntroView;

  private View ocrView;

  private View leftIconView;

  private View txView;

  @UiThread
  public PayDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field names do not always follow the ids: unionPay_account fills unionPayAccount as the
    // custom CardInputEditText, money_value fills input, and tx_way_days fills tvPaymentTime.
    target.unionPayAccount = Utils.findRequiredViewAsType(source, R.id.unionPay_account, "field 'unionPayAccount'", CardInputEditText.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.money_value, "field 'input'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'tvBalance'", TextView.class);
    target.txWay = Utils.findRequiredViewAsType(source, R.id.tx_way, "field 'txWay'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tx_way_days, "field 'tvPaymentTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.wxlayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wxlayout'", RelativeLayout.class);
    target.unionPaylayout = Utils.findRequiredViewAsType(source, R.id.unionPay_layout, "field 'unionPaylayout'", LinearLayout.class);
    // right_subtext is both the txIntro field and a click target, so it is looked up once, cast
    // into the field, and given its listener.
    view = Utils.findRequiredView(source, R.id.right_subtext, "field 'txIntro' and method 'onClick'");
    target.txIntro = Utils.castView(view, R.id.right_subtext, "field 'txIntro'", TextView.class);
    txIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wxAccount = Utils.findRequiredViewAsType(source, R.id.wx_account, "field 'wxAccount'", EditText.class);
    // Here tips is a CheckBox, whereas the view with the same id in PayActivity's binding is a
    // TextView; each cast has to match its own layout.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", CheckBox.class);
    target.txlableLayout = Utils.findRequiredViewAsType(source, R.id.tx_lable_layout, "field 'txlableLayout'", RelativeLayout.class);
    target.support_bank = Utils.findRequiredViewAsType(source, R.id.support_bank, "field 'support_bank'", TextView.class);
    target.withdraw_hint = Utils.findRequiredViewAsType(source, R.id.withdraw_hint, "field 'withdraw_hint'", TextView.class);
    // The label_enter_unionPay_account view is stored as bankNumLab.
    target.bankNumLab = Utils.findRequiredViewAsType(source, R.id.label_enter_unionPay_account, "field 'bankNumLab'", TextView.class);
    target.cardholder = Utils.findRequiredViewAsType(source, R.id.cardholder, "field 'cardholder'", EditText.class);
    target.cardholderLayout = Utils.findRequiredViewAsType(source, R.id.cardholder_layout, "field 'cardholderLayout'", LinearLayout.class);
    // Like right_subtext, the ocr image is both a field and a click target, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.ocr, "field 'ocr' and method 'onClick'");
    target.ocr = Utils.castView(view, R.id.ocr, "field 'ocr'", ImageView.class);
    ocrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agriculturalBankHint = Utils.findRequiredViewAsType(source, R.id.agricultural_bank_hint, "field 'agriculturalBankHint'", TextView.class);
    target.realTimeWithdrawHint = Utils.findRequiredViewAsType(source, R.id.real_time_withdraw_tv, "field 'realTimeWithdrawHint'", TextView.class);
    target.unionPayWithdraw = Utils.findRequiredViewAsType(source, R.id.union_pay_withdraw_tv, "field 'unionPayWithdraw'", TextView.class);
    target.labelMoney = Utils.findRequiredViewAsType(source, R.id.label_money, "field 'labelMoney'", TextView.class);
    // left_icon and tx are looked up only as click targets, but the required lookup still throws
    // if either id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx, "method 'onClick'");
    txView = view;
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

    target.unionPayAccount = null;
    target.input = null;
    target.tvBalance = null;
    target.txWay = null;
    target.tvPaymentTime = null;
    target.tvTitle = null;
    target.wxlayout = null;
    target.unionPaylayout = null;
    target.txIntro = null;
    target.wxAccount = null;
    target.tips = null;
    target.txlableLayout = null;
    target.support_bank = null;
    target.withdraw_hint = null;
    target.bankNumLab = null;
    target.cardholder = null;
    target.cardholderLayout = null;
    target.ocr = null;
    target.agriculturalBankHint = null;
    target.realTimeWithdrawHint = null;
    target.unionPayWithdraw = null;
    target.labelMoney = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the activity.
    txIntroView.setOnClickListener(null);
    txIntroView = null;
    ocrView.setOnClickListener(null);
    ocrView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    txView.setOnClickListener(null);
    txView = null;

    this.target = null;
  }
}
