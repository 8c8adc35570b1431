/*
 * Lets each Item row inflate or refill its own view, while the adapter only tells the ListView how
 * many kinds of row exist and which kind each position is. The ListView then hands a recycled view
 * only to a row of the same kind, so a header row never gets a two-text view back.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.common.widget.Item;

/**
 * ListView adapter for a list of header and two-text rows; each Item builds its own view.
 */
public class TwoTextArrayAdapter extends ArrayAdapter<Item> {
    private final LayoutInflater inflater;

    public enum RowType {
        LIST_ITEM, HEADER_ITEM
    }

    public TwoTextArrayAdapter(Context context, List<Item> items) {
        super(context, 0, items);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        // Two kinds, one per RowType constant; getItemViewType must stay below this count, which
        // holds for the ordinals Header and ListItem return (1 and 0).
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(inflater, convertView);
    }
}
