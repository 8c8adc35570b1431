/*
 * Entries that report a view type and build their view from an inflater.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.view.LayoutInflater;
import android.view.View;

public interface Item {
    int getViewType();
    View getView(LayoutInflater inflater, View convertView);
}
