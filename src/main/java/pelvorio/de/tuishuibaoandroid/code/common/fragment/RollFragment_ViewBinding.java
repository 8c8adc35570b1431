/*
 * Finds RollFragment's list and refresh layout in the inflated layout and wires five buttons to
 * its onViewClicked, which then switches on the clicked view's id. The constructor does all the
 * binding, and unbind undoes it, clearing the fragment's view fields and every listener.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class RollFragment_ViewBinding<T extends RollFragment> implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws instead of clearing twice.
   */
  protected T target;

  /**
   * Each button is kept, like the four below, so unbind can remove its listener.
   */
  private View viewAdd;

  private View viewPhoto;

  private View viewSend;

  private View viewBalance;

  private View viewRightSubtext;

  @UiThread
  public RollFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    viewAdd = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo, "method 'onViewClicked'");
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onViewClicked'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance, "method 'onViewClicked'");
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_subtext, "method 'onViewClicked'");
    viewRightSubtext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing listeners stops the buttons from holding the fragment through their anonymous
    // listeners.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewRightSubtext.setOnClickListener(null);
    viewRightSubtext = null;

    this.target = null;
  }
}
