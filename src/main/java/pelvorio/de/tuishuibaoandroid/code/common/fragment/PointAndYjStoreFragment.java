/*
 * Shows a pull-to-refresh list of stores, page by page, for the city most recently announced on
 * the RxBus, fetched through StoreListPresenter with the mode string "multiMode". initContentView
 * wires the refresh layout, the list and the city subscription. A CityEvent or a pull-down calls
 * refresh(), a pull-up calls loadMore(), and both pass the request to the presenter; the answer
 * returns in getStoreListByCitySuc or getStoreListByCityFail. The fields isSlideUp and page carry
 * state across that round trip and decide whether results replace or extend the list.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.NewStoreAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.ActivityModule3;
import unnamed.CityEvent;
import unnamed.EventCallback;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import unnamed.RxBus;
import unnamed.StoreComponent;
import unnamed.StoreListPresenter;
import unnamed.StoreMapView;
import unnamed.StringUtils;

public class PointAndYjStoreFragment extends BaseMvpFragment<StoreListPresenter> implements StoreMapView, BGAOnRVItemClickListener {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    private NewStoreAdapter mAdapter;
    private Subscription cityChangeSub;
    /**
     * True while the latest request is a load-more. It is set before each request and read when
     * the answer arrives, to pick the spinner to stop and whether to replace or append.
     */
    private boolean isSlideUp = false;
    /**
     * Null until the first CityEvent, so any pull before that only stops the spinner.
     */
    private String curCity;

    /**
     * Index of the last page shown; it advances only when a load-more returns stores.
     */
    private int page = 0;
    private int pageSize = 10;

    /**
     * Injection must come first, so that mPresenter exists before setView registers this fragment
     * as its view.
     */
    @Override
    protected void injectComponent() {
        StoreComponent.builder().setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule3()).build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_list;
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        initRefreshLayout();
        initRecyclerView();
        observeCityChangeSuc();
    }

    private void initRecyclerView() {
        mAdapter = new NewStoreAdapter(mRecyclerView);
        mAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg), 2, 0, 0, 0));
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initRefreshLayout() {
        RefreshView headerView = new RefreshView(getContext());
        mRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        mRefreshLayout.setBottomView(loadingView);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * The subscription is kept so onDestroyView can cancel it; otherwise a later CityEvent would
     * call refresh() on a fragment whose views are gone.
     */
    private void observeCityChangeSuc() {
        cityChangeSub = RxBus.getInstance().observeType(CityEvent.class)
                .subscribe(new EventCallback<CityEvent>() {
                    @Override
                    public void onEvent(CityEvent event) {
                        curCity = event.getName();
                        refresh();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (cityChangeSub != null && !cityChangeSub.isUnsubscribed()) {
            cityChangeSub.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Resets to page 0 and asks for the first pageSize (10) stores. The empty-city branch stops
     * the header spinner at once, because no request will answer it.
     */
    private void refresh() {
        isSlideUp = false;
        if (TextUtils.isEmpty(curCity)) {
            stopRL();
            return;
        }
        page = 0;
        mPresenter.fetchStoreListByCity("multiMode", curCity, page, pageSize, "",
                (BaseActivity) getActivity());
    }

    /**
     * Requests page + 1 without changing page, so a failed or empty load leaves page as it was and
     * the next pull asks for the same page again. For example, after page 2 is shown, temp is 3,
     * and page becomes 3 only in the success callback.
     */
    private boolean loadMore() {
        int temp = page + 1;
        isSlideUp = true;
        if (TextUtils.isEmpty(curCity)) {
            stopRL();
            return true;
        }
        mPresenter.fetchStoreListByCity("multiMode", curCity, temp, pageSize, "",
                (BaseActivity) getActivity());
        return true;
    }

    /**
     * Stops the indicator that matches the current request: the header for a refresh, the footer
     * for a load-more.
     */
    private void stopRL() {
        if (isSlideUp) {
            mRefreshLayout.finishLoadmore();
        } else {
            mRefreshLayout.finishRefreshing();
        }
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Expects the adapter to have tagged each item view with its StoreModel; any other tag
        // makes the cast throw.
        StoreModel storeModel = (StoreModel) itemView.getTag();
        Intent intent = new Intent(getContext(), StoreDetailActivity.class);
        intent.putExtra("store", storeModel);
        startActivity(intent);
    }

    @Override
    public void getMapStoreCitiesFail(Throwable e) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> storeModels) {

    }

    public void getStoreCitiesFail(Throwable e) {

    }

    public void getStoresSuc(List<StoreModel> storeModels) {

    }

    public void getStoresFail(Throwable e) {

    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> storeModels) {
        // An empty result clears the list only on a refresh; an empty load-more keeps what is
        // shown and leaves page unchanged. Otherwise the last store of this batch is flagged as
        // the last item, and the batch either replaces the list (refresh) or is appended while
        // page is incremented (load-more).
        stopRL();
        if (StringUtils.isListEmpty(storeModels)) {
            if (!isSlideUp) {
                mAdapter.setData(null);
            }
        } else {
            storeModels.get(storeModels.size() - 1).setLastItem(true);
            if (isSlideUp) {
                page++;
                mAdapter.addMoreData(storeModels);
            } else {
                mAdapter.setData(storeModels);
            }
        }
    }

    @Override
    public void getStoreListByCityFail(Throwable e) {
        stopRL();
    }


    public void getStoreCitiesSuc2(List<CityModel> cityModels) {

    }

    public void getTagsSuc(List<Tag> tags) {

    }

    public void getTagsFail(Throwable e) {

    }

    @Override
    public void setViewData(String tag, Object obj) {

    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel gaoDeLocationModel) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> storeModels) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {

    }
}
