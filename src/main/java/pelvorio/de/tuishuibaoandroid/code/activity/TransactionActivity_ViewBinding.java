/*
 * Butter Knife binding for TransactionActivity. It fills the recycler view, the refresh layout and
 * the title text view from the root view, checking each one's type, and gives the back icon a
 * debounced listener that calls onClick. unbind nulls those three fields, detaches the listener
 * and clears the target; a second call throws IllegalStateException.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class TransactionActivity_ViewBinding<T extends TransactionActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  @UiThread
  public TransactionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // initContentView dereferences these three fields in setupRecyclerView, setupRefreshLayout and
    // the title update, so it works only once this binding has filled them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.titleTextView = null;

    // Removing the listener drops the anonymous listener that reaches the activity through target.
    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
