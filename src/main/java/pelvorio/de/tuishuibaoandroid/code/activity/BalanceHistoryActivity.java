/*
 * Lists commission history entries with pull-to-refresh and opens a detail screen when a row is
 * tapped. After injection, initContentView builds the list and calls loadCommissionHistory, and
 * each pull repeats that same call. Results come back through onHistoryLoaded or onHistoryError.
 * The tapped entry reaches the detail screen through the CacheUtil singleton, not through intent
 * extras.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.CacheUtil;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.BalanceHistoryAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

import unnamed.ActivityModule2;
import unnamed.CommissionHistoryPresenter;
import unnamed.CommissionHistoryView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import unnamed.RollComponentImpl;
import unnamed.StringUtils;

public class BalanceHistoryActivity extends BaseMvpActivity<CommissionHistoryPresenter> implements CommissionHistoryView, BGAOnRVItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    TextView emptyView;
    BalanceHistoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_history;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        initAdapter();
        initRefreshLayout();
        // The first load starts as soon as the views are ready, so the screen fills without a
        // pull.
        mPresenter.loadCommissionHistory(this);
    }

    private void initAdapter() {
        adapter = new BalanceHistoryAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Adds a divider in the common background colour, as thick as common_item_line_height,
        // with the other values left at zero.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg), getResources().getDimensionPixelOffset(R.dimen.common_item_line_height), 0, 0, 0));
        adapter.setOnRVItemClickListener(this);
    }

    private void initRefreshLayout() {
        RefreshView headerView = new RefreshView(this);
        refreshLayout.setHeaderView(headerView);
        // Only onRefresh is overridden, so this screen has no load-more paging and always reloads
        // the whole history.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mPresenter.loadCommissionHistory(BalanceHistoryActivity.this);
            }
        });
    }

    @OnClick({R.id.left_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
        }
    }

    @Override
    public void onHistoryLoaded(List<CommissionHistoryMessageModel> models) {
        refreshLayout.finishRefreshing();
        // With no entries, the whole refresh layout is hidden and the empty view is shown; this
        // class never reverses these visibility changes.
        if (StringUtils.isListEmpty(models)) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // A non-empty result replaces the adapter's rows entirely.
            adapter.setData(models);
        }
    }

    @Override
    public void onHistoryError(Throwable e) {
        // Errors only stop the refresh animation and leave the current rows in place.
        refreshLayout.finishRefreshing();
    }

    @Override
    protected void injectComponent() {
        // This must run before initContentView uses mPresenter, and setView routes the presenter's
        // callbacks to this activity.
        RollComponentImpl.builder().setAppComponent(getApplicationComponent()).setRollModule(new ActivityModule2())
                .build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
        // Assumes each row view's tag holds its CommissionHistoryMessageModel.
        CommissionHistoryMessageModel model = (CommissionHistoryMessageModel) view.getTag();
        Intent intent = new Intent(this, BalanceHistoryDetailActivity.class);
        // The model is cached before startActivity because BalanceHistoryDetailActivity reads it
        // from CacheUtil in its own initContentView.
        CacheUtil.getInstance().setCommissionHistoryMessageModel(model);
        startActivity(intent);
    }
}
