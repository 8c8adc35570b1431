/*
 * Binds PendingCommissionModel rows for the pending commission list. Each row shows the store name
 * and address, a status circle, a conflict icon, and a three-line block of gross amount, net
 * amount and commission, each followed by the currency symbol.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.text.DecimalFormat;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

import unnamed.AppUtils;

public class WaitSyAdapter extends BGARecyclerViewAdapter<PendingCommissionModel> {
    public WaitSyAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.activity_wait_sy_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int i, PendingCommissionModel model) {
        helper.getConvertView().setTag(model);
        // Only the first row shows the tips text. All other rows hide it, so recycled rows are
        // reset.
        if (i == 0) {
            helper.getTextView(R.id.tips).setVisibility(View.VISIBLE);
        } else {
            helper.getTextView(R.id.tips).setVisibility(View.GONE);
        }

        helper.getTextView(R.id.shop_name).setText(model.getStoreName());
        helper.getTextView(R.id.shop_address).setText(model.getStoreAddress());
        // Both branches set the circle background and the conflict icon, so a recycled row never
        // keeps the other state.
        if (model.isHasConflict()) {
            helper.getImageView(R.id.circle).setBackground(mContext.getResources().getDrawable(R.drawable.circle_red_bg));
            helper.getImageView(R.id.conflict).setVisibility(View.VISIBLE);
        } else {
            helper.getImageView(R.id.circle).setBackground(mContext.getResources().getDrawable(R.drawable.circle_greeb_bg));
            helper.getImageView(R.id.conflict).setVisibility(View.GONE);
        }
        // The leading space separates the symbol from the amount it follows.
        String symbol = " " + AppUtils.getCurrencySymbol(model.getCurrencyCode());
        String commission = mContext.getString(R.string.please_contact_store);
        // A commission of zero or less shows the please_contact_store text. A positive commission
        // uses String.valueOf instead of the two-decimal format, so 12.5 appears as "12.5" before
        // the symbol.
        if (model.getTotalPendingCommission() > 0) {
            commission = String.valueOf(model.getTotalPendingCommission()) + symbol;
        }
        // "0.00" keeps two decimals and a leading zero. For example, 1234.5 gives "1234.50"
        // and 0.5 gives "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        helper.getTextView(R.id.value).setText(String.format("%1$s\n%2$s\n%3$s", decimalFormat.format(model.getTotalBrutto()) + symbol, decimalFormat.format(model.getTotalNetto()) + symbol, commission));

    }
}
