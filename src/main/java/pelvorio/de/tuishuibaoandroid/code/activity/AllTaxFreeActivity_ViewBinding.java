/*
 * Links the activity's recycler view, refresh layout and empty-text fields to views in the
 * inflated layout, and clears them on unbind. findRequiredViewAsType fails at bind time if an id
 * is missing or the view has the wrong type.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class AllTaxFreeActivity_ViewBinding<T extends AllTaxFreeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AllTaxFreeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding is allowed only once, because the first call sets target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the activity stop holding its views after unbind.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.empty = null;

        this.target = null;
    }
}
