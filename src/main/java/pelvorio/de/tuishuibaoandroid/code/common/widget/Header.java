/*
 * Fills a list_header row's separator text with the name. Because it reports HEADER_ITEM, the
 * adapter only ever gives it recycled views of the same layout.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TwoTextArrayAdapter;

/**
 * Section header row of a TwoTextArrayAdapter list, such as a letter of the city list.
 */
public class Header implements Item {
    private final String name;

    public Header(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return TwoTextArrayAdapter.RowType.HEADER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        // A recycled view is reused as it is; only its text is replaced.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.list_header, null);
        ((TextView) view.findViewById(R.id.separator)).setText(name);
        return view;
    }
}
