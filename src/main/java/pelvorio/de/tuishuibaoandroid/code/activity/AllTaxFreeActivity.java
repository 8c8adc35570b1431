/*
 * Shows a paged list of tax-free forms with pull-to-refresh and load-more, and sends taps on row
 * buttons to other screens. injectComponent supplies the presenter, then initContentView builds
 * the adapter and refresh layout and asks for page 0. The presenter answers through getAllFormSuc
 * or getAllFormFail. The isLoadingMore flag, set when a request is sent, decides whether a reply
 * replaces or extends the list and which refresh animation is ended.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.FormNotFinishAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.AllTaxFreeModule;
import unnamed.FormPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import unnamed.StringUtils;
import unnamed.PreferenceUtils;
import unnamed.TaxFreeComponentImpl;
import unnamed.TaxFreeFormView;

public class AllTaxFreeActivity extends BaseMvpActivity<FormPresenter> implements TaxFreeFormView, BGAOnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    TextView empty;
    private FormNotFinishAdapter adapter;
    /**
     * Set by loadMore and cleared only by refreshData, so it stays true after a load-more reply
     * until the next pull-to-refresh.
     */
    private boolean isLoadingMore = false;
    /**
     * Zero-based index of the last page shown: refreshData resets it to 0 and only a non-empty
     * load-more reply raises it by one.
     */
    private int currentPage = 0;
    /**
     * Number of forms asked for per request; it is the same for refresh and load-more.
     */
    private int pageSize = 10;

    @Override
    protected void injectComponent() {
        // Injection must run before anything touches mPresenter, and setView routes the
        // presenter's callbacks back to this activity.
        TaxFreeComponentImpl.builder().setAppComponent(getApplicationComponent())
                .setRepositoryModule(new AllTaxFreeModule()).build().inject(this);
        mPresenter.setView(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_taxfree;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        initAdapter();
        initRefreshLayout();
        // The first page is requested right away, so the list fills without a pull gesture.
        refreshData();
    }

    private void initAdapter() {
        adapter = new FormNotFinishAdapter(recyclerView, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Taps on buttons inside a row reach onItemChildClick, not a whole-row listener.
        adapter.setOnItemChildClickListener(this);
    }

    private void initRefreshLayout() {
        RefreshView headerView = new RefreshView(this);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    private void refreshData() {
        isLoadingMore = false;
        currentPage = 0;
        // Skips the request when no presenter has been injected.
        if (mPresenter != null) {
            mPresenter.loadAllForms(currentPage, pageSize);
        }
    }

    private boolean loadMore() {
        // The page counter only advances once the next page has arrived.
        int currentPage = this.currentPage + 1;
        isLoadingMore = true;
        // Example: with currentPage 2 this asks for page 3 of size 10, and currentPage stays 2
        // until getAllFormSuc gets a non-empty list.
        mPresenter.loadAllForms(currentPage, pageSize);
        // The onLoadMore caller ignores this value.
        return true;
    }

    private void showEmptyView(boolean show) {
        if (show) {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void finishRefreshing() {
        // Ends whichever animation matches the kind of request that was sent, so the header or
        // footer spinner stops.
        if (isLoadingMore) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    @Override
    public void getAllFormSuc(List<TaxFreeFormModel> forms) {
        finishRefreshing();
        // An empty load-more reply keeps the current rows and only shows a toast; an empty refresh
        // reply swaps the list for the empty view.
        if (StringUtils.isListEmpty(forms)) {
            if (isLoadingMore) {
                showToast(R.string.form_list_null);
            } else {
                showEmptyView(true);
            }
        } else {
            if (isLoadingMore) {
                // Example: after three load-more replies that each returned forms, currentPage is
                // 3, and the next loadMore asks for page 4.
                currentPage++;
                adapter.addMoreData(forms);
            } else {
                showEmptyView(false);
                adapter.setData(forms);
            }
        }
    }

    @Override
    public void getAllFormFail(final Throwable e) {
        // On failure only the animation stops; the list, currentPage and isLoadingMore are left as
        // they were.
        finishRefreshing();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, final View childView, final int position) {
        // Chooses the action from the id of the tapped child view.
        int i = childView.getId();
        if (i == R.id.book_by_tel) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // The page URL comes from the "myPref" preferences under "express_url_by_country",
            // with a built-in address when that key is absent.
            String url = PreferenceUtils.getString(this, "myPref",
                    "express_url_by_country",
                    "http://campaign.example/express/index.html");
            intent.putExtra(Constants.WebView.URL, url);
            intent.putExtra(Constants.WebView.TITLE, "邮寄说明");
            startActivity(intent);
        } else if (i == R.id.operation) {
            Object tag = childView.getTag();
            // The cast assumes the operation button's tag holds the row's TaxFreeFormModel.
            TaxFreeFormModel formModel = (TaxFreeFormModel) tag;
            // Forms in the blockedReUpload status open ReceiptActivity with only the form id and a
            // from_form flag; every other status opens ReasonActivity with the whole model as an
            // extra.
            if (formModel.getStatusV2().equals(Constants.FormStatusV2.blockedReUpload)) {
                Bundle bundle = new Bundle();
                bundle.putLong("FormId", formModel.getFormId());
                bundle.putBoolean("from_form", true);
                startActivity(ReceiptActivity.class, bundle);
            } else {
                Intent intent = new Intent(this, ReasonActivity.class);
                intent.putExtra("taxformmodel", formModel);
                startActivity(intent);
            }
        }
    }

    @Override
    public void getFormListSuc(List<TaxFreeFormModel> forms) {

    }

    @Override
    public void getFormListFail(Throwable e) {

    }
}
