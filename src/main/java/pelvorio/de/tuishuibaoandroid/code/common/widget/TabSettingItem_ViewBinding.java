/*
 * ButterKnife binding for TabSettingItem. The constructor looks up the icon, text and bullet child
 * views by id and assigns them to the target's fields. unbind clears those fields and the target
 * reference.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class TabSettingItem_ViewBinding<T extends TabSettingItem> implements Unbinder {
    protected T target;

    @UiThread
    public TabSettingItem_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the inflated layout or has
        // another type. The quoted field name is used in that error message.
        target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
        target.bulletView = Utils.findRequiredViewAsType(source, R.id.bullet, "field 'bulletView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconView = null;
        target.textView = null;
        target.bulletView = null;

        this.target = null;
    }
}
