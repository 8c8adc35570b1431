/*
 * Connects ProfileActivity's layout to its fields and its onClick handler. The constructor finds
 * each required view in source, stores it in the target, and wires nine clickable views to
 * target.onClick through debouncing listeners. unbind reverses all of this, so it belongs after
 * the constructor and may run once; a second call throws.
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
import pelvorio.de.tuishuibaoandroid.code.common.widget.CircleProgressBar;
import pelvorio.de.tuishuibaoandroid.code.common.widget.SetttingItem;

public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clicked views are kept so that unbind can remove their listeners. logout, left_icon, pwd and
   * vip have no field in the activity and are held only here.
   */
  private View userIconView;
  private View realnameView;
  private View phoneView;
  private View emailViewViewBinding;
  private View addressView;
  private View logoutView;
  private View leftIconView;
  private View pwdView;
  private View vipView;

  @UiThread
  public ProfileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails here at bind time.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    // The description names both the field and the method, so a failure message says what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onClick'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
    userIconView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has finished, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.passport = Utils.findRequiredViewAsType(source, R.id.passport, "field 'passport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.realname, "field 'realname' and method 'onClick'");
    target.realname = Utils.castView(view, R.id.realname, "field 'realname'", SetttingItem.class);
    realnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClick'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", SetttingItem.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "field 'emailView' and method 'onClick'");
    target.emailView = Utils.castView(view, R.id.email, "field 'emailView'", SetttingItem.class);
    emailViewViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", SetttingItem.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound only for their click and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd, "method 'onClick'");
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip, "method 'onClick'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper requires overriding subclasses to call this. The order is fields first, then
   * listeners, then the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line = null;
    target.tips = null;
    target.circleProgressBar = null;
    target.userIcon = null;
    target.username = null;
    target.passport = null;
    target.realname = null;
    target.phone = null;
    target.emailView = null;
    target.address = null;

    // Removing listeners stops the retained views from calling back into the activity after
    // unbinding.
    userIconView.setOnClickListener(null);
    userIconView = null;
    realnameView.setOnClickListener(null);
    realnameView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    emailViewViewBinding.setOnClickListener(null);
    emailViewViewBinding = null;
    addressView.setOnClickListener(null);
    addressView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    pwdView.setOnClickListener(null);
    pwdView = null;
    vipView.setOnClickListener(null);
    vipView = null;

    this.target = null;
  }
}
