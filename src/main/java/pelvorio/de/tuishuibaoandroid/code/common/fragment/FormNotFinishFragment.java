/*
 * Shows the user's unfinished tax-free forms as one list built from two separate requests: a paged
 * list of "raw" forms and a single list of "blocked" forms. A refresh resets the paging state and
 * fires both requests; it can come from setup, a pull-down or an AddFormSucEvent on the RxBus.
 * Each success or failure callback sets its own finished flag, and notifyDataSetChanged merges the
 * two lists into allList only once both flags are set. Pull-up paging asks for the next raw page
 * and appends it to the adapter directly.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.ReasonActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.FormNotFinishAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.AddFormSucEvent;
import unnamed.AllTaxFreeModule;
import unnamed.BlockFormPresenter;
import unnamed.StringUtils;
import unnamed.EventCallback;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import unnamed.RxBus;
import unnamed.PreferenceUtils;
import unnamed.TaxFreeComponentImpl;
import unnamed.TaxFreeFormListView;

public class FormNotFinishFragment extends BaseMvpFragment<BlockFormPresenter> implements TaxFreeFormListView, BGAOnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.tel_view)
    RelativeLayout telView;
    private FormNotFinishAdapter adapter;
    /**
     * Latest blocked forms. Only getBlockFormListSuc clears and refills this list, so a failed
     * request leaves the previous contents in place.
     */
    private List<TaxFreeFormModel> blockList = new ArrayList<>();
    /**
     * First page of raw forms. Pages fetched by pull-up go straight to the adapter and never reach
     * this list.
     */
    private List<TaxFreeFormModel> normalList = new ArrayList<>();
    /**
     * Merged list handed to the adapter: blocked forms, a spacer item, then raw forms.
     */
    private List<TaxFreeFormModel> allList = new ArrayList<>();
    /**
     * Index of the last raw page loaded; it moves forward only on a non-empty pull-up response.
     * After a refresh page 0 is shown, the next pull-up asks for 1, and if that returns data the
     * one after asks for 2.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * True from the first pull-up until the next refresh. It decides whether a raw-list response
     * appends or replaces, and which refresh indicator stopRL ends.
     */
    private boolean isSlideUp = false;
    /**
     * Set when the blocked request has answered, with data or an error; the merge waits for this
     * and the raw flag together.
     */
    private boolean isLoadBlockFinish = false;
    private boolean isLoadNormalFinish = false;
    /**
     * Kept so onDestroyView can unsubscribe from the event bus.
     */
    private Subscription addFormSucSub;

    @Override
    protected int getLayoutId() {
        return R.layout.form_not_finish_fragment;
    }

    @Override
    protected void initContentView(Bundle SavedInstanceState) {
        initRecyclerView();
        initRefreshLayout();
        observeAddFormSuc();
        refresh();
    }

    private void initRecyclerView() {
        adapter = new FormNotFinishAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        RefreshView headerView = new RefreshView(getContext());
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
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

    private void loadRefData() {
        // Both finished flags are cleared before sending, so the merge waits for the new pair of
        // answers instead of combining a stale flag with one fresh result; the two requests can
        // answer in either order.
        isLoadNormalFinish = false;
        isLoadBlockFinish = false;
        page = 0;
        isSlideUp = false;
        // Without a presenter nothing is sent and both flags stay false, so no merge happens.
        if (mPresenter != null) {
            mPresenter.loadFormList("raw", page, pageSize, (BaseActivity) getActivity());
            mPresenter.loadBlockForms("blocked", (BaseActivity) getActivity());
        }
    }

    private void loadMore() {
        // Pull-up is refused until a pull-up has already happened or the first raw page has
        // answered, so paging cannot start while the initial request is pending; the bottom
        // indicator is closed straight away.
        if (!isSlideUp && !isLoadNormalFinish) {
            refreshLayout.finishLoadmore();
            return;
        }
        // page itself is not advanced here. getFormListSuc advances it only when the page comes
        // back with data, so an empty or failed page is asked for again on the next pull-up.
        int loadPage = page + 1;
        isSlideUp = true;
        mPresenter.loadFormList("raw", loadPage, pageSize, (BaseActivity) getActivity());
    }

    private void go2() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // The URL comes from the stored preference, with the given address as fallback when none
        // is saved.
        intent.putExtra(Constants.WebView.URL, PreferenceUtils.getString(getActivity(), "myPref", "express_url_by_country", "http://campaign.example/mail-guide/index.html"));
        intent.putExtra(Constants.WebView.TITLE, "邮寄说明");
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        int viewId = childView.getId();
        if (viewId == R.id.book_by_tel){
            go2();
        } else if (viewId == R.id.operation){
            // The adapter stores the row's model as the tag of the operation view. Forms whose
            // status is blockedReUpload go to receipt upload by id; all others open the reason
            // screen with the whole model.
            TaxFreeFormModel taxFreeFormModel = (TaxFreeFormModel) childView.getTag();
            if (taxFreeFormModel.getStatusV2().equals(Constants.FormStatusV2.blockedReUpload)) {
                Bundle bundle = new Bundle();
                bundle.putLong("FormId", taxFreeFormModel.getFormId());
                bundle.putBoolean("from_form", true);
                startActivity(ReceiptActivity.class, bundle);
            } else {
                Intent intent = new Intent(getContext(), ReasonActivity.class);
                intent.putExtra("taxformmodel", taxFreeFormModel);
                startActivity(intent);
            }
        }
    }




    @Override
    public void getFormListSuc(List<TaxFreeFormModel> data) {
        // Ends whichever indicator is running before the result is applied.
        stopRL();
        if (!StringUtils.isListEmpty(data)) {
            // A non-empty pull-up page is appended straight to the adapter and bumps page.
            // normalList and allList are not touched, so the next refresh rebuilds from page 0.
            if (isSlideUp) {
                page++;
                adapter.addMoreData(data);
            } else {
                isLoadNormalFinish = true;
                normalList.clear();
                normalList.addAll(data);
                changeViewStatus(false);
                notifyDataSetChanged();
            }
        } else {
            if (isSlideUp) {
                // An empty pull-up page leaves page where it was.
                showToast(R.string.form_list_null);
            } else {
                isLoadNormalFinish = true;
                normalList.clear();
                // Passing true shows the empty view only if blockList is empty too. Until the
                // blocked request answers, blockList still holds what the previous refresh left in
                // it.
                changeViewStatus(true);
                notifyDataSetChanged();
            }
        }
    }
    @Override
    public void getFormListFail(Throwable ex) {
        // A failed first page still marks the raw side finished so the blocked forms can be shown,
        // and normalList keeps its earlier contents. A failed pull-up only closes the indicator.
        if(!isSlideUp) {
            isLoadNormalFinish = true;
            notifyDataSetChanged();
        }
        stopRL();
    }

    @Override
    public void getBlockFormListSuc(List<TaxFreeFormModel> data) {
        stopRL();
        isLoadBlockFinish = true;
        blockList.clear();
        // The list is emptied before the check, so an empty response removes blocked forms left
        // from an earlier refresh.
        if (!StringUtils.isListEmpty(data)) {
            blockList.addAll(data);
            changeViewStatus(false);
        } else {
            changeViewStatus(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public void getBlockFormListFail(Throwable ex) {
        stopRL();
        // Marked finished on failure as well so the raw forms are not held back; blockList keeps
        // its earlier contents.
        isLoadBlockFinish = true;
        notifyDataSetChanged();
    }



    @Override
    protected void injectComponent() {
        TaxFreeComponentImpl.builder()
                .setAppComponent(getApplicationComponent())
                .setRepositoryModule(new AllTaxFreeModule())
                .build()
                .inject(FormNotFinishFragment.this);
        // Runs after inject, which assigns mPresenter through the members injector.
        mPresenter.setView(this);
    }

    private void changeViewStatus(boolean showEmpty) {
        // The empty view appears only when asked for and both lists are empty; any other call
        // shows the list. Example: raw answers empty while blocked has two forms, so the list
        // stays visible.
        if (showEmpty && StringUtils.isListEmpty(blockList) && StringUtils.isListEmpty(normalList) ) {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void stopRL() {
        // loadRefData is the only place that resets isSlideUp. After any pull-up, a later response
        // that comes before the next refresh closes the bottom indicator.
        if (isSlideUp) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    private void notifyDataSetChanged() {
        // Nothing is shown until both requests have answered. Example: two blocked and three raw
        // forms give six rows: the two blocked, one spacer, then the three raw. Raw only gives a
        // spacer plus the raw forms; blocked only gives just those. When both are empty no branch
        // runs and allList is passed on as it was.
        if (isLoadNormalFinish && isLoadBlockFinish) {
            // 全有
            if (!StringUtils.isListEmpty(blockList) && !StringUtils.isListEmpty(normalList)) {
                allList.clear();
                allList.addAll(blockList);
                // 加一个item
                TaxFreeFormModel space = new TaxFreeFormModel();
                space.setStatusV2(Constants.FormStatusV2.spaceItem);
                allList.add(space);
                allList.addAll(normalList);
            } else if (StringUtils.isListEmpty(blockList) && !StringUtils.isListEmpty(normalList)) {
                // 只有normal
                allList.clear();
                // 加一个item
                TaxFreeFormModel space = new TaxFreeFormModel();
                space.setStatusV2(Constants.FormStatusV2.spaceItem);
                allList.add(space);
                allList.addAll(normalList);
            }else if (!StringUtils.isListEmpty(blockList) && StringUtils.isListEmpty(normalList)){
                // 只有blocklist
                allList.clear();
                allList.addAll(blockList);
            }

            // The same allList instance is passed on every merge.
            adapter.setData(allList);
        }
    }

    /**
     * Public entry point, also used by the pull-down listener and the add-form event.
     */
    public void refresh() {
        loadRefData();
    }

    private void observeAddFormSuc() {
        // Any added form triggers a full reload of both lists from page 0.
        addFormSucSub = RxBus.getInstance().observeType(AddFormSucEvent.class).subscribe(new EventCallback<AddFormSucEvent>() {
            @Override
            public void onEvent(AddFormSucEvent event) {
                refresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Dropped before the views go, so no later event reloads into this fragment once its views
        // are gone.
        if (addFormSucSub != null && !addFormSucSub.isUnsubscribed()) {
            addFormSucSub.unsubscribe();
        }
        super.onDestroyView();
    }

}
