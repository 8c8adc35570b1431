/*
 * Binds the history screen's recycler view, refresh layout and empty view, and wires the back icon
 * to the activity's onClick. unbind clears the fields and detaches the listener, so the binding
 * can be released once.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class BalanceHistoryActivity_ViewBinding<T extends BalanceHistoryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View leftIconView;

    @UiThread
    public BalanceHistoryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        leftIconView = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
        // The debouncing listener passes clicks to target.onClick and drops repeat clicks that
        // arrive in quick succession.
        leftIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;

        // Removing the listener stops the view from holding the activity through the anonymous
        // class.
        leftIconView.setOnClickListener(null);
        leftIconView = null;

        this.target = null;
    }
}
