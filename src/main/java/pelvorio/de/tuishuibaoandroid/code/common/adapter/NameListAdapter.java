/*
 * Binds each NameListTemplateModel to a row of the name list. A read-only check box mirrors the
 * model's checked flag, one text line shows the first name with the size, and another shows the
 * validity range as two dates.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.DateFormatUtils;

public class NameListAdapter extends BGARecyclerViewAdapter<NameListTemplateModel> {

    public NameListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_namelist_item);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NameListTemplateModel model) {
        // The model is kept on the row so that a click handler on the item can read it back.
        helper.getConvertView().setTag(model);
        CheckBox cb = helper.getView(R.id.check);
        // Clearing the listener first stops a recycled row's old listener from firing on the
        // setChecked calls below.
        cb.setOnCheckedChangeListener(null);
        //条目自身的控件不响应点击事件，由item统一去处理
        cb.setClickable(false);
        cb.setEnabled(false);
        if (model.isChecked()) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        // Both dates use the date-only pattern, then fill the two slots of the left-hand format
        // string.
        String vFrom = DateFormatUtils.format(model.getValidFrom(), DateFormatUtils.DATE_PATTERN_DATE);
        String vTo = DateFormatUtils.format(model.getValidTo(), DateFormatUtils.DATE_PATTERN_DATE);
        int size = model.getSize();
        String firstname = model.getFirstName();

        helper.getTextView(R.id.content).setText(String.format(mContext.getResources().getString(R.string.roll_fragment_item_right), firstname, String.valueOf(size)));
        helper.getTextView(R.id.date).setText(String.format(mContext.getResources().getString(R.string.roll_fragment_item_left), vFrom, vTo));
    }
}
