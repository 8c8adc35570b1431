/*
 * Shows the user's collected stores as a paged list with pull-to-refresh and load-more, and a
 * manage mode for selecting and deleting entries. Refresh-layout callbacks ask the presenter for a
 * page, and results come back through setViewData keyed by an API reason string. There, page 0
 * replaces storeList and later pages append to it. A finished delete, or a return from the detail
 * screen, restarts a refresh from page 0, and hideLoading closes the spinners.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.StoreBeanAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.ActivityModule3;
import unnamed.AppUtils;
import unnamed.StoreCollectV2ItemClickListener;
import unnamed.StoreComponent;
import unnamed.StoreListPresenter;
import unnamed.StoreMapView;

public class StoreCollectV2Activity extends BaseMvpActivity<StoreListPresenter> implements StoreMapView, BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.reason_layout)
    BGARefreshLayout reasonLayout;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    private StoreBeanAdapter adapter;
    private List<StoreBean> storeList;
    @BindView(R.id.ll_empty_collect)
    LinearLayout llEmptyCollect;
    @BindView(R.id.right_subtext)
    TextView rightSubtext;

    /**
     * True while selecting: item taps toggle selection instead of opening details, and load-more
     * is refused.
     */
    private boolean manageMode;
    /**
     * Tracks only the select-all control; tapping single rows does not change it.
     */
    private boolean allSelected;

    private final int requestCode = 101;

    /**
     * A value of 0 means a fresh load, which makes setViewData clear the list before adding rows.
     */
    private int pageIndex = 0;
    private int pageSize = 10;


    @Override
    protected void injectComponent() {
        StoreComponent.builder().setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule3()).build().inject(this);
        // Called after inject so the presenter field is populated before setView is invoked on it.
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_collect_v2;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // initViews must come first, because it sets the refresh delegate whose begin-refreshing
        // callback issues the first page request.
        initViews();
        reasonLayout.beginRefreshing();
    }

    private void initViews() {
        storeList = new ArrayList<>();
        adapter = new StoreBeanAdapter(storeList);

        reasonLayout.setDelegate(this);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        reasonLayout.setRefreshViewHolder(refreshViewHolder);

        AppUtils.setupRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(StoreCollectV2ItemClickListener.create(this));
    }

    /**
     * In manage mode a tap flips that row's selection and redraws only that row. Otherwise the
     * detail screen opens for result, so returning reloads the list via onActivityResult. position
     * must be a valid index into storeList.
     */
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (manageMode) {
            storeList.get(position).setSelect(!storeList.get(position).isSelect());
            adapter.notifyItemChanged(position);
        } else {
            Intent intent = new Intent(this, StoreDetailV2Activity.class);
            intent.putExtra("intent_store_bean", storeList.get(position));
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void setViewData(String apiReason, Object responseObject) {
        switch (apiReason) {
            case "store_collect_v2_get_collection_list":
                List<StoreBean> tempList = (List<StoreBean>) responseObject;
                // A page-0 result replaces the list, so a refresh never duplicates rows.
                if (pageIndex == 0) {
                    storeList.clear();
                }
                if (null != tempList && tempList.size() > 0) {
                    llEmptyCollect.setVisibility(View.GONE);
                    storeList.addAll(tempList);
                } else {
                    // A null or empty later page leaves the rows and the empty view as they were;
                    // if page 2 returns nothing, pages 0 and 1 stay shown.
                    if (pageIndex == 0) {
                        llEmptyCollect.setVisibility(View.VISIBLE);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case "store_collect_v2_delete_list":
                // After a delete the list is reloaded from page 0 instead of removing rows
                // locally.
                reasonLayout.beginRefreshing();
                break;
        }
    }

    /**
     * 切换管理模式
     */
    private void toggleManageMode() {
        // adapter is null until initViews has run, so the toggle does nothing before then.
        if (null != adapter) {
            manageMode = !manageMode;
            adapter.setMange(manageMode);
            adapter.notifyDataSetChanged();
            // The delete bar shows only in manage mode, and the title-bar text switches between
            // its two labels to match.
            if (manageMode) {
                rlDelete.setVisibility(View.VISIBLE);
                rightSubtext.setText("完成");
            } else {
                rlDelete.setVisibility(View.GONE);
                rightSubtext.setText("管理");
            }
        }
    }

    /**
     * 删除选择的商家
     */
    private void deleteSelected() {
        // Gathers the store id of each selected row; if none are selected, a toast is shown and no
        // request is sent.
        List<Long> collectIds = new ArrayList<>();
        for (StoreBean item : storeList) {
            if (item.isSelect()) {
                collectIds.add(item.getStoreId());
            }
        }
        if (collectIds.size() == 0) {
            showToast("请选择商店");
            return;
        }
        mPresenter.deleteCollections(collectIds, false, this);
    }

    @OnClick({R.id.iv_all_select, R.id.tv_all_select, R.id.tv_delete, R.id.right_subtext})
    public void onClikc(View view) {
        switch (view.getId()) {
            case R.id.iv_all_select:
            case R.id.tv_all_select:
                allSelected = !allSelected;
                if (allSelected) {
                    ivAllSelect.setImageResource(R.drawable.list_icon_choice_sel_v2);
                } else {
                    ivAllSelect.setImageResource(R.drawable.list_icon_choice_nor_v2);
                }
                // Every row is set to the new flag value, so after hand-picking a few rows one
                // press may clear them rather than fill in the rest.
                for (StoreBean storeBean : storeList) {
                    storeBean.setSelect(allSelected);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                deleteSelected();
                break;
            case R.id.right_subtext:
                toggleManageMode();
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to 0 makes setViewData clear the list when this page arrives.
        pageIndex = 0;
        mPresenter.fetchCollectedStores(pageIndex, pageSize, this);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false refuses load-more during selection, so rows cannot shift under it.
        // Returning true tells the layout a load has started, which hideLoading ends. After a
        // refresh, the first load-more asks for page 1.
        if (manageMode) {
            return false;
        }
        pageIndex++;
        mPresenter.fetchCollectedStores(pageIndex, pageSize, this);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen reloads from page 0, whatever resultCode is.
        if (requestCode == this.requestCode) {
            reasonLayout.beginRefreshing();
        }
    }

    /**
     * These StoreMapView callbacks are required by the interface; this screen does nothing with
     * them.
     */
    @Override
    public void getStoreListByCitySuc(List<StoreModel> result) {

    }

    @Override
    public void getStoreListByCityFail(Throwable e) {

    }

    @Override
    public void getTouristStoreTListSuc(List<StoreModel> result) {

    }

    @Override
    public void getTouristStoreTListFail(Throwable e) {

    }

    @Override
    public void getMapStoreCitiesFail(Throwable e) {

    }

    @Override
    public void getMapStoreListByCitySuc(List<StoreModel> result) {

    }

    @Override
    public void getTransformedLocation(GaoDeLocationModel location) {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The null check covers calls after the views are unbound. Both spinners are ended because
        // either a refresh or a load-more may be running.
        if (null != reasonLayout) {
            reasonLayout.endLoadingMore();
            reasonLayout.endRefreshing();
        }
    }
}
