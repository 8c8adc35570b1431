/*
 * ButterKnife binding for FormDetailReceiptActivity: it assigns the ViewPager field and gives the
 * back icon a debounced listener that forwards to onClick. unbind clears the pager field, detaches
 * the listener and drops the target.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class FormDetailReceiptActivity_ViewBinding<T extends FormDetailReceiptActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View leftIconView;

  @UiThread
  public FormDetailReceiptActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a ViewPager.
    target.receiptViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_form_receipt_detail, "field 'receiptViewPager'", ViewPager.class);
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

    target.receiptViewPager = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
