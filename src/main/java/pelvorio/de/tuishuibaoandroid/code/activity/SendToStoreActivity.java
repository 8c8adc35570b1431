/*
 * Lets the user pick stores in a city and submit a name list template to the checked ones. The
 * city comes from preferences at start and later from CityEvent messages on the bus. Either source
 * updates the title and begins a refresh that loads page 0 of commission stores for that city.
 * loadFirstPage, loadNextPage and onStoresLoaded share paging state through loadingMore and page,
 * and finishRefresh reads loadingMore to stop the matching animation. Submitting sends the
 * template uuid and the checked store ids through the presenter, and a 200 reply shows a dialog
 * that returns to MainActivity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SendToStorelAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.ActivityModule2;
import unnamed.ActivityModule3;
import unnamed.CityEvent;
import unnamed.CityStoreView;
import unnamed.CommissionPresenter;
import unnamed.EventCallback;
import unnamed.PreferenceUtils;
import unnamed.RollComponentImpl;
import unnamed.RxBus;
import unnamed.StringUtils;

public class SendToStoreActivity extends BaseMvpActivity<CommissionPresenter> implements CityStoreView, BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SendToStorelAdapter adapter;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * The template from the launching intent under MODEL_KEY; its uuid is sent on submit.
     */
    private NameListTemplateModel template;
    /**
     * Null until onCitiesLoaded runs; openCitySelector checks it before opening the selector.
     */
    private List<CityBean> cityList;
    /**
     * True from a load-more request until its result. It tells onStoresLoaded whether to append or
     * replace, and tells finishRefresh which animation to stop.
     */
    private boolean loadingMore = false;
    /**
     * Index of the last page shown. It advances only when a load-more returns rows. For example,
     * after page 0 a load-more requests page 1, and page becomes 1 only if that reply has rows;
     * otherwise page 1 is requested again next time.
     */
    private int page = 0;
    private int pageSize = 10;
    private String cityName;
    /**
     * Intent extra key under which callers pass the template.
     */
    public static String MODEL_KEY = "model";
    /**
     * Held so onDestroy can unsubscribe from the bus.
     */
    private Subscription citySubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_to_store;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        template = getIntent().getParcelableExtra(MODEL_KEY);
        // Read from the myPref preferences under citySelected, with empty meaning no city chosen
        // yet.
        cityName = PreferenceUtils.getString(this, "myPref", "citySelected", "");
        // With no city chosen, a fixed placeholder label is shown instead of a name.
        titleBar.setRightSubTextwithIcon(TextUtils.isEmpty(cityName) ? "\u57ce\u5e02" : cityName,R.drawable.dropdown);
        initRecyclerView();
        initRefreshLayout();
        registerCityEvent();
        // beginRefreshing leads to onBGARefreshLayoutBeginRefreshing and so to loadFirstPage.
        // Stores therefore load at start only when a city is already known; otherwise the first
        // load waits for a CityEvent.
        if(!TextUtils.isEmpty(cityName) && refreshLayout != null)
            refreshLayout.beginRefreshing();
        // Cities are fetched in every case so the selector can open later.
        mPresenter.fetchCommissionCities(this);
    }

    private void initRecyclerView() {
        adapter = new SendToStorelAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnRVItemClickListener(this);
        // Passes the literal 16 where the history screens pass a dimension resource.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,getResources().getColor(R.color.common_bg),16,0,0,0));
    }

    private void initRefreshLayout() {
        refreshLayout.setDelegate(this);
        // Pull-down is off, so first-page loads start only from the beginRefreshing calls in this
        // class.
        refreshLayout.setPullDownRefreshEnable(false);
        // The true argument turns on the load-more footer, which drives
        // onBGARefreshLayoutBeginLoadingMore.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this,true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing drops the bus reference to this activity, so a later CityEvent no longer
        // reaches a destroyed instance.
        if (citySubscription != null) {
            citySubscription.unsubscribe();
        }
    }

    private void registerCityEvent() {
        // Each CityEvent sets cityName before it triggers a refresh, so loadFirstPage queries the
        // new city.
        citySubscription = RxBus.getInstance().observeType(CityEvent.class).subscribe(new EventCallback() {
            @Override
            public void onEvent(Object event) {
                onCityChanged((CityEvent) event);
            }

            public void onCityChanged(CityEvent event){
                cityName = event.getName();
                titleBar.setRightSubTextwithIcon(TextUtils.isEmpty(cityName) ? "\u57ce\u5e02" : cityName,R.drawable.dropdown);
                if(refreshLayout != null)
                    refreshLayout.beginRefreshing();
            }
        });
    }

    @OnClick({R.id.left_icon,R.id.ok,R.id.right_subtext})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.left_icon: finish();break;
            case R.id.ok: submitSelectedStores();break;
            case R.id.right_subtext: openCitySelector();break;
        }
    }

    private void openCitySelector() {
        // If the cities are not loaded yet, or loaded empty, a toast is shown instead of opening
        // the selector, and the cities are requested again.
        if(StringUtils.isListEmpty(cityList)){
            showToast("city list null");
            mPresenter.fetchCommissionCities(this);
        }else{
            Intent intent = new Intent(this, SelectCityV2Activity.class);
            // The cast requires the list given to onCitiesLoaded to be serializable.
            intent.putExtra("city", (Serializable) cityList);
            startActivity(intent);
        }
    }

    @Override
    public void onCitiesError(Throwable throwable) {

    }

    @Override
    public void onCitiesLoaded(List<CityBean> list) {
        // Stored even when empty or null; in that case openCitySelector keeps re-fetching instead
        // of opening.
        cityList = list;
        if(!StringUtils.isListEmpty(cityList) && TextUtils.isEmpty(cityName)){

        }
    }

    @Override
    public void onResponse(Response<ResponseBody> response) {
        // Only an exact 200 counts as success. Any other code, including other 2xx codes, shows
        // the failure toast.
        if(response.code() == 200){
            showSuccessDialog();
        }else{
            showToast(R.string.store_choose_tips_fail);
        }
    }

    @Override
    public void onStoresLoaded(List<StoreModel> models) {
        // Stops the spinner before the data changes, using loadingMore to pick which one.
        finishRefresh();
        // On an empty result, a first-page load clears the list, while an empty load-more leaves
        // both the list and page unchanged.
        if(StringUtils.isListEmpty(models)){
            if(!loadingMore)
                adapter.setData(null);
        }else{
            // When a load-more returns rows, page moves to the page just fetched and the rows are
            // appended. When a first load returns rows, they replace the data and page stays 0.
            if(loadingMore){
                page = page + 1;
                adapter.addMoreData(models);
            }else {
                adapter.setData(models);
            }
        }
    }

    @Override
    public void onStoresError(Throwable throwable) {
        // Only the animation is stopped; the data, page and loadingMore keep their values.
        finishRefresh();
    }

    @Override
    protected void injectComponent() {
        // The component gets both a roll module and a store module. inject fills mPresenter, then
        // setView routes the presenter's callbacks to this activity.
        RollComponentImpl.builder().setAppComponent(getApplicationComponent())
                .setRollModule(new ActivityModule2()).setStoreModule(new ActivityModule3()).build().inject(this);
        mPresenter.setView(this);
    }

    private void submitSelectedStores(){
        // Collects, as strings, the ids of rows in the adapter's current data whose checked flag
        // is set.
        List<String> list = new ArrayList<>();
        List<StoreModel> selectedStores = adapter.getData();
            for (StoreModel storeModel : selectedStores){
                if(storeModel.isChecked())
                    list.add(String.valueOf(storeModel.getStoreId()));
            }
            // Nothing is sent when no store is checked.
            if(!StringUtils.isListEmpty(list)){
                mPresenter.fetchAccountInfo(template.getUuid(), list, this);
            }
    }

    private void showSuccessDialog(){
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
        builder.setTitle(R.string.add_by_write_tip_title);
        builder.setMessage(R.string.store_choose_tips_suc);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(SendToStoreActivity.this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and finishes
                // the activities above it, this one included, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Relies on the adapter tagging each row with its StoreModel.
        StoreModel store = (StoreModel) itemView.getTag();
        Intent intent = new Intent(this, StoreDetailActivity.class);
        intent.putExtra("store",store);
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadFirstPage();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return loadNextPage();
    }

    private void loadFirstPage(){
        loadingMore = false;
        // A fresh load always restarts at page 0, and its result replaces the list.
        page = 0;
        // Requests commission stores for cityName, pageSize rows per page (10).
        mPresenter.fetchCommissionList("commission",cityName,page,pageSize,"",this);
    }

    private boolean loadNextPage(){
        // Requests page + 1 without storing it; onStoresLoaded updates page only if rows arrive.
        // Returning true tells the layout a load is under way, so the footer stays until
        // endLoadingMore.
        int newPage = page+1;
        loadingMore = true;
        mPresenter.fetchCommissionList("commission",cityName,newPage,pageSize,"",this);
        return true;
    }

    private void finishRefresh() {
        if (loadingMore) {
            refreshLayout.endLoadingMore();
        } else {
            refreshLayout.endRefreshing();
        }
    }
}
