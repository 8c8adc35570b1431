/*
 * Connects CertificationActivity2's views and clicks for ButterKnife. The constructor looks up
 * each required view in source, casts it and stores it in the activity's package-visible fields,
 * then forwards clicks on five views to target.onClick through DebouncingOnClickListener, which
 * filters rapid repeat clicks. It keeps its own reference to each clickable view so unbind can
 * detach those listeners, then clear the activity's fields and its own target. After that, a
 * second unbind throws.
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

public class CertificationActivity2_ViewBinding<T extends CertificationActivity2> implements Unbinder {
  /**
   * Becomes null in unbind, which is what the already-cleared check tests.
   */
  protected T target;

  private View fillView;

  private View addressValueView;

  private View comfirmView;

  private View rightSubtextView;

  private View leftIconView;

  @UiThread
  public CertificationActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.mPassportName = Utils.findRequiredViewAsType(source, R.id.pp_name_value, "field 'mPassportName'", TextView.class);
    target.mPassportNo = Utils.findRequiredViewAsType(source, R.id.pp_no_value, "field 'mPassportNo'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // kept in fillView for unbind.
    view = Utils.findRequiredView(source, R.id.fill, "field 'fill' and method 'onClick'");
    target.fill = Utils.castView(view, R.id.fill, "field 'fill'", TextView.class);
    fillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addres_value, "field 'addressValue' and method 'onClick'");
    target.addressValue = Utils.castView(view, R.id.addres_value, "field 'addressValue'", TextView.class);
    addressValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm, "field 'comfirm' and method 'onClick'");
    target.comfirm = Utils.castView(view, R.id.comfirm, "field 'comfirm'", TextView.class);
    comfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // right_subtext and left_icon have no field in the activity, so this class is the only place
    // that keeps them, for removing the listener later.
    view = Utils.findRequiredView(source, R.id.right_subtext, "method 'onClick'");
    rightSubtextView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before listeners so the activity holds no views after unbinding.
    target.mPassportName = null;
    target.mPassportNo = null;
    target.fill = null;
    target.addressValue = null;
    target.comfirm = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds target.
    fillView.setOnClickListener(null);
    fillView = null;
    addressValueView.setOnClickListener(null);
    addressValueView = null;
    comfirmView.setOnClickListener(null);
    comfirmView = null;
    rightSubtextView.setOnClickListener(null);
    rightSubtextView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;

    this.target = null;
  }
}
