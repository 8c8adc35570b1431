/*
 * ButterKnife binding for FormDetailActivity. The constructor looks up fifteen views and assigns
 * them to the activity's fields, and gives the back icon a debounced listener that forwards to
 * onClick. unbind nulls all fifteen fields, detaches the back listener and clears the target;
 * calling it twice throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class FormDetailActivity_ViewBinding<T extends FormDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View leftIconView;

  @UiThread
  public FormDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the string names the
    // member in that error.
    target.formAmount = Utils.findRequiredViewAsType(source, R.id.formAmount, "field 'formAmount'", TextView.class);
    target.formNumber = Utils.findRequiredViewAsType(source, R.id.formNumber, "field 'formNumber'", TextView.class);
    target.returnAmount = Utils.findRequiredViewAsType(source, R.id.returnAmount, "field 'returnAmount'", TextView.class);
    target.stepOneImageView = Utils.findRequiredViewAsType(source, R.id.stepOneImage, "field 'stepOneImageView'", ImageView.class);
    target.stepTwoImageView = Utils.findRequiredViewAsType(source, R.id.stepTwoImage, "field 'stepTwoImageView'", ImageView.class);
    target.stepThreeImageView = Utils.findRequiredViewAsType(source, R.id.stepThreeImage, "field 'stepThreeImageView'", ImageView.class);
    target.stepFourImageView = Utils.findRequiredViewAsType(source, R.id.stepFourImage, "field 'stepFourImageView'", ImageView.class);
    target.firstStepLabel = Utils.findRequiredViewAsType(source, R.id.stepOneLabel, "field 'firstStepLabel'", TextView.class);
    // Label ids and field names are offset: stepThreeLabel fills secondStepLabel, stepFourLabel
    // fills thirdStepLabel, and stepFiveLabel fills fourthStepLabel.
    target.secondStepLabel = Utils.findRequiredViewAsType(source, R.id.stepThreeLabel, "field 'secondStepLabel'", TextView.class);
    target.thirdStepLabel = Utils.findRequiredViewAsType(source, R.id.stepFourLabel, "field 'thirdStepLabel'", TextView.class);
    target.fourthStepLabel = Utils.findRequiredViewAsType(source, R.id.stepFiveLabel, "field 'fourthStepLabel'", TextView.class);
    // receiptPanel and btnReceipt are bound as plain View, with no type check.
    target.receiptPanel = Utils.findRequiredView(source, R.id.receipt_panel, "field 'receiptPanel'");
    target.ivReceipt = Utils.findRequiredViewAsType(source, R.id.iv_receipt, "field 'ivReceipt'", ImageView.class);
    target.tvReceiptStatus = Utils.findRequiredViewAsType(source, R.id.receipt_status, "field 'tvReceiptStatus'", TextView.class);
    // No listener is attached to btnReceipt here; the activity sets its click actions after the
    // receipt loads.
    target.btnReceipt = Utils.findRequiredView(source, R.id.btn_receipt, "field 'btnReceipt'");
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
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.formAmount = null;
    target.formNumber = null;
    target.returnAmount = null;
    target.stepOneImageView = null;
    target.stepTwoImageView = null;
    target.stepThreeImageView = null;
    target.stepFourImageView = null;
    target.firstStepLabel = null;
    target.secondStepLabel = null;
    target.thirdStepLabel = null;
    target.fourthStepLabel = null;
    target.receiptPanel = null;
    target.ivReceipt = null;
    target.tvReceiptStatus = null;
    target.btnReceipt = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
