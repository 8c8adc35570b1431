/*
 * Connects ReceiptActivity-derived targets to their layout. The constructor fills the thumbnail,
 * next-button and grid-view fields from the source view and routes debounced clicks on the left
 * icon to target.onClick, which in ReceiptActivity finishes the screen. unbind reverses this once,
 * clearing the fields, the listener and target; calling it again throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class ReceiptActivity_ViewBinding<T extends ReceiptActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the left icon, which has no field in the
   * target.
   */
  private View leftIconView;

  @UiThread
  public ReceiptActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumnail, "field 'thumbnail'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.receiptThumbnailGridView = Utils.findRequiredViewAsType(source, R.id.receipt_image_grid_view, "field 'receiptThumbnailGridView'", GridView.class);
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

    target.thumbnail = null;
    target.btnNext = null;
    target.receiptThumbnailGridView = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;

    // Clearing target last makes the null check at the top of unbind reject a repeat call.
    this.target = null;
  }
}
