/*
 * Butter Knife binding for CreateFromActivity. The constructor looks up each required view by id,
 * stores the typed views in the activity's fields, and attaches debouncing click listeners that
 * forward to the activity's onClick. unbind reverses this by clearing the fields, detaching every
 * listener and dropping the target, so a second unbind throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class CreateFromActivity_ViewBinding<T extends CreateFromActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewSubmitBtn;

  private View viewImMinus;

  private View viewImPlus;

  private View viewLeftIcon;

  @UiThread
  public CreateFromActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.printEmail = Utils.findRequiredViewAsType(source, R.id.print_email, "field 'printEmail'", EditText.class);
    target.overallNum = Utils.findRequiredViewAsType(source, R.id.overall_num, "field 'overallNum'", EditText.class);
    // The submit button is both a field and a click target, so it is looked up once, then cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.add_blank_submitButton, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.add_blank_submitButton, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_plus, "method 'onClick'");
    viewImPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_minus, "method 'onClick'");
    viewImMinus = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.printEmail = null;
    target.overallNum = null;
    target.submitBtn = null;
    target.title = null;

    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewImPlus.setOnClickListener(null);
    viewImPlus = null;
    viewImMinus.setOnClickListener(null);
    viewImMinus = null;

    this.target = null;
  }
}
