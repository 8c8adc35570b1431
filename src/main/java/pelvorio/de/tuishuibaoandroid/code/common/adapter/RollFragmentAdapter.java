/*
 * Binds each NameListTemplateModel to a roll_item_layout row. One text shows the validity date
 * range, and the other shows the first name with the size.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.DateFormatUtils;

public class RollFragmentAdapter extends BGARecyclerViewAdapter<NameListTemplateModel> {

    public RollFragmentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.roll_item_layout);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NameListTemplateModel model) {
        // Keeps the model on the row view, so code holding only the row view can get it back with
        // getTag.
        helper.getConvertView().setTag(model);
        String start = DateFormatUtils.format(model.getValidFrom(),DateFormatUtils.DATE_PATTERN);
        String end = DateFormatUtils.format(model.getValidTo(),DateFormatUtils.DATE_PATTERN);
        int total = model.getSize();
        String name = model.getFirstName();
        // The right string resource is filled with the name and then the size as text; the left
        // one gets the start date and then the end date.
        helper.getTextView(R.id.roll_total).setText(String.format(mContext.getResources().getString(R.string.roll_fragment_item_right), name, String.valueOf(total)));
        helper.getTextView(R.id.roll_date).setText(String.format(mContext.getResources().getString(R.string.roll_fragment_item_left),start,end));
    }
}
