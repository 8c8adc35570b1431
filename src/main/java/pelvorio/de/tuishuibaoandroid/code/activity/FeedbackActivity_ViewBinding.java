/*
 * Binds FeedbackActivity's annotated fields to views under source, and routes clicks on
 * icon_add_pic, btn_add_feedback_pic, right_subtext and left_icon to target.onClick. The three
 * views that are both fields and click targets are fetched once, cast for the field and given a
 * listener; left_icon only gets a listener. These four views are kept here so unbind can detach
 * their listeners after clearing the six target fields. unbind can run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  private View addPicIconView;

  private View addPicButtonView;

  private View submitView;

  private View leftIconView;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes these lookups throw, with the quoted field
    // name in the message.
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'feedbackEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icon_add_pic, "field 'feedbackImageView' and method 'onClick'");
    target.feedbackImageView = Utils.castView(view, R.id.icon_add_pic, "field 'feedbackImageView'", ImageView.class);
    addPicIconView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap submits once or opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_feedback_pic, "field 'addFeedbackImgButton' and method 'onClick'");
    target.addFeedbackImgButton = Utils.castView(view, R.id.btn_add_feedback_pic, "field 'addFeedbackImgButton'", TextView.class);
    addPicButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.inputLimitTextView = Utils.findRequiredViewAsType(source, R.id.tv_input_limit, "field 'inputLimitTextView'", TextView.class);
    target.userEmailEditText = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'userEmailEditText'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.right_subtext, "field 'submitButton' and method 'onClick'");
    target.submitButton = Utils.castView(view, R.id.right_subtext, "field 'submitButton'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // A repeated call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.feedbackEditText = null;
    target.feedbackImageView = null;
    target.addFeedbackImgButton = null;
    target.inputLimitTextView = null;
    target.userEmailEditText = null;
    target.submitButton = null;

    // Detaching the listeners ends the views' hold on the target; nulling the fields above ends
    // the target's hold on the views.
    addPicIconView.setOnClickListener(null);
    addPicIconView = null;
    addPicButtonView.setOnClickListener(null);
    addPicButtonView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
