/*
 * Wires the intro screen's back and call buttons to the activity's onClick, with no field
 * bindings. unbind detaches both listeners and may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class BookExpressActivity_ViewBinding<T extends BookExpressActivity> implements Unbinder {
    protected T target;

    /**
     * Both views are kept only so unbind can clear their listeners.
     */
    private View leftIconView;
    private View callView;

    @UiThread
    public BookExpressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        leftIconView = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
        leftIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        callView = Utils.findRequiredView(source, R.id.call, "method 'onClick'");
        // Both buttons go to the same onClick, which tells them apart by view id.
        callView.setOnClickListener(new DebouncingOnClickListener() {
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
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");


        // Each listener is detached before its reference is dropped, so neither view keeps the
        // activity reachable.
        leftIconView.setOnClickListener(null);
        leftIconView = null;
        callView.setOnClickListener(null);
        callView = null;

        this.target = null;
    }
}
