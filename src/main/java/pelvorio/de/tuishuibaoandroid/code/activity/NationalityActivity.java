/*
 * Shows a pick list of nationalities built from two parallel string and int resource arrays, and
 * sends the chosen entry back over RxBus. initContentView first fills nationalityList, then builds
 * the adapter and hands it that list, so the data must exist before the recycler is set up.
 * Tapping a row wraps the model at that position in a NationalityHolder, posts it, and closes the
 * screen. The back icon closes the screen without posting anything.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.NationalityAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;

import unnamed.NationalityHolder;
import unnamed.RxBus;

public class NationalityActivity extends BaseCompatActivity implements BGAOnRVItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private NationalityAdapter nationalityAdapter;
    private List<NationalityModel> nationalityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gj;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        loadNationalities();
        setupRecyclerView();
    }

    /**
     * Pairs names and dialing codes by index, so gj_phone needs at least as many entries as gj_cn
     * or the loop goes out of bounds. Each code gets a plus sign in front: an int 49 becomes
     * "+49".
     */
    private void loadNationalities() {
        nationalityList = new ArrayList<>();
        Resources res = this.getResources();
        String[] gj_cn = res.getStringArray(R.array.gj_cn);
        int[] gj_phone = res.getIntArray(R.array.gj_phone);
        NationalityModel nationalityModel;
        for (int index = 0; index < gj_cn.length; index++) {
            nationalityModel = new NationalityModel();
            nationalityModel.setName(gj_cn[index]);
            nationalityModel.setPhone("+" + gj_phone[index]);
            nationalityList.add(nationalityModel);
        }
    }

    /**
     * The adapter's data is the same list object that onRVItemClick indexes, so a row position
     * maps straight to nationalityList.
     */
    private void setupRecyclerView() {
        nationalityAdapter = new NationalityAdapter(mRecyclerView);
        nationalityAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, this.getResources().getColor(R.color.C7),
                1, 0, 0, 0));
        mRecyclerView.setAdapter(nationalityAdapter);
        nationalityAdapter.setData(nationalityList);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Any subscriber to NationalityHolder gets the choice. finish() comes after the post, so
        // the event is sent before the screen closes.
        NationalityModel nationalityModel = nationalityList.get(position);
        NationalityHolder nationalityHolder = new NationalityHolder();
        nationalityHolder.setNationality(nationalityModel);
        RxBus.getInstance().post(nationalityHolder);
        finish();
    }

    @OnClick({R.id.left_icon})
    public void onClick() {
        finish();
    }
}
