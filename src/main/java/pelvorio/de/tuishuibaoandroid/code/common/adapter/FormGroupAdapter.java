/*
 * Fills each form-group cell with the group name and two counts, total and activated copies, each
 * inserted into a localized format string.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.FormGroupMessageModel;

public class FormGroupAdapter extends BGARecyclerViewAdapter<FormGroupMessageModel> {

    public FormGroupAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.cell_form_group_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FormGroupMessageModel model) {
        helper.getTextView(R.id.formGroupName).setText(model.getFormGroupName());
        // Both counts are turned into strings with String.valueOf before formatting, so the format
        // resources receive string arguments rather than numbers.
        helper.getTextView(R.id.formGroupCount).setText(String.format(mContext.getResources().getString(R.string.total_form_count), String.valueOf(model.getTotalCopies())));
        helper.getTextView(R.id.activeFormGroupCount).setText(String.format(mContext.getResources().getString(R.string.active_form_count), String.valueOf(model.getActivatedCopies())));
    }
}
