/*
 * Binds the full-screen activity's views. The constructor looks up each required view by id in
 * source, casts it into the target's fields, and sends clicks on the skip button to target.onClick
 * through a debouncing listener. The skip button view is also kept in its own field so unbind can
 * remove its listener after the target's fields are nulled. unbind may run only once: it clears
 * target at the end, so a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.airbnb.lottie.LottieAnimationView;

import pelvorio.de.tuishuibaoandroid.R;

public class FullScreenActivity_ViewBinding<T extends FullScreenActivity> implements Unbinder {
  protected T target;

  private View btnSkipView;

  @UiThread
  public FullScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onClick'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    // The debouncing listener ignores clicks that come in quick succession, so one burst of taps
    // routes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", RelativeLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RelativeLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.btnSkip = null;
    target.bannerLayout = null;
    target.cover = null;
    target.animationView = null;

    // The listener is removed through the stored view because target.btnSkip is already null at
    // this point.
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;

    this.target = null;
  }
}
