/*
 * Binds one commission record to each row of a RecyclerView, using the balance-history detail item
 * layout through the BGA adapter base, which calls fillData for every row. Each amount is printed
 * with two decimals, followed by a space and the currency symbol for the record's currency code.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.text.DecimalFormat;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionMessageModel;

import unnamed.AppUtils;

public class BalanceDetailAdapter extends BGARecyclerViewAdapter<CommissionMessageModel> {

    public BalanceDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_balance_history_detail_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, CommissionMessageModel model) {
        String cu = " " + AppUtils.getCurrencySymbol(model.getCurrencyCode());
        String ct = mContext.getResources().getString(R.string.please_contact_store);
        // "0.00" always prints two decimals and keeps a zero integer part, e.g. 12.5 gives "12.50"
        // and 0.5 gives "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        // A commission of zero or below keeps the please_contact_store text; only a positive
        // amount replaces it with the formatted value.
        if (model.getCommissionAmount() > 0) {
            ct = df.format(model.getCommissionAmount()) + cu;
        }

        viewHolderHelper.getTextView(R.id.name).setText(model.getTouristLastName() + " " + model.getTouristName());
        viewHolderHelper.getTextView(R.id.passport).setText(model.getTouristPassID());
        // The value field stacks four lines in this order: form identifier, commission text, net
        // amount, then the form's gross amount.
        viewHolderHelper.getTextView(R.id.value).setText(String.format("%1$s\n%2$s\n%3$s\n%4$s", model.getTaxFreeFormIdentifier(), ct, df.format(model.getTaxFreeFormNettoAmount()) + cu, df.format(model.getTaxFreeFormAmount()) + cu));
    }
}
