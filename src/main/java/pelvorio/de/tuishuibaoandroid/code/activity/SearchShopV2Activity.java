/*
 * Searches stores by keyword within a city given as a CityBean, using that city's uuid and point
 * coordinates, and keeps the same keyword history as tags. A keyword from the edit box or from a
 * tag goes through search(), which starts the refresh layout. The layout's refresh callback asks
 * StoreListPresenter for page 0, and its load-more callback asks for the next page. Results come
 * back through setViewData with the action "search_shop_v2_search_store". That fills storeBeans,
 * the list the adapter shows, and picks one of three panels: history, results or no-data text.
 * hideLoading ends both indicators, and history is saved in onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.StoreBeanAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.ActivityModule3;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.DbManager;
import unnamed.StoreListPresenter;
import unnamed.SearchShopV2ItemClickListener;
import unnamed.StoreComponent;
import unnamed.StoreMapView;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * 商户搜索
 */
public class SearchShopV2Activity extends BaseMvpActivity<StoreListPresenter> implements StoreMapView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.search)
    ClearableEditText editText;
    @BindView(R.id.flowlayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.search_history)
    ScrollView scrollView;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    private LayoutInflater inflater;
    private ArrayList<SearchModel> searchHistory;
    private String searchKey;
    private TagAdapter<SearchModel> tagAdapter;
    private StoreBeanAdapter storeAdapter;
    /**
     * Backing list of storeAdapter. setViewData edits it in place and notifies the adapter, and
     * onStoreItemClick indexes into it by position.
     */
    private List<StoreBean> storeBeans;

    private CityBean cityBean;
    private String cityUuid;
    /**
     * Latitude comes from the point's y and longitude from its x. Both stay 0.0 when the city
     * bean, its location or its point is missing.
     */
    private double latitude, longitude;
    /**
     * Page last requested. A refresh sets it to 0, each load-more raises it before the request,
     * and an empty later page lowers it again.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_store_v2;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);

        Intent intent = getIntent();
        // Without the extra, cityUuid stays null and both coordinates stay 0.0, and requests are
        // still sent with those values.
        CityBean cityBean = (CityBean) intent.getSerializableExtra("intent_city_bean");
        if (cityBean != null) {
            this.cityBean = cityBean;
            cityUuid = cityBean.getUuid();
            if (cityBean.getLocation() != null) {
                if (cityBean.getLocation().getPoint() != null) {
                    latitude = cityBean.getLocation().getPoint().getY();
                    longitude = cityBean.getLocation().getPoint().getX();
                }
            }
        }

        // The history panel is shown before any search has run.
        switchContentView(FLAG_SEARCH_HISTORY);

        searchHistory = DbManager.getInstance(this).loadAll(SearchModel.class);

        initRefreshLayout();
        initSearchEditText();
        initTagFlowLayout();
    }

    /**
     * 初始化RefreshLayout
     */
    private void initRefreshLayout() {
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        // Pull-down refresh is left on here, so pulling the list runs the current keyword again
        // from page 0.
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        AppUtils.setupRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg), 2, 0, 0, 0));
        storeBeans = new ArrayList<>();
        storeAdapter = new StoreBeanAdapter(storeBeans);
        recyclerView.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(SearchShopV2ItemClickListener.create(SearchShopV2Activity.this));
    }

    /**
     * Opens the V2 detail screen with the StoreBean at position in storeBeans, so position must be
     * a valid index into that list.
     */
    public void onStoreItemClick(View childView, int id, Object object, int position) {
        Intent intent = new Intent(this, StoreDetailV2Activity.class);
        intent.putExtra("intent_store_bean", storeBeans.get(position));
        startActivity(intent);
    }

    /**
     * 初始化flowlayout
     */
    private void initTagFlowLayout() {
        // Called only from initContentView, so the tags reflect the history as it was loaded at
        // start.
        if (!StringUtils.isListEmpty(searchHistory)) {
            tagAdapter = new TagAdapter<SearchModel>(searchHistory) {

                @Override
                public View getView(FlowLayout parent, int position, SearchModel searchModel) {
                    TextView tagView = (TextView) inflater.inflate(R.layout.search_tag, mTagFlowLayout, false);
                    tagView.setText(searchModel.getSearchKey());
                    return tagView;
                }
            };
            mTagFlowLayout.setAdapter(tagAdapter);

            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    searchKey = searchHistory.get(position).getSearchKey();
                    search();
                    return false;
                }
            });
        }
    }

    /**
     * 初始化SearchEditText
     */
    private void initSearchEditText() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only actions 3 and 6 with non-empty text start a search. The text is written
                // back into the box before searching.
                if (actionId == 3 || actionId == 6) {
                    searchKey = editText.getText().toString();
                    if (!TextUtils.isEmpty(searchKey)) {
                        editText.setText(searchKey);
                        search();
                    }
                }
                return false;
            }
        });
    }

    private void search() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);

        // The request is not sent here. beginRefreshing makes the layout call
        // onBGARefreshLayoutBeginRefreshing, which resets pageIndex and queries page 0.
        showLoading();
        // 开始刷新
        refreshLayout.beginRefreshing();

        //是否已搜索过
        if (StringUtils.isListEmpty(searchHistory)) {
            searchHistory = new ArrayList<>();
        }
        // History rule as in the first search screen: keys are matched exactly, new keys are
        // appended, and nothing is saved until onDestroy.
        boolean flag = false;
        for (SearchModel searchModel : searchHistory) {
            if (searchModel.getSearchKey().equals(searchKey)) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            SearchModel searchModel = new SearchModel();
            searchModel.setSearchKey(searchKey);
            searchHistory.add(searchModel);
        }
    }

    /**
     * Panel choices for switchContentView. After a call with any of these three values, exactly
     * one panel is visible.
     */
    private static final int FLAG_SEARCH_HISTORY = 0;
    private static final int FLAG_RECYCLERVIEW = 1;
    private static final int FLAG_NOT_DATA = 2;

    private void switchContentView(int flag) {
        // All three panels are hidden first, so an unknown flag leaves none visible.
        scrollView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        tvNotData.setVisibility(View.GONE);
        switch (flag) {
            case FLAG_SEARCH_HISTORY:
                scrollView.setVisibility(View.VISIBLE);
                break;
            case FLAG_RECYCLERVIEW:
                refreshLayout.setVisibility(View.VISIBLE);
                break;
            case FLAG_NOT_DATA:
                tvNotData.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.cancel, R.id.delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.delete:
                // Clears both the stored and the in-memory history and removes the tag views.
                DbManager.getInstance(this).deleteAll(SearchModel.class);
                searchHistory.clear();
                mTagFlowLayout.removeAllViews();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Each refresh, whether started by search() or by a pull, begins again at page 0 with the
        // current searchKey.
        pageIndex = 0;
        mPresenter.searchStores(pageIndex, pageSize, cityUuid, null,
                0,searchKey, latitude, longitude, SearchShopV2Activity.this);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Advanced before the request. A failed page does not roll it back.
        pageIndex++;
        // Example: with page 0 shown, this asks for page 1. If page 1 comes back empty,
        // setViewData steps pageIndex back to 0, so the next load-more asks for page 1 again.
        mPresenter.searchStores(pageIndex, pageSize, cityUuid, null,
                0, searchKey,latitude, longitude, SearchShopV2Activity.this);
        return true;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // Ends both indicators, whichever one is running. The null check covers a call made after
        // the bound views have been cleared.
        if (refreshLayout != null) {
            refreshLayout.endRefreshing();
            refreshLayout.endLoadingMore();
        }
    }

    @Override
    protected void injectComponent() {
        StoreComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule3())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    /**
     * This and the other StoreMapView callbacks below are unused here; V2 results arrive only
     * through setViewData.
     */
    @Override
    public void getStoreListByCitySuc(List<StoreModel> storeModels) {

    }

    @Override
    public void getStoreListByCityFail(Throwable e) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> storeModels) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {

    }

    @Override
    public void getMapStoreCitiesFail(Throwable e) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> storeModels) {

    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel model) {

    }

    @Override
    public void setViewData(String actionType, Object t) {
        // Only the "search_shop_v2_search_store" action is handled; any other action is ignored.
        switch (actionType) {
            case "search_shop_v2_search_store":
                // Unchecked cast, so for this action t must be a List of StoreBean.
                List<StoreBean> lists = (List<StoreBean>) t;
                // An empty first page shows the no-data text; an empty later page keeps the loaded
                // list and steps pageIndex back.
                if (StringUtils.isEmpty(lists) || lists.size() == 0) {
                    if (pageIndex > 0) {
                        pageIndex--;
                    } else {
                        // storeBeans is not cleared here, so it keeps its earlier rows while only
                        // the no-data text is shown.
                        switchContentView(FLAG_NOT_DATA);
                    }
                }
                else {
                    switchContentView(FLAG_RECYCLERVIEW);
                    // Page 0 replaces the list and later pages append to it. Example: page 0 with
                    // 10 stores gives 10 rows, then page 1 with 4 more gives 14.
                    if (pageIndex == 0) {
                        storeBeans.clear();
                    }
                    storeBeans.addAll(lists);
                    storeAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // History goes to DbManager before super.onDestroy(), so the keywords are stored before
        // teardown continues.
        DbManager.getInstance(this).saveAll(searchHistory, SearchModel.class);

        super.onDestroy();
    }
}
