/*
 * Searches tourist stores by keyword in the city passed as the "city" intent extra. Results appear
 * in a paged list; when a fresh search finds nothing, the screen shows a tag cloud of past search
 * keys instead. Search history is loaded from DbManager at creation, grows in memory with each new
 * keyword and is written back in onDestroy. doSearch and loadMore send requests through
 * mPresenter, which injectComponent sets up and points back at this activity. Results come back
 * through the StoreMapView callbacks, where the loadingMore flag decides whether a page replaces
 * the list or extends it.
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
import android.view.inputmethod.EditorInfo;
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
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TouristStoreAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchStoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.ActivityModule3;
import unnamed.StoreComponent;
import unnamed.DbManager;
import unnamed.StoreListPresenter;
import unnamed.StoreMapView;
import unnamed.StringUtils;
import com.zhy.view.flowlayout.TagAdapter;

public class SearchTouristModelActivity extends BaseMvpActivity<StoreListPresenter>
        implements StoreMapView, BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * SearchTouristModelActivity_ViewBinding assigns these five views from the layout ids in their
     * annotations. Its unbind sets them back to null, so they hold views only between binding and
     * unbinding.
     */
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

    private TouristStoreAdapter adapter;
    /**
     * Holds the keyword of the current search, set from the edit text or from a tapped history tag
     * just before doSearch. loadMore reuses it, so later pages stay on the same query.
     */
    private String searchKeyword;
    /**
     * Read once from the intent and passed unchanged with every fetch; it is null when the extra
     * is absent.
     */
    private String city;
    /**
     * The in-memory search history, keyed by SearchStoreModel.getSearchKey. doSearch replaces it
     * with a new ArrayList when StringUtils.isListEmpty reports it empty, and onDestroy saves the
     * whole list.
     */
    private ArrayList<SearchStoreModel> searchHistory;
    private LayoutInflater inflater;
    /**
     * The zero-based index of the last page shown. doSearch resets it to 0 and loadMore requests
     * page + 1. For example, after a search page is 0, so loadMore asks for page 1; once a
     * non-empty page 1 arrives, page becomes 1 and the next loadMore asks for page 2.
     */
    private int page = 0;
    private int pageSize = 10;
    private TagAdapter<SearchStoreModel> tagAdapter;
    /**
     * Set just before each request so the success callback knows whether to append a load-more
     * page or replace the list with a fresh search.
     */
    private boolean loadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        city = getIntent().getStringExtra("city");
        DbManager dbManager = DbManager.getInstance(this);
        // The history must be loaded before initTagFlowLayout below, which builds its tags from
        // this list.
        searchHistory = dbManager.loadAll(SearchStoreModel.class);

        initRefreshLayout();
        initRecyclerView();
        initSearchEditText();
        initTagFlowLayout();
    }

    private void initRecyclerView() {
        adapter = new TouristStoreAdapter(mRecyclerView);
        adapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg), 2, 0, 0, 0));
        mRecyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        // Pull-down refresh is turned off, so this layout only calls its delegate for load-more at
        // the bottom of the list; onBGARefreshLayoutBeginRefreshing stays empty.
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    private void initTagFlowLayout() {
        // With no history, no adapter or click listener is set and the tag area stays empty.
        // showResultView(false) calls this method again, so keys added since start-up appear when
        // a later search finds nothing.
        if (!StringUtils.isListEmpty(searchHistory)) {
            tagAdapter = new TagAdapter(searchHistory) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return buildTagView(parent, position, (SearchStoreModel) o);
                }

                public View buildTagView(FlowLayout parent, int position, SearchStoreModel model) {
                    // Inflating with attachToRoot false leaves the tag view unattached; the flow
                    // layout adds the returned view itself.
                    TextView tagTextView = (TextView) inflater.inflate(R.layout.search_tag, mTagFlowLayout, false);
                    tagTextView.setText(model.getSearchKey());
                    return tagTextView;
                }
            };
            mTagFlowLayout.setAdapter(tagAdapter);

            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The adapter was built over searchHistory itself, so the tag position indexes
                    // that list directly.
                    searchKeyword = searchHistory.get(position).getSearchKey();
                    doSearch();
                    return false;
                }
            });
        }
    }

    private void initSearchEditText() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the search and done keys trigger a search, and empty text is ignored, so an
                // empty keyword is never searched or stored. Returning false leaves the event
                // unconsumed.
                if (id == EditorInfo.IME_ACTION_SEARCH || id == EditorInfo.IME_ACTION_DONE) {
                    searchKeyword = editText.getText().toString();
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        doSearch();
                    }
                }
                return false;
            }
        });
    }

    private void doSearch() {
        boolean found = false;
        // Hides the soft keyboard so the results are not covered.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Resetting the flag and page before the request makes its result replace the list rather
        // than append to it.
        loadingMore = false;
        page = 0;
        mPresenter.fetchTouristStoreList(city, searchKeyword, null, 0,
                null, null, page, pageSize, this);

        if (StringUtils.isListEmpty(searchHistory)) {
            searchHistory = new ArrayList<>();
        }
        // A key is added only if no stored key equals it exactly, and equals is case-sensitive, so
        // "Cafe" and "cafe" are kept as two entries. New keys go to the end, and they are recorded
        // when the request is sent, whatever the result.
        for (SearchStoreModel model : searchHistory) {
            if (model.getSearchKey().equals(searchKeyword)) {
                found = true;
                break;
            }
        }
        if (!found) {
            SearchStoreModel storeModel = new SearchStoreModel();
            storeModel.setSearchKey(searchKeyword);
            searchHistory.add(storeModel);
        }
    }

    /**
     * Sets loadingMore and returns true to tell BGARefreshLayout that loading has started.
     * getTouristStoreTListSuc or getTouristStoreTListFail later ends it with endLoadingMore.
     */
    private boolean loadMore() {
        loadingMore = true;
        // the page counter only advances once the next page has arrived
        mPresenter.fetchTouristStoreList(city, searchKeyword, null, 0,
                null, null, page + 1, pageSize, this);
        return true;
    }


    @OnClick({R.id.cancel, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            // Empties the in-memory history and removes the tag views; the emptied list is what
            // onDestroy passes to saveAll.
            case R.id.delete:
                DbManager dbManager = DbManager.getInstance(this);
                dbManager.count(SearchModel.class);
                if (searchHistory != null) {
                    searchHistory.clear();
                }
                mTagFlowLayout.removeAllViews();
                break;
            // Finishing still runs onDestroy, so the history gathered so far is saved.
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void setViewData(String action, Object object) {

    }

    /**
     * With true, the results list is shown and the history hidden. With false, the history is
     * shown and its tags are rebuilt from the current searchHistory.
     */
    private void showResultView(boolean isTrue) {
        if (isTrue) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            mRefreshLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            initTagFlowLayout();
        }
    }


    @Override
    protected void injectComponent() {
        StoreComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule3())
                .build().inject(this);
        // Registers this activity as the view, so the presenter's results arrive in the callbacks
        // below.
        mPresenter.setView(this);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The row view's tag is cast to StoreModel and sent to StoreDetailActivity as the "store"
        // extra.
        StoreModel storeModel = (StoreModel) itemView.getTag();
        Intent intent = new Intent(this, StoreDetailActivity.class);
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
    public void getStoreListByCitySuc(List<StoreModel> models) {

    }

    @Override
    public void getStoreListByCityFail(Throwable e) {
        // On failure this only stops the load-more indicator; page and list stay as they were.
        mRefreshLayout.endLoadingMore();
    }

    /**
     * An empty fresh search switches back to the history view, shows a toast and clears the list.
     * An empty load-more page keeps the loaded list shown and returns without changing page.
     * A non-empty result shows the list; it is appended on load-more, otherwise it replaces the
     * list.
     */
    @Override
    public void getTouristStoreTListSuc(List<StoreModel> models) {
        mRefreshLayout.endLoadingMore();
        if (StringUtils.isListEmpty(models)) {
            if (loadingMore) {
                return;
            }
            showResultView(false);
            showToast(R.string.search_store_no_data);
            adapter.setData(null);
        } else {
            showResultView(true);
        }
        // Trace: a fresh search returning 3 stores shows the list and calls setData with those 3.
        // A load-more returning 10 stores while page is 0 sets page to 1 and appends the 10 rows.
        if (loadingMore) {
            page++;
            adapter.addMoreData(models);
        } else {
            adapter.setData(models);
        }
    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {
        // On failure this only stops the load-more indicator; the shown list and page are kept.
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void getMapStoreCitiesFail(Throwable e) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> models) {
    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel data) {

    }

    @Override
    protected void onDestroy() {
        // Saves the whole in-memory history, including keys added in this session, before the
        // activity is torn down.
        DbManager dbManager = DbManager.getInstance(this);
        dbManager.saveAll(searchHistory, SearchStoreModel.class);
        super.onDestroy();
    }
}
