/*
 * Wires ExShopProDetailActivity's views into its @BindView fields and its onClick handler. The
 * constructor looks each view up in source by ID, casting the ones stored in fields, and gives six
 * of them a debouncing listener that calls target.onClick. It keeps those six views so unbind can
 * remove their listeners, clear every field it set and drop target; unbind must follow
 * construction exactly once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.R;

public class ExShopProDetailActivity_ViewBinding<T extends ExShopProDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These six references hold the clickable views, back included though the activity has no field
   * for it, so unbind can detach their listeners.
   */
  private View picIconView;

  private View valueIconView;

  private View postIconView;

  private View kfView;

  private View backView;

  private View paymentView;

  @UiThread
  public ExShopProDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    // findRequiredView throws if the ID is missing from source, naming the field and method from
    // this description in the error, and castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.pic_icon, "field 'picIcon' and method 'onClick'");
    target.picIcon = Utils.castView(view, R.id.pic_icon, "field 'picIcon'", ImageView.class);
    picIconView = view;
    // The same view both fills picIcon and gets a click listener, so one lookup serves the field
    // and the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields with no handler use findRequiredViewAsType, which finds and casts in one call.
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recyclerView, "field 'picRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.value_icon, "field 'valueIcon' and method 'onClick'");
    target.valueIcon = Utils.castView(view, R.id.value_icon, "field 'valueIcon'", ImageView.class);
    valueIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.valuesRecyclerView = Utils.findRequiredViewAsType(source, R.id.values_recyclerView, "field 'valuesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.post_icon, "field 'postIcon' and method 'onClick'");
    target.postIcon = Utils.castView(view, R.id.post_icon, "field 'postIcon'", ImageView.class);
    postIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.postRecyclerView = Utils.findRequiredViewAsType(source, R.id.post_recyclerView, "field 'postRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.kf, "field 'kf' and method 'onClick'");
    target.kf = Utils.castView(view, R.id.kf, "field 'kf'", RelativeLayout.class);
    kfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment, "field 'payment' and method 'onClick'");
    target.payment = Utils.castView(view, R.id.payment, "field 'payment'", RelativeLayout.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    // Back is looked up only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    // Calling unbind twice hits this check, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity's views be released, and any later use of them fails
    // with a NullPointerException.
    target.banner = null;
    target.picIcon = null;
    target.picRecyclerView = null;
    target.valueIcon = null;
    target.valuesRecyclerView = null;
    target.postIcon = null;
    target.postRecyclerView = null;
    target.kf = null;
    target.payment = null;
    target.subTitle = null;
    target.price = null;
    target.productName = null;
    target.oldPrice = null;

    // Removing the listeners cuts the link from each view back to target, which every anonymous
    // listener captured.
    picIconView.setOnClickListener(null);
    picIconView = null;
    valueIconView.setOnClickListener(null);
    valueIconView = null;
    postIconView.setOnClickListener(null);
    postIconView = null;
    kfView.setOnClickListener(null);
    kfView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
