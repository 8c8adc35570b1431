/*
 * Loads up to 200 stores around the coordinates passed in through StorePresenter and shows them in
 * a ListView. The presenter calls back onStoresLoaded, which refills the stores list that the
 * adapter reads. A tap on a row returns that row's StoreModel as the result.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SimpleStoreListAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.ActivityModule3;
import unnamed.StoreComponent;
import unnamed.StoreListView;
import unnamed.StorePresenter;

/**
 * Lists the stores near the city chosen in CityActivity (extras "latitude", "longitude", "city").
 * Picking one returns it to the caller as RESULT_OK with the store under "store".
 */
public class SimpleStoreListActivity extends BaseMvpActivity<StorePresenter> implements StoreListView {

    /**
     * The adapter reads this same list, so it is changed in place and never reassigned; ListView
     * positions index straight into it.
     */
    private final List<StoreModel> stores = new ArrayList<>();
    private SimpleStoreListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_store_list;
    }

    @Override
    protected void injectComponent() {
        StoreComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule3())
                .build()
                .inject(this);
        // setView must follow injection so the presenter can deliver onStoresLoaded.
        mPresenter.setView(this);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        Intent start = getIntent();
        ((TextView) findViewById(R.id.title)).setText(start.getStringExtra("city"));
        findViewById(R.id.left_icon).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.store_list);
        adapter = new SimpleStoreListAdapter(stores, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                // Position maps directly to the list index because no header view is added to this
                // ListView.
                result.putExtra("store", stores.get(position));
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });

        // An empty search text, the country name from resources, and the coordinates from the
        // extras, each 0 when missing. Only page 0 with a page size of 200 is asked for, so stores
        // beyond the first 200 are not shown.
        Map<String, String> params = new HashMap<>();
        params.put("q", "");
        params.put("country", getResources().getString(R.string.germany));
        params.put("latitude", String.valueOf(start.getDoubleExtra("latitude", 0)));
        params.put("longitude", String.valueOf(start.getDoubleExtra("longitude", 0)));
        params.put("page", String.valueOf(0));
        params.put("pageSize", String.valueOf(200));
        mPresenter.loadStores(params, this);
    }

    @Override
    public void onStoresLoaded(List<StoreModel> fetchedStores) {
        // Clearing first means a null result leaves an empty list rather than the previous rows.
        stores.clear();
        if (fetchedStores != null) {
            stores.addAll(fetchedStores);
        }
        adapter.notifyDataSetChanged();
    }
}
