/*
 * Binds one commission-history record per RecyclerView row: the creation date goes in the date
 * field, and the store name and amounts go in a four-line value field. Amounts use two decimals
 * plus a space and the currency symbol.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.text.DecimalFormat;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

import unnamed.AppUtils;
import unnamed.DateFormatUtils;

public class BalanceHistoryAdapter extends BGARecyclerViewAdapter<CommissionHistoryMessageModel> {

    public BalanceHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_balance_history_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, CommissionHistoryMessageModel model) {
        // The record is stored as the row view's tag, so code holding only the view can get back
        // the record it shows.
        viewHolderHelper.getConvertView().setTag(model);
        viewHolderHelper.getTextView(R.id.date).setText(DateFormatUtils.formatDate(model.getCreateDate(), DateFormatUtils.FORMAT_DATE_TIME));

        String cu = " " + AppUtils.getCurrencySymbol(model.getCurrencyCode());
        String ct = mContext.getResources().getString(R.string.please_contact_store);
        DecimalFormat df = new DecimalFormat("0.00");
        // The total is read through doubleValue; zero or negative keeps the please_contact_store
        // text.
        if (model.getTotalCommission().doubleValue() > 0) {
            ct = df.format(model.getTotalCommission()) + cu;
        }
        // The order here is store name, total, net amount, commission, which is unlike the detail
        // rows, where commission comes second.
        viewHolderHelper.getTextView(R.id.value).setText(String.format("%1$s\n%2$s\n%3$s\n%4$s", model.getStore().getStoreName(), df.format(model.getTotalAmount()) + cu, df.format(model.getNettoAmount()) + cu, ct));
    }
}
