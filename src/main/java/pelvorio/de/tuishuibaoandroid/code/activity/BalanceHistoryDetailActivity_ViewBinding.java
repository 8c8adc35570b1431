/*
 * Binds the detail screen's four text views and recycler view, and routes back-icon clicks to the
 * activity's onClick. unbind clears every field and the listener, and may run only once.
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

public class BalanceHistoryDetailActivity_ViewBinding<T extends BalanceHistoryDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the click listener.
     */
    private View leftIconView;

    @UiThread
    public BalanceHistoryDetailActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws at bind time when the id is missing from the layout or has
        // the wrong view type.
        target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
        target.totalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalView'", TextView.class);
        target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopNameView'", TextView.class);
        target.shopAddressView = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddressView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        leftIconView = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
        // The debounced listener forwards one click at a time to target.onClick.
        leftIconView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // The null target shows unbind already ran, so a repeat call throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling each bound field releases the views from the activity.
        target.dateView = null;
        target.totalView = null;
        target.shopNameView = null;
        target.shopAddressView = null;
        target.recyclerView = null;

        // The listener is detached before the reference is dropped, so the view no longer points
        // back to the activity.
        leftIconView.setOnClickListener(null);
        leftIconView = null;

        this.target = null;
    }
}
