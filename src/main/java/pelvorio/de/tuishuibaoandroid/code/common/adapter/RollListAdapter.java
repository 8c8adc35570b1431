/*
 * Shows a list of strings, one per roll_menber_item row, with every comma turned into a space, and
 * makes the delete and edit views child click targets.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;

public class RollListAdapter extends BGARecyclerViewAdapter<String> {


    public RollListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.roll_menber_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        helper.getTextView(R.id.info).setText(model.replace(",", " "));
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Clicks on these two ids go to whatever item-child click listener is set on the adapter.
        helper.setItemChildClickListener(R.id.delete);
        helper.setItemChildClickListener(R.id.edit);
    }
}
