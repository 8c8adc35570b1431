/*
 * Shows one commission history entry: its date, total with currency symbol, store name and
 * address, and its commission lines in a list. The entry is read from CacheUtil, where
 * BalanceHistoryActivity stores it just before launching this screen. Opening this screen any
 * other way finds whatever the cache last held.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.CacheUtil;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.BalanceDetailAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

import unnamed.AppUtils;
import unnamed.DateFormatUtils;

public class BalanceHistoryDetailActivity extends BaseCompatActivity {

    @BindView(R.id.date)
    TextView dateView;
    @BindView(R.id.total)
    TextView totalView;
    @BindView(R.id.shop_name)
    TextView shopNameView;
    @BindView(R.id.shop_address)
    TextView shopAddressView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommissionHistoryMessageModel commissionHistory;
    private BalanceDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_history_detail;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The call chains below assume the cached model, its store and the store's location are
        // all non-null.
        commissionHistory = CacheUtil.getInstance().getCommissionHistoryMessageModel();
        dateView.setText(DateFormatUtils.formatDate(commissionHistory.getCreateDate(), DateFormatUtils.DETAIL_DATE_FORMAT));
        shopNameView.setText(commissionHistory.getStore().getStoreName());
        // A positive total shows as number, space, symbol; for example 12.5 shows as "12.5 "
        // followed by the symbol for the currency code. A zero or negative total shows the
        // please_contact_store text instead.
        if (commissionHistory.getTotalCommission() > 0.0) {
            totalView.setText(String.valueOf(commissionHistory.getTotalCommission()) + " " + AppUtils.getCurrencySymbol(commissionHistory.getCurrencyCode()));
        } else {
            totalView.setText(R.string.please_contact_store);
        }
        shopAddressView.setText(commissionHistory.getStore().getLocation().getAddress());
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new BalanceDetailAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The divider here uses common_line_height, not the item line height used on the history
        // list.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg),
                getResources().getDimensionPixelOffset(R.dimen.common_line_height), 0, 0, 0));
        // The entry's commission lines are loaded in one go; this screen has no refresh or paging.
        adapter.setData(commissionHistory.getCommissions());
    }

    @OnClick({R.id.left_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
        }
    }
}
