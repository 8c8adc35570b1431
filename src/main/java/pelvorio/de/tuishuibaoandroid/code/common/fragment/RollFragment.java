/*
 * Shows the user's name list templates in a pull-to-refresh list, with buttons that open the add,
 * photo, send, balance history and wait screens. After the presenter is injected, initContentView
 * sets up the list and refresh header, asks for the templates and the "namelist" banners, and
 * subscribes to RollChangedEvent on RxBus. The presenter answers through the view callbacks, which
 * stop the refresh animation and hand the templates to the adapter. Tapping a row opens its detail
 * screen, and a long press asks for confirmation before a delete request that reloads the list on
 * success. The event subscription is held until onDestroyView releases it.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemLongClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RollDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.RollFragmentAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.ActivityModule2;
import unnamed.EventCallback;
import unnamed.NameListTemplateManageView;
import unnamed.RollPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import unnamed.RollChangedEvent;
import unnamed.RollComponentImpl;
import unnamed.RxBus;

public class RollFragment extends BaseMvpFragment<RollPresenter> implements NameListTemplateManageView, BGAOnRVItemClickListener, BGAOnRVItemLongClickListener {

    /**
     * Bound from the layout by RollFragment_ViewBinding, as is refreshLayout below, and set back
     * to null when that binding is unbound.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView; both click handlers cast each row's tag to
     * NameListTemplateModel, so rows must carry their model as their tag.
     */
    RollFragmentAdapter adapter;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    
    /**
     * Latest banner list from getBannersSuccess; urls holds the image URL of each banner in the
     * same order.
     */
    private List<BannerModel> list;
    private List<String> urls = new ArrayList<>();
    /**
     * Kept so onDestroyView can end the RollChangedEvent subscription.
     */
    private Subscription refreshDataSub;

    @Override
    protected void injectComponent() {
        // Injection must run before setView and before any other use of mPresenter, which is null
        // until then.
        RollComponentImpl.builder().setAppComponent(getApplicationComponent())
                .setRollModule(new ActivityModule2()).build().inject(this);
        // Registers this fragment so the presenter's success and failure callbacks arrive here.
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.roll_fragment;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The list and refresh layout are set up before any load is requested, because the load
        // callbacks use adapter and refreshLayout.
        initRecyclerView();
        initRefreshLayout();
        mPresenter.loadNameListTemplates((BaseActivity)getActivity());
        observeDataChange();
        mPresenter.loadBanners("namelist");
    }

    private void initRecyclerView() {
        adapter = new RollFragmentAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Draws a divider in the common_bg colour, common_line_height pixels thick, with every
        // other argument zero.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg), getResources().getDimensionPixelOffset(R.dimen.common_line_height),
                0, 0, 0));
        adapter.setOnRVItemClickListener(this);
        adapter.setOnRVItemLongClickListener(this);
    }

    private void initRefreshLayout() {
        RefreshView refreshView = new RefreshView(getContext());
        refreshLayout.setHeaderView(refreshView);
        // A pull reloads templates and banners, but only the template callbacks call
        // finishRefreshing, so the header stays until templates succeed or fail.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mPresenter.loadNameListTemplates((BaseActivity)getActivity());
                mPresenter.loadBanners("namelist");
            }
        });

    }

    /**
     * Goes by id, not label: balance opens WaitSyActivity and right_subtext opens
     * BalanceHistoryActivity.
     */
    @OnClick({R.id.add, R.id.photo, R.id.send,R.id.balance, R.id.right_subtext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                startActivity(AddRollActivity.class);
                break;
            case R.id.photo:
                startActivity(PhotoRollActivity.class);
                break;
            case R.id.send:
                startActivity(SendHistoryActivity.class);
                break;
            case R.id.right_subtext:
                startActivity(BalanceHistoryActivity.class);
                break;
            case R.id.balance:
                startActivity(WaitSyActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void getNameListTemplates(List<NameListTemplateModel> modelList) {
        // Called on success and failure alike, so the pull-to-refresh header never stays spinning
        // after a template load.
        refreshLayout.finishRefreshing();
        adapter.setData(modelList);
    }

    @Override
    public void getNameListTemplatesFail(Throwable throwable) {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void deleteNameListTemplates(NameListTemplateModel model) {
        // After a delete succeeds, the whole list is fetched again instead of one row being
        // removed locally.
        mPresenter.loadNameListTemplates((BaseActivity)getActivity());
    }

    @Override
    public void deleteNameListTemplatesFail(Throwable throwable) {

    }

    @Override
    public void getBannersSuccess(List<BannerModel> data) {
        list = data;
        // Clearing first keeps urls matched to the newest load: two loads of three banners leave
        // three URLs, not six.
        urls.clear();
        for(BannerModel banner : data){
            urls.add(banner.getImgURL());
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The model comes from the row's tag, not from the position argument, and is passed whole
        // to the detail screen under "nameListTemplateModel".
        NameListTemplateModel model = (NameListTemplateModel) itemView.getTag();
        Intent intent = new Intent(getContext(), RollDetailActivity.class);
        intent.putExtra("nameListTemplateModel", model);
        startActivity(intent);

    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        NameListTemplateModel model = (NameListTemplateModel) itemView.getTag();
        // Nothing is deleted here; the request is sent only if the user confirms in the dialog.
        showDeleteDialog(model);
        // Returning true reports the long click as consumed.
        return true;
    }

    private void showDeleteDialog(final NameListTemplateModel model) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.roll_fragment_item_delete_tips));
        builder.setPositiveButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Sends the template's uuid with the invalid status; on success
                        // deleteNameListTemplates reloads the list.
                        mPresenter.deleteNameListTemplate(model.getUuid(), Constants.NameListStatus.invalid, (BaseActivity)getActivity());
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }


    private void observeDataChange() {
        // Each RollChangedEvent reloads the templates, so changes made on other screens show up
        // here; the subscription lasts until onDestroyView.
        refreshDataSub = RxBus.getInstance().observeType(RollChangedEvent.class)
                .subscribe(new EventCallback<RollChangedEvent>() {
                    @Override
                    public void onEvent(RollChangedEvent event) {
                        //刷新列表
                        mPresenter.loadNameListTemplates((BaseActivity)getActivity());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check skips the call when the subscription was never made or has already ended;
        // unsubscribing stops events from calling the presenter after the view is torn down.
        if (refreshDataSub != null && !refreshDataSub.isUnsubscribed()) {
            refreshDataSub.unsubscribe();
        }
    }
}
