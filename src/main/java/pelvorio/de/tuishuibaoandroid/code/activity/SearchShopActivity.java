/*
 * Searches stores in one city by keyword and keeps a history of past keywords, shown as clickable
 * tags. A keyword from the edit box or from a tag goes through search(), which resets paging, asks
 * the injected StoreListPresenter for page 0 and records the keyword. Results come back through
 * getStoreListByCitySuc or getStoreListByCityFail. Load-more gestures from the refresh layout
 * request the next page, and pageIndex and loadingMore together decide whether a reply replaces
 * the list or extends it. History is read from DbManager at start, changed only in memory, and
 * handed back to DbManager in onDestroy.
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.NewStoreAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.ActivityModule3;
import unnamed.StringUtils;
import unnamed.DbManager;
import unnamed.StoreListPresenter;
import unnamed.StoreComponent;
import unnamed.StoreMapView;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * 商户搜索
 */
public class SearchShopActivity extends BaseMvpActivity<StoreListPresenter> implements StoreMapView, BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.search)
    ClearableEditText editText;
    @BindView(R.id.flowlayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.search_history)
    ScrollView scrollView;
    private LayoutInflater inflater;
    /**
     * In-memory keyword history. The tag adapter wraps this same list, search() appends to it, the
     * delete button clears it and onDestroy saves it.
     */
    private ArrayList<SearchModel> searchHistory;
    private String searchKey;
    private TagAdapter<SearchModel> tagAdapter;
    private NewStoreAdapter storeAdapter;

    private String city;
    /**
     * Index of the last page shown. It rises only after a non-empty load-more page arrives, so a
     * failed or empty load-more asks for the same next page again.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Tells getStoreListByCitySuc whether the pending reply is a next page, which is appended, or
     * a new search, which replaces the list. loadMore() sets it and search() resets it.
     */
    private boolean loadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        // City passed by the caller. It is sent unchanged with every request and is null when the
        // extra is absent.
        city = getIntent().getStringExtra("city");

        // Loaded before initTagFlowLayout, which builds tags only when this list is non-empty.
        searchHistory = DbManager.getInstance(this).loadAll(SearchModel.class);

        initRefreshLayout();
        initRecyclerView();

        initSearchEditText();
        initTagFlowLayout();
    }


    private void initRecyclerView() {
        storeAdapter = new NewStoreAdapter(mRecyclerView);
        storeAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg), 2, 0, 0, 0));
        mRecyclerView.setAdapter(storeAdapter);
    }

    /**
     * 初始化RefreshLayout
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        // Pull-down refresh is off, so only the load-more gesture reaches the delegate, and
        // onBGARefreshLayoutBeginRefreshing stays empty.
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * 初始化flowlayout
     */
    private void initTagFlowLayout() {
        // With no history, no adapter is set. switchContentView(false) calls this again later, so
        // tags appear once a keyword has been added.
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
                    // The position is looked up in searchHistory at click time; the adapter was
                    // built on that same list.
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

                // Only editor actions 3 and 6 start a search, and only when the text is non-empty.
                // Returning false leaves the event to the default handling.
                if (actionId == 3 || actionId == 6) {
                    searchKey = editText.getText().toString();
                    if (!TextUtils.isEmpty(searchKey)) {
                        search();
                    }
                }
                return false;
            }
        });
    }

    private void search() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);

        // Both are reset before the request, so the reply is treated as page 0 and replaces the
        // list instead of being appended.
        loadingMore = false;
        pageIndex = 0;
        mPresenter.fetchStoreListByCity("", city, pageIndex,
                pageSize, searchKey, SearchShopActivity.this);

        //是否已搜索过
        if (StringUtils.isListEmpty(searchHistory)) {
            searchHistory = new ArrayList<>();
        }
        // Keys are matched exactly and case-sensitively against stored keys. A new key is appended
        // at the end, and nothing is written to the database until onDestroy.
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
     * Requests pageIndex + 1 without advancing pageIndex; the success handler advances it once a
     * non-empty page arrives. Example: with page 0 shown, this asks for page 1, and pageIndex
     * becomes 1 only on a non-empty reply. Always returns true, so each load-more gesture sends a
     * request.
     */
    private boolean loadMore() {
        loadingMore = true;
        mPresenter.fetchStoreListByCity("", city, pageIndex + 1,
                pageSize, searchKey, SearchShopActivity.this);

        return true;
    }

    @OnClick({R.id.cancel, R.id.delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.delete:
                // Clears the stored rows, the in-memory list and the tag views. The list stays the
                // same object, so the tag adapter's list empties with it.
                DbManager.getInstance(this).deleteAll(SearchModel.class);
                searchHistory.clear();
                mTagFlowLayout.removeAllViews();
                break;
        }
    }

    private void switchContentView(boolean flag) {
        // true shows results and hides history. false shows history and rebuilds the tags, so
        // keywords added since start appear.
        if (flag) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }
        else {
            mRefreshLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);

            initTagFlowLayout();
        }
    }

    @Override
    protected void injectComponent() {
        // Injects mPresenter, then registers this activity as its view so presenter callbacks land
        // here.
        StoreComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule3())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The StoreModel comes from the clicked view's tag, not from the position. The detail
        // screen receives it with where set to 1.
        StoreModel storeModel = (StoreModel) itemView.getTag();
        Intent intent = new Intent(this, StoreDetailActivity.class);
        intent.putExtra("where", 1);
        intent.putExtra("store", storeModel);
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return loadMore();
    }

    @Override
    public void getStoreListByCitySuc(List<StoreModel> storeModels) {
        // Ended first on every success, including the early return below, so the load-more
        // indicator does not stay on.
        mRefreshLayout.endLoadingMore();

        // An empty load-more keeps the current list shown. An empty new search switches back to
        // the history view, shows a toast and clears the list.
        if (StringUtils.isListEmpty(storeModels)) {
            if (loadingMore) {
                return;
            }
            switchContentView(false);
            showToast(R.string.search_store_no_data);
            storeAdapter.setData(null);
        }
        else {
            switchContentView(true);
        }

        // Example: page 0 is shown and a load-more reply holds 10 stores, so pageIndex becomes 1
        // and the 10 are appended. After a new search with an empty reply, the else branch sets
        // the empty list again.
        if (loadingMore) {
            pageIndex++;
            storeAdapter.addMoreData(storeModels);
        }
        else {
            storeAdapter.setData(storeModels);
        }
    }

    @Override
    public void getStoreListByCityFail(Throwable e) {
        // A failure only stops the load-more indicator. The list, pageIndex and loadingMore are
        // left as they were.
        mRefreshLayout.endLoadingMore();
    }

    /**
     * This and the remaining StoreMapView callbacks are not used by this screen and do nothing.
     */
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

    }

    @Override
    protected void onDestroy() {
        // History goes to DbManager before super.onDestroy(), so keywords from this session are
        // stored for later starts.
        DbManager.getInstance(this).saveAll(searchHistory, SearchModel.class);

        super.onDestroy();
    }
}
