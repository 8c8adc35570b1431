/*
 * Wires the activity's @BindView fields and its @OnClick handler to the inflated layout. The
 * constructor looks up each view by id in source, casts it and stores it in the target's field.
 * For the five clickable ids it also attaches a debouncing listener that forwards to
 * target.onClick. Those five views are kept in fields of their own so unbind can detach their
 * listeners after nulling the target's fields. unbind works once; a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ChangeListenerScrollView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class StoreDetailV2Activity_ViewBinding<T extends StoreDetailV2Activity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewIvCollect;

  private View viewTvNavigation;

  private View viewLlTel;

  private View viewLlBusinessTime;

  /**
   * iv_back has no field in the activity, only the click handler, so this is its only reference.
   */
  private View viewIvBack;

  @UiThread
  public StoreDetailV2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, with
    // a message that names the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_store_desc, "field 'tvStoreDesc'", TextView.class);
    // Found first as a plain View and then cast, because the same view is needed both for the
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity's
    // single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onClick'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    viewTvNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStoreFeature = Utils.findRequiredViewAsType(source, R.id.tv_store_feature, "field 'tvStoreFeature'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
    target.ivBusinessTime = Utils.findRequiredViewAsType(source, R.id.iv_business_time, "field 'ivBusinessTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_business_time, "field 'llBusinessTime' and method 'onClick'");
    target.llBusinessTime = Utils.castView(view, R.id.ll_business_time, "field 'llBusinessTime'", LinearLayout.class);
    viewLlBusinessTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBusinessTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_business_time_detail, "field 'tvBusinessTimeDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onClick'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    viewLlTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llStoreFeature = Utils.findRequiredViewAsType(source, R.id.ll_store_feature, "field 'llStoreFeature'", LinearLayout.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ChangeListenerScrollView.class);
    target.lineTel = Utils.findRequiredViewAsType(source, R.id.line_tel, "field 'lineTel'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Looked up only for its click, so there is no cast and no target field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    // Guards against a second unbind, since every field would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views after unbind.
    target.banner = null;
    target.tvStoreName = null;
    target.tvStoreDesc = null;
    target.ivCollect = null;
    target.tvStoreAddress = null;
    target.tvNavigation = null;
    target.tvStoreFeature = null;
    target.tvBrand = null;
    target.ivDiscount = null;
    target.tvBusinessTime = null;
    target.ivBusinessTime = null;
    target.llBusinessTime = null;
    target.tvBusinessTimeDetail = null;
    target.llTel = null;
    target.llStoreFeature = null;
    target.llBrand = null;
    target.llDiscount = null;
    target.llLike = null;
    target.tvDiscount = null;
    target.tvTel = null;
    target.rvLike = null;
    target.scrollView = null;
    target.lineTel = null;
    target.titleBar = null;

    // Removing the listeners drops the views' references back to the target through the anonymous
    // classes.
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvNavigation.setOnClickListener(null);
    viewTvNavigation = null;
    viewLlBusinessTime.setOnClickListener(null);
    viewLlBusinessTime = null;
    viewLlTel.setOnClickListener(null);
    viewLlTel = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
