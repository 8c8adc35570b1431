/*
 * Hooks FeedbackAndHelpActivity's eight clickable views to target.onClick. The constructor finds
 * each required id under source and sets a debouncing listener on it; no target fields are
 * assigned. Each view is remembered in its own field so unbind can remove its listener. unbind
 * then drops the target and cannot be called twice.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * target receives every click and is set to null only by unbind.
 */
public class FeedbackAndHelpActivity_ViewBinding<T extends FeedbackAndHelpActivity> implements Unbinder {
  protected T target;

  /**
   * The eight view fields exist only so unbind can undo the listeners.
   */
  private View leftIconView;

  private View contactUsView;

  private View infoView;

  private View policyView;

  private View postView;

  private View wxView;

  private View feedbackView;

  private View aboutView;

  @UiThread
  public FeedbackAndHelpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from source, naming onClick in the message, so
    // the layout must contain all eight ids.
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    // Debouncing drops a second tap that lands before the main thread re-enables clicks, so a
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "method 'onClick'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "method 'onClick'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'onClick'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.post, "method 'onClick'");
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'onClick'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    aboutView = view;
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
    // After the first unbind target is null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each listener stops these views from keeping the activity reachable once unbind has
    // run.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    postView.setOnClickListener(null);
    postView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;

    this.target = null;
  }
}
