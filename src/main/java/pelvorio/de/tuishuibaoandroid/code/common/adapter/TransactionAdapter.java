/*
 * Binds TransactionMessageModel rows to cell_transaction views, showing a sign-colored amount, a
 * formatted timestamp and the transaction title.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

import unnamed.DateFormatUtils;

public class TransactionAdapter extends BGARecyclerViewAdapter<TransactionMessageModel> {

    public TransactionAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.cell_transaction);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TransactionMessageModel model) {
        helper.getConvertView().setTag(model);
        // Negative amounts get C15 and zero gets C10. Positive amounts also get C10 here, but the
        // later check overrides that with main_green.
        TextView tvAmount = helper.getTextView(R.id.tv_transaction_amount);
        if (model.getAmount() < 0.0) {
            tvAmount.setTextColor(mContext.getResources().getColor(R.color.C15));
        } else {
            tvAmount.setTextColor(mContext.getResources().getColor(R.color.C10));
        }
        // Shown as amount times 100, rounded to the nearest point. For example, 12.34 gives
        // "1234" and -1.15 gives "-115".
        tvAmount.setText(String.format(mContext.getResources().getString(R.string.balance_data), String.valueOf(Math.round(model.getAmount() * 100))));
        // The timestamp is rendered with the shared pattern held by DateFormatUtils.
        helper.getTextView(R.id.tv_transaction_timestamp).setText(DateFormatUtils.format(model.getTimestamp(), DateFormatUtils.pattern));
        String title = model.getTitle();
        // A null or empty title is set to "" explicitly, so a recycled row does not keep the
        // previous transaction's title.
        if (!TextUtils.isEmpty(title))
            helper.getTextView(R.id.tv_transaction_type).setText(title);
        else
            helper.getTextView(R.id.tv_transaction_type).setText("");

        // This must run after the color choice above, because it is what makes positive amounts
        // main_green instead of C10.
        if (model.getAmount() > 0) {
            helper.getTextView(R.id.tv_transaction_amount).setTextColor(ContextCompat.getColor(mContext, R.color.main_green));
        }
    }
}
