/*
 * Shows the name list templates for one store, lets the user tick one and submits it for that
 * store. The store arrives as a Parcelable extra. The presenter, injected in injectComponent,
 * loads templates on start and on pull-to-refresh, then calls back onNameListLoaded or
 * onNameListError; both end the refresh spinner. A row tap sets selectedTemplate and the checked
 * flags. OK sends the template's uuid together with the store id, and onResponse reports the
 * outcome by HTTP status.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.NameListAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RefreshView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.RollComponentImpl;
import unnamed.IntValueHolder;
import unnamed.NameListPresenter;
import unnamed.NameListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import unnamed.RollModule;
import unnamed.RxBus;
import unnamed.StoreModule;
import unnamed.StringUtils;

public class ChooseNameListActivity extends BaseMvpActivity<NameListPresenter>
                                  implements NameListView, BGAOnRVItemClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    NameListAdapter adapter;
    private StoreModel store;
    /**
     * templates holds the last loaded list, whose checked flags the adapter shows.
     * selectedTemplate is the row last tapped, or null before any tap and after an empty load.
     */
    private List<NameListTemplateModel> templates;
    private NameListTemplateModel selectedTemplate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_namelist;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The starting intent must carry extras with a Parcelable under "store".
        // submitSelectedTemplate later reads its store id.
        Bundle bundle = this.getIntent().getExtras();
        store = bundle.getParcelable("store");
        // The refresh layout and adapter are set up before the first load, so the callback finds
        // both ready.
        initRefreshLayout();
        initRecyclerView();
        mPresenter.loadNameListTemplates(this);
    }

    private void initRecyclerView() {
        adapter = new NameListAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);
        // The divider uses the common background colour at the common line height; the other
        // values are zero.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg), getResources().getDimensionPixelOffset(R.dimen.common_line_height), 0,0,0));
        adapter.setOnRVItemClickListener(this);
    }

    private void initRefreshLayout() {
        RefreshView refreshViewHolder = new RefreshView(this);
        refreshLayout.setHeaderView(refreshViewHolder);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mPresenter.loadNameListTemplates(ChooseNameListActivity.this);
            }
        });
    }

    @OnClick({R.id.left_icon, R.id.ok, R.id.create_namelist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                submitSelectedTemplate();
                break;
            case R.id.left_icon:
                finish();
                break;
            case R.id.create_namelist:
                // post an event with value 0 and close the store detail screen
                IntValueHolder valueHolder = new IntValueHolder();
                valueHolder.setValue(0);
                RxBus.getInstance().post(valueHolder);
                AppManager.getAppManager().finishActivity(StoreDetailActivity.class);
                ChooseNameListActivity.this.finish();
            default:
                break;
        }
    }

    private void  submitSelectedTemplate() {
        // If no row has been tapped, or an empty load cleared the choice, only a toast appears and
        // nothing is sent.
        if(selectedTemplate == null) {
            showToast(getString(R.string.please_select_store_choose));
        } else {
            // The request takes a list of ids, here holding just this store's id as a string:
            // store id 42 becomes ["42"].
            List<String> storeIds = new ArrayList<>();
            storeIds.add(String.valueOf(store.getStoreId()));
            mPresenter.loadNameListResponse(selectedTemplate.getUuid(), storeIds, this);
        }
    }

    @Override
    protected void injectComponent() {
        RollComponentImpl.builder()
            .setAppComponent(getApplicationComponent())
            .setRollModule(new RollModule())
            .setStoreModule(new StoreModule())
            .build()
            .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onResponse(Response<ResponseBody> updated) {
        // Only status 200 counts as success. Any other code, such as 201 or 204, shows the failure
        // toast.
        if (updated.code() == 200) {
            showSuccessDialog();
        } else {
            showToast(R.string.store_choose_tips_fail);
        }
    }

    @Override
    public void onResponseError(Throwable e) {
    }

    @Override
    public void onNameListError(Throwable e) {
        refreshLayout.finishRefreshing();
    }

    @Override
    public void onNameListLoaded(List<NameListTemplateModel> templates) {
        refreshLayout.finishRefreshing();
        this.templates = templates;
        // A null or empty result shows the empty view and clears the rows and selection from an
        // earlier load.
        if (StringUtils.isListEmpty(this.templates)) {
            emptyView.setVisibility(View.VISIBLE);
            selectedTemplate = null;
            // A fresh empty list goes to the adapter instead of the null or empty result itself.
            adapter.setData(new ArrayList<NameListTemplateModel>());
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setData(this.templates);
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The tapped row's view tag is read as its template.
        selectedTemplate = (NameListTemplateModel) itemView.getTag();
        // Matching is by template id, not by object identity. The tapped row and any other row
        // with the same id are ticked, and all other rows are cleared. notifyDataSetChanged then
        // redraws every row.
        for (NameListTemplateModel template : templates) {
            if (template.getNameListTemplateId() == selectedTemplate.getNameListTemplateId()) {
                template.setChecked(true);
            } else {
                template.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void showSuccessDialog() {
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
        builder.setTitle(R.string.add_by_write_tip_title);
        builder.setMessage(R.string.store_choose_tips_suc);
        // The only button just dismisses the dialog, so the screen stays open after a success.
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.create().show();
    }
}
