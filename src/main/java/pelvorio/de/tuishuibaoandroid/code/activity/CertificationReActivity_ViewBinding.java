/*
 * Wires a CertificationReActivity to its layout. The constructor fills the two passport TextView
 * fields and sends clicks on the back icon and the right-hand text to the activity's single
 * onClick. unbind undoes all of this. The two click views are kept in fields only so unbind can
 * detach their listeners. unbind must run once after construction, because a second call finds
 * target null and throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class CertificationReActivity_ViewBinding<T extends CertificationReActivity> implements Unbinder {
  protected T target;

  private View leftIconView;

  private View rightSubtextView;

  @UiThread
  public CertificationReActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // error message names the field.
    target.mPassportName = Utils.findRequiredViewAsType(source, R.id.pp_name_value, "field 'mPassportName'", TextView.class);
    target.mPassportNo = Utils.findRequiredViewAsType(source, R.id.pp_no_value, "field 'mPassportNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    leftIconView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_subtext, "method 'onClick'");
    rightSubtextView = view;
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

    target.mPassportName = null;
    target.mPassportNo = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;

    this.target = null;
  }
}
