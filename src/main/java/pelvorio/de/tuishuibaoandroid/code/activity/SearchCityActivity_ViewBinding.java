/*
 * Connects SearchCityActivity to its layout. The constructor finds each required view in the
 * source view, writes it into the activity's fields, and routes clicks on the cancel and delete
 * views to the activity's onClick. unbind undoes all of this and may run only once; a second call
 * throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

public class SearchCityActivity_ViewBinding<T extends SearchCityActivity> implements Unbinder {
    protected T target;

    /**
     * The view is kept only so unbind can remove its click listener; deleteView below serves the
     * same purpose.
     */
    private View cancelView;

    private View deleteView;

    @UiThread
    public SearchCityActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing from the layout or has another view
        // type, so a layout mismatch fails here at creation. The target fields are assigned
        // directly, so they must not be private.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.search, "field 'editText'", ClearableEditText.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
        deleteView = view;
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
        // target serves as the bound flag; it is nulled at the end, so a repeated unbind fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The view fields are nulled so the activity keeps no references to views after unbinding.
        target.mRecyclerView = null;
        target.editText = null;
        target.mTagFlowLayout = null;
        target.scrollView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;

        this.target = null;
    }
}
