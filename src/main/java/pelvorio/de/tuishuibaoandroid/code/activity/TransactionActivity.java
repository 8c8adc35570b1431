/*
 * Shows a paged list of transaction messages with pull-to-refresh and load-more. initContentView
 * builds the list and the refresh layout and starts a refresh, whose delegate callback asks the
 * injected presenter for page 0; pulling up asks for the next page. The presenter answers through
 * onMessagesLoaded or onMessagesError. The loadingMore flag, set when each request starts, decides
 * which indicator to stop and whether rows are appended or replaced. Tapping a row opens
 * TxDetailActivity with that row's model.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TransactionAdapter;
import android.support.v7.widget.DividerItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

import unnamed.BalanceComponent;
import unnamed.RepositoryModule;
import unnamed.StringUtils;
import unnamed.TransactionMessagePresenter;
import unnamed.TransactionMessageView;

public class TransactionActivity extends BaseMvpActivity<TransactionMessagePresenter> implements TransactionMessageView,
    BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  @BindView(R.id.refreshLayout)
  BGARefreshLayout mRefreshLayout;

  @BindView(R.id.title)
  TextView titleTextView;

  private TransactionAdapter adapter;

  /**
   * True when the latest request was a load-more and false when it was a refresh; both result
   * callbacks read it.
   */
  private boolean loadingMore = false;

  /**
   * Index of the latest requested page: 0 after a refresh, raised by one per load-more and lowered
   * again when that load fails. Two successful load-mores leave it at 2.
   */
  private int page = 0;

  private int pageSize = 10;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_transaction;
  }

  @OnClick({R.id.left_icon})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.left_icon:
        finish();
        break;
    }
  }

  @Override
  protected void initContentView(Bundle savedInstanceState) {
    setupRecyclerView();
    setupRefreshLayout();
    titleTextView.setText(getResources().getString(R.string.points_detail));
    // beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing, so the first page
    // loads through the same path as a user's pull-to-refresh.
    mRefreshLayout.beginRefreshing();
  }

  @Override
  protected void injectComponent() {
    BalanceComponent.builder()
        .setAppComponent(getApplicationComponent())
        .setModule(new RepositoryModule())
        .build()
        .inject(this);
    // mPresenter is filled by inject, so setView has to come after it.
    mPresenter.setView(this);
  }


  private void setupRecyclerView() {
    adapter = new TransactionAdapter(mRecyclerView);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // 1 is the vertical orientation, which draws a divider between the stacked rows.
    mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
    mRecyclerView.setAdapter(adapter);
    adapter.setOnRVItemClickListener(this);
  }

  private void setupRefreshLayout() {
    mRefreshLayout.setDelegate(this);
    // The true argument enables the load-more footer, whose pull triggers
    // onBGARefreshLayoutBeginLoadingMore.
    BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
    mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
    loadFirstPage();
  }


  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
    // Returning true tells the layout that a load has started, so its footer stays until
    // endLoadingMore is called.
    return loadNextPage();
  }

  private void loadFirstPage() {
    loadingMore = false;
    page = 0;
    mPresenter.fetchTransactionMessages(page, pageSize, this);
  }

  private boolean loadNextPage() {
    loadingMore = true;
    page++;
    mPresenter.fetchTransactionMessages(page, pageSize, this);
    return true;
  }

  @Override
  public void onMessagesLoaded(List<TransactionMessageModel> transactionMessageModels) {
    endRefreshingOrLoadingMore();
    // When StringUtils.isEmpty reports no rows, the adapter is left as it is: a refresh keeps the
    // old rows, and a load-more keeps page advanced past the empty page.
    if (!StringUtils.isEmpty((Object) transactionMessageModels)) {
      if (loadingMore) {
        adapter.addMoreData(transactionMessageModels);
      } else {
        adapter.setData(transactionMessageModels);
      }
    }
  }

  private void endRefreshingOrLoadingMore() {
    if (loadingMore) {
      mRefreshLayout.endLoadingMore();
    } else {
      mRefreshLayout.endRefreshing();
    }
  }

  @Override
  public void onMessagesError(Throwable e) {
    // On failure the indicator is stopped, a failed next page is asked for again on the next pull,
    // and the rows already shown stay.
    if (loadingMore) {
      page--;
    }
    endRefreshingOrLoadingMore();
  }

  @Override
  public void onRVItemClick(ViewGroup parent, View itemView, int position) {
    // Casts the row view's tag to TransactionMessageModel, so the adapter must store each row's
    // model there. The model is passed to TxDetailActivity under the key "tm".
    TransactionMessageModel transactionMessageModel = (TransactionMessageModel)itemView.getTag();
    Bundle bundle = new Bundle();
    bundle.putSerializable("tm", transactionMessageModel);
    startActivity(TxDetailActivity.class, bundle);
  }
}
