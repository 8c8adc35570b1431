/*
 * One RecyclerView switches between two adapters: storeAdapter for the store rows and
 * detailAdapter for the commission messages of the tapped store. injectComponent sets the
 * presenter's view, and initContentView builds both adapters, attaches the store one and asks the
 * presenter for data. onPendingCommissionsLoaded then fills the store list or shows the empty
 * view. The adapter currently attached is the only state onBackPressed uses to choose between
 * returning to the stores and leaving the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.WaitSyAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.WaitSyDetailAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

import unnamed.ActivityModule2;
import unnamed.PendingCommissionPresenter;
import unnamed.PendingCommissionView;
import unnamed.RollComponentImpl;
import unnamed.StringUtils;

/**
 * Pending commissions: one row per store with its gross, net and pending commission. A tap on a
 * store lists that store's tourists and forms in the same screen; back returns to the stores.
 */
public class WaitSyActivity extends BaseMvpActivity<PendingCommissionPresenter> implements PendingCommissionView, BGAOnRVItemClickListener {

    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * Both adapters are built once on the same RecyclerView; detailAdapter is refilled on every
     * store tap.
     */
    private WaitSyAdapter storeAdapter;
    private WaitSyDetailAdapter detailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_sy;
    }

    @Override
    protected void injectComponent() {
        RollComponentImpl.builder().setAppComponent(getApplicationComponent()).setRollModule(new ActivityModule2())
                .build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The back icon goes through onBackPressed, so from the detail list it first returns to
        // the stores.
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added once to the view, so it applies to whichever adapter is attached.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg),
                getResources().getDimensionPixelOffset(R.dimen.common_item_line_height), 0, 0, 0));
        storeAdapter = new WaitSyAdapter(recyclerView);
        storeAdapter.setOnRVItemClickListener(this);
        detailAdapter = new WaitSyDetailAdapter(recyclerView);
        recyclerView.setAdapter(storeAdapter);
        mPresenter.loadPendingCommissions(this);
    }

    @Override
    public void onPendingCommissionsLoaded(List<PendingCommissionModel> pendingCommissionModels) {
        // An empty result hides the list and shows empty_view; otherwise the rows go to
        // storeAdapter, which is already attached.
        if (StringUtils.isListEmpty(pendingCommissionModels)) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            storeAdapter.setData(pendingCommissionModels);
        }
    }

    @Override
    public void onPendingCommissionsError(Throwable e) {
        // Only logged by the base view; the list stays as it was.
        onThrowable(e);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The store is read from the tapped row's tag, not looked up by position.
        PendingCommissionModel model = (PendingCommissionModel) itemView.getTag();
        detailAdapter.setData(model.getCommissionMessages());
        // Swapping the adapter is what turns the screen into the detail list; the title and other
        // views stay the same.
        recyclerView.setAdapter(detailAdapter);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before initContentView has assigned recyclerView.
        if (recyclerView != null && recyclerView.getAdapter() == detailAdapter) {
            recyclerView.setAdapter(storeAdapter);
        } else {
            super.onBackPressed();
        }
    }
}
