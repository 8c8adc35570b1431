/*
 * Binds the six views of a StoreLikeHolder. The constructor looks each one up by id in the row
 * view and stores it in the holder's matching field, and unbind sets those fields back to null so
 * the holder no longer refers to the row's views. unbind must run at most once per binding.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class StoreLikeAdapter$StoreLikeHolder_ViewBinding<T extends StoreLikeAdapter.StoreLikeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StoreLikeAdapter$StoreLikeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails right away if the id is missing or the view has a
    // different type, and the quoted field name appears in the error. So a layout mismatch shows
    // up when the holder is created, not on first use.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_distance, "field 'tvShopDistance'", TextView.class);
    target.tfl = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'tfl'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.ivDiscount = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvShopDistance = null;
    target.tfl = null;

    this.target = null;
  }
}
