/*
 * Binds the entry screen. The change-server view fills the tvChangeServer field and also takes
 * clicks; the login and register views only take clicks. All three forward to target.onClick(v)
 * through debounced listeners. unbind() nulls the field, removes each listener, clears target, and
 * throws on a second call.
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

public class NewLoginActivity_ViewBinding<T extends NewLoginActivity> implements Unbinder {
  protected T target;

  private View changeServerView;

  private View loginView;

  private View registView;

  @UiThread
  public NewLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. The description names both, so an
    // error for a missing id states what needed it.
    view = Utils.findRequiredView(source, R.id.tv_change_server, "field 'tvChangeServer' and method 'onClick'");
    // castView checks that the found view really is a TextView before it is stored.
    target.tvChangeServer = Utils.castView(view, R.id.tv_change_server, "field 'tvChangeServer'", TextView.class);
    changeServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist, "method 'onClick'");
    registView = view;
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

    target.tvChangeServer = null;

    // Each kept view has its listener removed before the reference is dropped; the field alone
    // would not be enough, since two of the views have no field.
    changeServerView.setOnClickListener(null);
    changeServerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;

    this.target = null;
  }
}
