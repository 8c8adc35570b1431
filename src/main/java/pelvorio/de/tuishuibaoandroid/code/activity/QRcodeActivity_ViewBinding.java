/*
 * Binds QRcodeActivity's eight views into its fields and routes the left_icon click to its onClick
 * through a debouncing listener. unbind clears the fields and the listener and may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class QRcodeActivity_ViewBinding<T extends QRcodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener; left_icon has no field in the activity.
   */
  private View leftIconView;

  @UiThread
  public QRcodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails at bind time and not when a field is first used.
    target.imUserProfile = Utils.findRequiredViewAsType(source, R.id.im_user_profile, "field 'imUserProfile'", ImageView.class);
    target.tvUserProfile = Utils.findRequiredViewAsType(source, R.id.tv_user_profile, "field 'tvUserProfile'", TextView.class);
    target.tvUserRank = Utils.findRequiredViewAsType(source, R.id.tv_user_rank, "field 'tvUserRank'", TextView.class);
    target.layoutImUserProfile = Utils.findRequiredViewAsType(source, R.id.layout_im_user_profile, "field 'layoutImUserProfile'", RelativeLayout.class);
    target.tvParsedUserId = Utils.findRequiredViewAsType(source, R.id.tv_parsed_user_id, "field 'tvParsedUserId'", TextView.class);
    target.imUserBarCode = Utils.findRequiredViewAsType(source, R.id.im_User_barCode, "field 'imUserBarCode'", ImageView.class);
    target.imUserQrCode = Utils.findRequiredViewAsType(source, R.id.im_User_qrCode, "field 'imUserQrCode'", ImageView.class);
    target.labelScanDescription = Utils.findRequiredViewAsType(source, R.id.label_scan_description, "field 'labelScanDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap does not run finish twice.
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
    // target is null after the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imUserProfile = null;
    target.tvUserProfile = null;
    target.tvUserRank = null;
    target.layoutImUserProfile = null;
    target.tvParsedUserId = null;
    target.imUserBarCode = null;
    target.imUserQrCode = null;
    target.labelScanDescription = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
