/*
 * Connects MapStoreTouristItemView's fields to its inflated views. The constructor looks up each
 * id in source and assigns the view to the target's field. unbind clears those fields and the
 * target reference.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class MapStoreTouristItemView_ViewBinding<T extends MapStoreTouristItemView> implements Unbinder {
  protected T target;

  @UiThread
  public MapStoreTouristItemView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or has the wrong
    // type, so the layout must contain every id listed here.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // nullView is declared as a plain View, so it is looked up without a type check.
    target.nullView = Utils.findRequiredView(source, R.id.null_view, "field 'nullView'");
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.disaccount = Utils.findRequiredViewAsType(source, R.id.disaccount, "field 'disaccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.title = null;
    target.location = null;
    target.distance = null;
    target.flowlayout = null;
    target.nullView = null;
    target.bottom = null;
    target.disaccount = null;

    // Clearing target last drops this binding's hold on the card and makes any later unbind fail
    // the check above.
    this.target = null;
  }
}
