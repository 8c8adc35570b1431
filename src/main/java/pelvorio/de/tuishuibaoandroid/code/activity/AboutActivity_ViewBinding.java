/*
 * Wires AboutActivity to its layout for ButterKnife. The constructor looks up the version TextView
 * and three clickable views in the source view, keeps the clickable ones, and forwards their
 * clicks to AboutActivity.onClick. unbind undoes all of this and may run only once per binding.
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

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View viewLeftIcon;

  private View viewPrivacyPolicy;

  private View viewDataUseAgreement;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.versionView = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_icon, "method 'onClick'");
    viewLeftIcon = view;
    // The debouncing listener drops clicks that arrive before its shared enabled flag is reset on
    // the main thread, so a fast double tap opens one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClick'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_use_agreement, "method 'onClick'");
    viewDataUseAgreement = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.versionView = null;

    // Removing the listeners drops the anonymous classes' references to target, so the activity is
    // no longer held through its views.
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewDataUseAgreement.setOnClickListener(null);
    viewDataUseAgreement = null;

    this.target = null;
  }
}
