/*
 * Binds ExShopStepActivity's view fields and click handling to a layout. The constructor finds
 * each required view under source by id, stores it in the matching target field, and routes clicks
 * on num, go and left_icon to target.onClick through debouncing listeners. Those three clickable
 * views are also kept here so unbind can detach their listeners. unbind then clears the target's
 * fields and the target reference, and can run only once.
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

import com.kyleduo.switchbutton.SwitchButton;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

/**
 * target is the instance whose fields are filled and whose onClick receives every bound click;
 * unbind sets it to null.
 */
public class ExShopStepActivity_ViewBinding<T extends ExShopStepActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the target's num field holds the same view.
   */
  private View numView;

  private View goView;

  private View leftIconView;

  @UiThread
  public ExShopStepActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view has
    // another type; the quoted text names the field in that error.
    target.proImg = Utils.findRequiredViewAsType(source, R.id.pro_img, "field 'proImg'", ImageView.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // num needs both a field and a listener, so the view is fetched once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.num, "field 'num' and method 'onClick'");
    target.num = Utils.castView(view, R.id.num, "field 'num'", TextView.class);
    numView = view;
    // DebouncingOnClickListener drops a second click that lands before the main thread re-enables
    // clicks, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mUnivalent = Utils.findRequiredViewAsType(source, R.id.univalent, "field 'mUnivalent'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", ClearableEditText.class);
    target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", ClearableEditText.class);
    target.detailValue = Utils.findRequiredViewAsType(source, R.id.detail_value, "field 'detailValue'", ClearableEditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", ClearableEditText.class);
    target.idcardValue = Utils.findRequiredViewAsType(source, R.id.idcard_value, "field 'idcardValue'", ClearableEditText.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", SwitchButton.class);
    target.balanceValue = Utils.findRequiredViewAsType(source, R.id.balance_value, "field 'balanceValue'", TextView.class);
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'totalValue'", TextView.class);
    // The go id fills the field named buy.
    view = Utils.findRequiredView(source, R.id.go, "field 'buy' and method 'onClick'");
    target.buy = Utils.castView(view, R.id.go, "field 'buy'", TextView.class);
    goView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before the views nulled by the first call are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.proImg = null;
    target.proName = null;
    target.amount = null;
    target.num = null;
    target.mUnivalent = null;
    target.nameValue = null;
    target.cityValue = null;
    target.detailValue = null;
    target.phoneValue = null;
    target.idcardValue = null;
    target.switcher = null;
    target.balanceValue = null;
    target.totalValue = null;
    target.buy = null;

    // Removing the listeners stops the views from holding the target; nulling the fields above
    // stops the target from holding the views.
    numView.setOnClickListener(null);
    numView = null;
    goView.setOnClickListener(null);
    goView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
