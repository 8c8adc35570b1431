/*
 * Binds CommissionMessageModel rows to detail items. Each item shows the tourist's name and
 * passport number, a conflict marker, and a four-line value block using the model's currency
 * symbol.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.text.DecimalFormat;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionMessageModel;

import unnamed.AppUtils;

public class WaitSyDetailAdapter extends BGARecyclerViewAdapter<CommissionMessageModel> {
    public WaitSyDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_wait_sy_detail_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int i, CommissionMessageModel model) {

        // A conflict status shows the icon and colors both label and value with T3. Any other
        // status hides the icon and resets both colors to T1, so recycled rows do not keep the
        // conflict colors.
        if (model.getStatus() == Constants.CommissionStatus.conflict) {
            helper.getImageView(R.id.conflict).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.label).setTextColor(mContext.getResources().getColor(R.color.T3));
            helper.getTextView(R.id.value).setTextColor(mContext.getResources().getColor(R.color.T3));
        } else {
            helper.getImageView(R.id.conflict).setVisibility(View.GONE);
            helper.getTextView(R.id.label).setTextColor(mContext.getResources().getColor(R.color.T1));
            helper.getTextView(R.id.value).setTextColor(mContext.getResources().getColor(R.color.T1));
        }
        // The last name comes first, separated from the first name by a single space.
        helper.getTextView(R.id.name).setText(model.getTouristLastName() + " " + model.getTouristName());
        helper.getTextView(R.id.passport).setText(model.getTouristPassID());
        // The leading space separates the symbol from each formatted amount.
        String symbol = " " + AppUtils.getCurrencySymbol(model.getCurrencyCode());
        String commission = mContext.getResources().getString(R.string.please_contact_store);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // A commission of zero or less shows the please_contact_store text. A positive one uses
        // the same "0.00" format as the other amounts, so 7 gives "7.00" followed by the symbol.
        if (model.getCommissionAmount() > 0) {
            commission = decimalFormat.format(model.getCommissionAmount()) + symbol;
        }
        // Four lines: form identifier, form amount, net amount, commission. Amounts use "0.00",
        // for example 0.5 gives "0.50".
        helper.getTextView(R.id.value).setText(String.format("%1$s\n%2$s\n%3$s\n%4$s", model.getTaxFreeFormIdentifier(), decimalFormat.format(model.getTaxFreeFormAmount()) + symbol, decimalFormat.format(model.getTaxFreeFormNettoAmount()) + symbol, commission));
    }
}
