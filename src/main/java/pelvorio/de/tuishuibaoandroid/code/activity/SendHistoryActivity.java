/*
 * Shows the user's previously sent name lists in a pull-to-refresh list and opens a detail screen
 * for a tapped entry. Injection supplies a presenter whose view is this activity. initContentView
 * then builds the list and the refresh header and asks the presenter to load the lists, and each
 * pull asks again. Results come back through onNameListLoaded or onNameListsError, and both end
 * the refresh animation first. Each row's tag carries its model, so a click can forward it to
 * SendHistoryDetailActivity under the key namelist_item.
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
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SendHistoryAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;

import unnamed.ActivityModule2;
import unnamed.NameListModelView;
import unnamed.SendHistoryPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import unnamed.RollComponentImpl;
import unnamed.StringUtils;

/**
 * 寄送历史页
 */

public class SendHistoryActivity  extends  BaseMvpActivity<SendHistoryPresenter> implements NameListModelView, BGAOnRVItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Not bound by the view binder; it is created in initRecyclerView and stays null until
     * initContentView runs.
     */
    SendHistoryAdapter adapter;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_history;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The list and refresh layout are set up before the first load, so a result reaching
        // onNameListLoaded finds the adapter already created.
        initRecyclerView();
        initRefreshLayout();
        mPresenter.loadNameLists(this);
    }

    private void initRecyclerView() {
        adapter = new SendHistoryAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The decoration uses the common background colour and the common item line height
        // dimension, with the other arguments zero.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,getResources().getColor(R.color.common_bg), getResources().getDimensionPixelOffset(R.dimen.common_item_line_height),0,0,0));
        adapter.setOnRVItemClickListener(this);
    }

    private void initRefreshLayout() {
        RefreshView headerView = new RefreshView(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole list through the same presenter call used at
                // start.
                mPresenter.loadNameLists(SendHistoryActivity.this);
            }
        });
    }

    @OnClick({R.id.left_icon})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.left_icon: finish();break;
        }
    }

    @Override
    public void onNameListLoaded(List<NameListModel> models) {
        // Ends the pull animation for both the first load and later pulls.
        refreshLayout.finishRefreshing();
        // An empty or null result hides the refresh layout and shows the empty text instead. A
        // non-empty result replaces the adapter data.
        if(StringUtils.isListEmpty(models)){
           refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else {
            adapter.setData(models);
        }
    }

    @Override
    public void onNameListsError(Throwable throwable) {
        refreshLayout.finishRefreshing();
    }

    @Override
    protected void injectComponent() {
        // inject fills mPresenter; setView then routes the presenter's results to onNameListLoaded
        // and onNameListsError.
        RollComponentImpl.builder().setAppComponent(getApplicationComponent())
                .setRollModule(new ActivityModule2()).build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Relies on the adapter tagging each row with its NameListModel, which goes to the detail
        // screen as a parcelable extra.
        NameListModel nameListModel = (NameListModel) itemView.getTag();
        Intent intent = new Intent(this, SendHistoryDetailActivity.class);
        intent.putExtra("namelist_item",nameListModel);
        startActivity(intent);
    }
}
