/*
 * Builds or refills a list_item row, setting list_value and list_content from the two fields.
 * Because it reports LIST_ITEM, the adapter hands it only list_item views to reuse.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TwoTextArrayAdapter;

/**
 * Row of a TwoTextArrayAdapter list with two texts: a value (list_value) and the text shown for it
 * (list_content).
 */
public class ListItem implements Item {
    private final String value;
    private final String content;

    public ListItem(String value, String content) {
        this.value = value;
        this.content = content;
    }

    @Override
    public int getViewType() {
        return TwoTextArrayAdapter.RowType.LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        // Both texts are reset on every call, so a recycled row keeps no text from the position it
        // last showed.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.list_item, null);
        ((TextView) view.findViewById(R.id.list_value)).setText(value);
        ((TextView) view.findViewById(R.id.list_content)).setText(content);
        return view;
    }
}
