/*
 * Lists delay-withdraw records in a RecyclerView through DefaultAdapter, which takes the row
 * layout from getLayoutId and a holder from getHolder. Each holder gets its text views through
 * @BindView. Its setData writes the status label and color, the amount, the profit and the
 * terminate date for one record, with amounts shown to two decimals and a euro sign.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseHolder;
import pelvorio.de.tuishuibaoandroid.code.base.DefaultAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.DelayWithdrawBean;

import unnamed.AppUtils;
import unnamed.StringUtils2;

public class DelayWithdrawAdapter extends DefaultAdapter<DelayWithdrawBean> {

    public DelayWithdrawAdapter(List<DelayWithdrawBean> datas) {
        super(datas);
    }

    @Override
    public BaseHolder<DelayWithdrawBean> getHolder(View v, int viewType) {
        return new DelayWithdrawHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_delay_withdraw;
    }


    class DelayWithdrawHolder extends BaseHolder<DelayWithdrawBean> {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_profit_desc)
        TextView tvProfitDesc;
        @BindView(R.id.tv_date)
        TextView tvDate;

        /**
         * Taken from the row view so setData can resolve colors.
         */
        Context context;

        public DelayWithdrawHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
        }

        @Override
        public void setData(DelayWithdrawBean data, int position) {

            // The default label is set before the switch, so a recycled row that last showed a
            // started record falls back to this text for any other status.
            tvProfitDesc.setText("累积奖励");
            // 进行的 : 'started'，提前退出 : 'earlyTerminated'，结束 : 'terminated'
            switch (data.getStatus()) {
                case "started":
                    tvProfitDesc.setText("预计奖励");
                    tvStatus.setText("奖励中");
                    tvStatus.setTextColor(AppUtils.getColor(context, R.color.T6));
                    break;
                case "earlyTerminated":
                    tvStatus.setText("提前退出");
                    tvStatus.setTextColor(AppUtils.getColor(context, R.color.L3));
                    break;
                case "terminated":
                    tvStatus.setText("已完成");
                    tvStatus.setTextColor(AppUtils.getColor(context, R.color.B3));
                    break;
            }
            // Profit gets a leading plus sign; both amounts use two decimals, e.g. 12.5 is shown
            // as 12.50€ if formatDecimal pads the decimals.
            tvAmount.setText(StringUtils2.formatDecimal(2, data.getAmount()) + "€");
            tvProfit.setText("+" + StringUtils2.formatDecimal(2, data.getTotalProfit()) + "€");
            // The date is turned into text by plain string concatenation, with no date formatting
            // applied.
            tvDate.setText(data.getTerminateDate() + "");

        }
    }
}
