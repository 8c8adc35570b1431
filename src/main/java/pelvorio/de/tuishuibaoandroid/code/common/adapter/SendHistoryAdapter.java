/*
 * Binds NameListModel rows for a send history list. Each row shows the validity date range and a
 * line built from the first name, the size and the store name.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;

import unnamed.DateFormatUtils;

public class SendHistoryAdapter extends BGARecyclerViewAdapter<NameListModel> {

    public SendHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_send_history_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NameListModel model) {
        helper.getConvertView().setTag(model);
        // Reuses the roll fragment's left string resource, so this date line follows the same
        // start and end layout as the roll list.
        helper.getTextView(R.id.date).setText(String.format(mContext.getResources().getString(R.string.roll_fragment_item_left), DateFormatUtils.format(model.getValidFrom(), DateFormatUtils.DATE_PATTERN), DateFormatUtils.format(model.getValidTo(), DateFormatUtils.DATE_PATTERN)));
        String name = model.getFirstName();
        String total = String.valueOf(model.getSize());
        // A missing store gives an empty store name instead of failing, so the value line is still
        // filled.
        String storeName = model.getStore() != null ? model.getStore().getStoreName() : "";

        helper.getTextView(R.id.value).setText(String.format(mContext.getResources().getString(R.string.send_history_item_value), name , total , storeName));
    }
}
