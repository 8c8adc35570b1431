/*
 * Binds SendHistoryDetailActivity's four text views and its list to their layout ids, and routes
 * the back icon through a debounced listener to onClick. Every lookup is required, so a missing or
 * mistyped view makes construction throw. unbind nulls the activity's fields, removes the back
 * icon's listener and clears target.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class SendHistoryDetailActivity_ViewBinding<T extends SendHistoryDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Stored so unbind can clear the listener set on it.
   */
  private View viewLeftIcon;

  @UiThread
  public SendHistoryDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopNameView'", TextView.class);
    target.shopAddressView = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddressView'", TextView.class);
    target.shopTypeView = Utils.findRequiredViewAsType(source, R.id.shop_type, "field 'shopTypeView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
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
    // A null target means the bindings were already released, so unbind works only once and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dateView = null;
    target.shopNameView = null;
    target.shopAddressView = null;
    target.shopTypeView = null;
    target.recyclerView = null;

    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;

    this.target = null;
  }
}
