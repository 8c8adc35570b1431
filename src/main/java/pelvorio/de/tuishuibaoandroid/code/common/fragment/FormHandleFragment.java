/*
 * Shows the paged list of forms requested with status "handling", loading page 0 right after the
 * views are set up. A pull-down calls refresh for page 0 and a pull-up calls loadMore for page+1.
 * getFormListSuc then either replaces the rows or appends them, depending on isSlideUp. An empty
 * first page swaps the list for the empty TextView; an empty later page shows a toast and leaves
 * the rows alone. The presenter is injected through TaxFreeComponentImpl, and injectComponent
 * registers this fragment as its view.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.FormHandleAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.AllTaxFreeModule;
import unnamed.FormPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import unnamed.StringUtils;
import unnamed.TaxFreeComponentImpl;
import unnamed.TaxFreeFormView;

public class FormHandleFragment extends BaseMvpFragment<FormPresenter> implements TaxFreeFormView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private boolean isSlideUp = false; // 是否是上拉
    /**
     * page is the last page merged into the adapter. It is reset to 0 by refreshNew and
     * incremented only after a non-empty load-more, so failures retry the same page number.
     */
    private int page = 0, pageSize = 10;

    @BindView(R.id.empty)
    TextView empty;

    private FormHandleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.form_handle_fragment;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        initRecyclerView();
        initRefreshLayout();
        // The initial fetch runs after the adapter and refresh layout exist, so the result can be
        // displayed.
        refresh();
    }

    private void initRecyclerView() {
        adapter = new FormHandleAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        RefreshView refreshView = new RefreshView(getContext());
        refreshLayout.setHeaderView(refreshView);
        LoadingView loadingView = new LoadingView(getContext());
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){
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

    private boolean loadMore() {
        int localPage = page + 1;
        isSlideUp = true;
        // mPresenter is used without the null check that refreshNew has. The cast requires the
        // host to be a BaseActivity.
        mPresenter.loadFormList("handling", localPage, pageSize, (BaseActivity) getActivity());
        return true;
    }

    private void refreshNew() {
        isSlideUp = false;
        page = 0;
        // A presenter that is still null makes the reload a no-op.
        if (mPresenter != null)
            mPresenter.loadFormList("handling", page, pageSize, (BaseActivity) getActivity());
    }

    @Override
    public void getAllFormSuc(List<TaxFreeFormModel> formModelList) {

    }

    @Override
    public void getFormListSuc(List<TaxFreeFormModel> formModelList) {
        stopRL();
        // A null or empty list on reload shows the empty text, but the adapter's previous rows are
        // not cleared.
        if (StringUtils.isListEmpty(formModelList)) {
            if (isSlideUp) {
                showToast(R.string.form_list_null);
            } else {
                changeViewStatus(true);
            }
        } else {
            if (isSlideUp) {
                // For example, page 1 becomes 2 after a pull that returned rows, so the next pull
                // asks for page 3.
                page ++;
                adapter.addMoreData(formModelList);
            } else {
                // New rows are loaded before the list is made visible again.
                adapter.setData(formModelList);
                changeViewStatus(false);
            }
        }
    }

    @Override
    public void getAllFormFail(Throwable e) {

    }

    @Override
    public void getFormListFail(Throwable e) {
        // A failed request only closes the spinner for the gesture in progress.
        stopRL();
    }

    @Override
    protected void injectComponent() {
        TaxFreeComponentImpl.builder()
                .setAppComponent(getApplicationComponent())
                .setRepositoryModule(new AllTaxFreeModule())
                .build().inject(this);
        // Must follow inject(), which is what assigns mPresenter.
        mPresenter.setView(this);
    }

    /**
     * true shows the empty text and hides the list; false does the reverse.
     */
    private void changeViewStatus(boolean isEmptyList) {
        if (isEmptyList) {
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void stopRL() {
        if (isSlideUp) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    /**
     * Public so other code can trigger a reload from page 0.
     */
    public void refresh() {
        refreshNew();
    }
}
