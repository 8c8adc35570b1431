/*
 * Binds the three input fields and the title bar of AddRollByWriteActivity, and routes clicks on
 * the back icon and save button to its onClick through debounced listeners. unbind nulls the
 * fields, removes both listeners and can run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class AddRollByWriteActivity_ViewBinding<T extends AddRollByWriteActivity> implements Unbinder {
  protected T target;

  private View viewLeftIcon;

  private View viewSave;

  @UiThread
  public AddRollByWriteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the expected type, and the
    // message names the field.
    target.lastnameView = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastnameView'", EditText.class);
    target.firstnameView = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstnameView'", EditText.class);
    target.passportView = Utils.findRequiredViewAsType(source, R.id.passport, "field 'passportView'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    // Debouncing keeps a fast double tap on save from handling the click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    viewSave = view;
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
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lastnameView = null;
    target.firstnameView = null;
    target.passportView = null;
    target.titleBar = null;

    // Removing the listeners drops their references to target, so the finished activity can be
    // collected.
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    this.target = null;
  }
}
