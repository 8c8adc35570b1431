/*
 * Lists the current user's exchange orders in a vertical list with pull-to-refresh.
 * initContentView reads the stored user id, sets up the adapter and the refresh delegate, then
 * starts a refresh. The refresh calls loadOrders with that id, and the presenter answers through
 * onOrdersLoaded or onThrowable, both of which end the refresh. Tapping a child view of an order
 * opens a parcel-tracking page in the in-app web view, or shows a hint when the order has no
 * tracking number.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.OrderAdapter;
import android.support.v7.widget.DividerItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

import unnamed.ExShopComponentImpl;
import unnamed.ExShopModule;
import unnamed.OrderListPresenter;
import unnamed.OrderListView;
import unnamed.PreferenceUtils;
import unnamed.StringUtils;

/**
 * 兑换记录界面
 */
public class ExShopHistoryActivity extends BaseMvpActivity<OrderListPresenter> implements OrderListView, BGAOnItemChildClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout mRefreshLayout;

    private OrderAdapter orderAdapter;
    /**
     * Read once from preferences and then passed on every order load.
     */
    private long userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exshop_history;
    }

    @Override
    protected void initContentView(Bundle bundle) {
        // Must run before beginRefreshing, because the refresh calls loadOrders with this id.
        loadUserId();
        setupRecyclerView();
        setupRefreshLayout();

        //开始刷新
        mRefreshLayout.beginRefreshing();
    }

    private void setupRecyclerView() {
        orderAdapter = new OrderAdapter(mRecyclerView);
        orderAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is vertical, giving a divider between rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(orderAdapter);
    }

    private void setupRefreshLayout() {
        // 为BGARefreshLayout设置代理
        mRefreshLayout.setDelegate(this);

        // 设置下拉刷新以及上拉加载更多的风格 参数1应用程序上下文，参数2代表是否支持上拉加载更多
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @OnClick({R.id.left_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadOrders();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    private void loadUserId() {
        // Falls back to 0 when no user id is stored.
        userId = PreferenceUtils.getLong(getApplicationContext(), "myPref", "userId", 0L);
    }

    private void loadOrders() {
        mPresenter.loadOrders(userId, this);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The adapter must have stored the OrderModel as the tapped child view's tag.
        OrderModel orderModel = (OrderModel) childView.getTag();
        openExpressTracking(orderModel.getExpressCompany(), orderModel.getExpressNo());
    }

    /**
     * 跳转到快递追踪页面
     */
    private void openExpressTracking(String company, String mailNumber) {
        // Only the tracking number is checked; an empty company is still placed in the query.
        if (TextUtils.isEmpty(mailNumber)) {
            showToast(R.string.kd_code_tips);
        } else {
            //调用内部的浏览器
            Intent intent = new Intent(ExShopHistoryActivity.this, WebViewActivity.class);
            // Appends the courier company code and the tracking number as query parameters of a
            // tracking lookup page.
            intent.putExtra(Constants.WebView.URL, "http://www.kuaidi100.com/chaxun?com=" + company + "&nu=" + mailNumber);
            intent.putExtra(Constants.WebView.TITLE, getString(R.string.kd_detail));

            startActivity(intent);
        }
    }

    @Override
    protected void injectComponent() {
        ExShopComponentImpl.builder()
                .setBaseComponent(getApplicationComponent())
                .setExShopModule(new ExShopModule())
                .build()
                .inject(this);

        mPresenter.setView(this);
    }

    @Override
    public void onOrdersLoaded(List<OrderModel> list) {
        mRefreshLayout.endRefreshing();
        // An empty result keeps the orders already shown.
        if (!StringUtils.isEmpty(list)) {
            orderAdapter.setData(list);
        }
    }

    @Override
    public void onThrowable(Throwable throwable) {
        // Errors only stop the refresh animation; no message is shown.
        mRefreshLayout.endRefreshing();
    }
}
