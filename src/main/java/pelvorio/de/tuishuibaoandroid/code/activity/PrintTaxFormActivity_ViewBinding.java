/*
 * Connects PrintTaxFormActivity to its inflated layout. The constructor finds each view by id,
 * fills the activity's email, count, button and list fields, and routes clicks on reduce,
 * increase, left_icon and send to the activity's onClick. findRequiredView fails with the quoted
 * field or method name if an id is missing, and castView and findRequiredViewAsType check the view
 * type. The four clickable views are kept here so unbind can remove their listeners. unbind then
 * nulls the activity's fields and the target.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class PrintTaxFormActivity_ViewBinding<T extends PrintTaxFormActivity> implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  protected T target;

  private View viewReduce;

  private View viewIncrease;

  private View viewSend;

  private View viewLeftIcon;

  @UiThread
  public PrintTaxFormActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", EditText.class);
    // reduce is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.reduce, "field 'reduceView' and method 'onClick'");
    target.reduceView = Utils.castView(view, R.id.reduce, "field 'reduceView'", ImageView.class);
    viewReduce = view;
    // The debouncing listener drops further clicks until the main thread has run again, so a rapid
    // double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count and email fields take no clicks here; the activity reads their text.
    target.everyNumView = Utils.findRequiredViewAsType(source, R.id.every_num, "field 'everyNumView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.increase, "field 'increaseView' and method 'onClick'");
    target.increaseView = Utils.castView(view, R.id.increase, "field 'increaseView'", ImageView.class);
    viewIncrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailView = null;
    target.reduceView = null;
    target.everyNumView = null;
    target.increaseView = null;
    target.recyclerView = null;

    // Removing each listener drops its reference to the activity before the view fields are
    // released.
    viewReduce.setOnClickListener(null);
    viewReduce = null;
    viewIncrease.setOnClickListener(null);
    viewIncrease = null;
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewSend.setOnClickListener(null);
    viewSend = null;

    this.target = null;
  }
}
