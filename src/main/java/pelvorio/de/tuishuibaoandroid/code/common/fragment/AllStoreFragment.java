/*
 * Shows a paged list of stores for the city most recently announced on the RxBus. A CityEvent
 * stores the city name in curCity and triggers a page-0 fetch through the presenter. A pull-down
 * calls refresh and a pull-up calls loadMore, and both stop the spinner without a request while no
 * city is known. initContentView issues no fetch of its own. Results come back through
 * getStoreListByCitySuc or getStoreListByCityFail, which use isSlideUp to decide between replacing
 * and appending rows. Tapping a row opens StoreDetailActivity with that row's StoreModel.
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

public class AllStoreFragment extends BaseMvpFragment<StoreListPresenter> implements StoreMapView, BGAOnRVItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    private NewStoreAdapter mAdapter;

    /**
     * True while a pull-up (load more) is in flight and false for a reload. It is set before each
     * request and read when the answer arrives.
     */
    private boolean isSlideUp = false;
    /**
     * page is the last page already shown. loadMore asks for page+1 but only the success handler
     * advances it, and only for a non-empty batch. For example, page 0 leads to a request for 1;
     * ten rows arrive and page becomes 1, so the next pull asks for 2. A failed or empty pull
     * leaves page unchanged, so the same page is requested again.
     */
    private int page = 0, pageSize = 10;

    /**
     * Kept so onDestroyView can end the RxBus subscription.
     */
    private Subscription cityChangeSub;
    private String curCity;

    @Override
    protected void injectComponent() {
        StoreComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule3())
                .build()
                .inject(this);
        // Must follow inject(), because mPresenter is only assigned by the injection.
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
        RefreshView refreshView = new RefreshView(getContext());
        mRefreshLayout.setHeaderView(refreshView);
        LoadingView loadingView = new LoadingView(getContext());
        mRefreshLayout.setBottomView(loadingView);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){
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

    private void observeCityChangeSuc() {
        // Each event replaces curCity and restarts from page 0. The subscription stays active
        // until onDestroyView.
        cityChangeSub = RxBus.getInstance().observeType(CityEvent.class).subscribe(new EventCallback<CityEvent>(){
            @Override
            public void onEvent(CityEvent cityEvent) {
                curCity = cityEvent.getName();
                refresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops city events from reaching the fragment after its views are torn down.
        if (cityChangeSub != null && !cityChangeSub.isUnsubscribed()) {
            cityChangeSub.unsubscribe();
        }
        super.onDestroyView();
    }

    private void refresh() {
        isSlideUp = false;
        // No request is sent here, so the header spinner is closed directly; otherwise nothing
        // would ever finish it.
        if(TextUtils.isEmpty(curCity)) {
            stopRL();
        } else {
            page = 0;
            // Requires the host activity to be a BaseActivity, because the cast throws
            // ClassCastException otherwise.
            mPresenter.fetchStoreListByCity("", curCity, page, pageSize, "", (BaseActivity) getActivity());
        }
    }

    private boolean loadMore() {
        // The next page number is only computed here; page itself is committed in
        // getStoreListByCitySuc.
        int localpage = page + 1;
        isSlideUp = true;
        if (TextUtils.isEmpty(curCity)) {
            stopRL();
            return true;
        }
        mPresenter.fetchStoreListByCity("", curCity, localpage, pageSize, "", (BaseActivity) getActivity());
        return true;
    }

    /**
     * Picks the call that matches the gesture in progress: finishLoadmore() after a pull-up,
     * finishRefreshing() after a pull-down.
     */
    private void stopRL() {
        if(isSlideUp)
            mRefreshLayout.finishLoadmore();
        else
            mRefreshLayout.finishRefreshing();
    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> storeModelList) {
        // The spinner is closed before the data is examined, so both empty and non-empty answers
        // end the gesture.
        stopRL();
        if (StringUtils.isListEmpty(storeModelList)) {
            // An empty reload clears the adapter. An empty load-more keeps the rows already shown.
            if (!isSlideUp) {
                mAdapter.setData(null);
            }
        } else {
            // Flags the final element of the received batch.
            storeModelList.get(storeModelList.size() - 1).setLastItem(true);
            if (isSlideUp) {
                page++;
                mAdapter.addMoreData(storeModelList);
            } else {
                mAdapter.setData(storeModelList);
            }
        }
    }

    /**
     * Empty handlers: this fragment reacts only to the by-city list results.
     */
    public void getStoreCitiesFail(Throwable e) {
    }

    @Override
    public void getStoreListByCityFail(Throwable e) {
        stopRL();
    }

    public void getStoresSuc(List<StoreModel> storeModelList) {

    }

    public void getStoresFail(Throwable e) {

    }

    public void getStoreCitiesSuc2(List<CityModel> cityModelList) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> storeList) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {

    }

    public void getTagsSuc(List<Tag> tagList) {

    }

    public void getTagsFail(Throwable e) {

    }

    @Override
    public void getMapStoreCitiesFail(Throwable e) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> storeModelList) {

    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel gaoDeLocationModel) {

    }

    @Override
    public void setViewData(String s, Object o) {

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The row's StoreModel is read from the item view's tag, so the adapter must have set it.
        // putExtra needs the model to be Serializable or Parcelable.
        StoreModel storeModel = (StoreModel) itemView.getTag();
        Intent intent = new Intent(getContext(), StoreDetailActivity.class);
        intent.putExtra("store", storeModel);
        startActivity(intent);
    }
}
