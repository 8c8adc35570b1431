/*
 * Shows a pull-to-refresh list of stores, page by page, for the city last announced on the RxBus,
 * requested from StoreListPresenter with the mode string "recommended". initContentView sets up
 * the refresh layout, the list and the city subscription. A CityEvent or a pull-down leads to
 * refresh(), and a pull-up leads to loadMore(); the presenter replies through
 * getStoreListByCitySuc or getStoreListByCityFail. isSlideUp and page carry state between a
 * request and its reply, and they decide whether results replace or extend the list.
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

public class PointStoreFragment extends BaseMvpFragment<StoreListPresenter> implements StoreMapView, BGAOnRVItemClickListener {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    private NewStoreAdapter mAdapter;
    private Subscription cityChangeSub;
    /**
     * Marks whether the pending request is a load-more. It is written before each request and read
     * in the callbacks, to choose the spinner to stop and whether to append or replace.
     */
    private boolean isSlideUp = false;
    /**
     * Stays null until a CityEvent arrives, so earlier pulls only end the spinner.
     */
    private String curCity;

    /**
     * Last page index shown; it grows only after a load-more that returned stores.
     */
    private int page = 0;
    private int pageSize = 10;

    /**
     * mPresenter is filled by inject, so setView must come after it.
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
     * The returned subscription is stored so onDestroyView can cancel it before the views go away;
     * otherwise a later event would run refresh() on a destroyed view.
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

    /**
     * Starts over at page 0 with pageSize (10) items. When no city is known, it ends the header
     * spinner directly, because no answer will come to end it.
     */
    private void refresh() {
        isSlideUp = false;
        if (TextUtils.isEmpty(curCity)) {
            stopRL();
            return;
        }
        page = 0;
        mPresenter.fetchStoreListByCity("recommended", curCity, page, pageSize, "",
                (BaseActivity) getActivity());
    }

    /**
     * Asks for page + 1 but leaves page alone until success, so an empty or failed load repeats
     * the same page on the next pull. For example, with page at 0 this requests 1, and page
     * becomes 1 only in getStoreListByCitySuc.
     */
    private boolean loadMore() {
        int temp = page + 1;
        isSlideUp = true;
        if (TextUtils.isEmpty(curCity)) {
            stopRL();
            return true;
        }
        mPresenter.fetchStoreListByCity("recommended", curCity, temp, pageSize, "",
                (BaseActivity) getActivity());
        return true;
    }

    /**
     * Ends the footer indicator for a load-more and the header indicator for a refresh.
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
        // Relies on each item view's tag holding its StoreModel, which the adapter must set; a tag
        // of another type makes the cast throw.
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
        // An empty reply empties the list only on a refresh; an empty load-more keeps the list and
        // page as they are. A non-empty batch has its last store flagged as the last item, then
        // replaces the list on a refresh or is appended with page incremented on a load-more.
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

    @Override
    public void onDestroyView() {
        if (cityChangeSub != null && !cityChangeSub.isUnsubscribed()) {
            cityChangeSub.unsubscribe();
        }
        super.onDestroyView();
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
