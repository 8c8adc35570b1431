/*
 * Shows a list of cities, passed as the serializable "city" extra, grouped under one header row
 * per sort key, with a hot-cities block first and a side bar of keys for jumping to a group.
 * initCityList builds displayCities, sortIndexMap and the side-bar letters from cities;
 * initRecyclerView then gives displayCities to the adapter behind a CityListHeader, so
 * initCityList must run first. A list row, the header's GPS entry and a result for request 9999
 * all lead to selectCity, which saves the location, returns it with RESULT_OK and finishes.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bigkoo.quicksidebar.QuickSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SelectCityAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CityListHeader;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

import unnamed.LocationPrefs;
import unnamed.PreferenceUtils;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import unnamed.StringUtils;

public class SelectCityActivity extends BaseCompatActivity implements BGAOnRVItemClickListener {

    @BindView(R.id.newsidebar)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    LinearLayoutManager layoutManager;
    CityListHeader header;
    private LayoutInflater inflater;
    private SelectCityAdapter adapter;
    /**
     * Maps each header row's sort key, plus "hot" and "gps", to its adapter position. Positions
     * are shifted by one because adapter position 0 holds the CityListHeader, and "gps" maps to
     * that position 0.
     */
    private HashMap<String, Integer> sortIndexMap = new HashMap<>();
    /**
     * A flat list that mixes header rows, where isTag is true and name equals sort, with ordinary
     * city rows.
     */
    private List<CityModel> displayCities = new ArrayList<>();
    /**
     * Expected to arrive ordered by sort key, because a header is added each time the key changes.
     * Unordered input gives repeated headers, and sortIndexMap then keeps the last one.
     */
    private List<CityModel> cities;
    private List<CityModel> hotCities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        // Null when the extra is absent; initCityList then builds nothing and the list stays
        // empty.
        cities = (ArrayList<CityModel>) getIntent().getSerializableExtra("city");
        initCityList();
        initRecyclerView();
    }


    private void initRecyclerView() {
        adapter = new SelectCityAdapter(recyclerView);
        adapter.setOnRVItemClickListener(this);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        header = new CityListHeader(this);
        adapter.addHeaderView(header);
        // The header wrapper places the CityListHeader at position 0 ahead of the displayCities
        // rows.
        recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
        adapter.setOnRVItemClickListener(this);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg), 2, 0, 0, 0));
        adapter.setData(displayCities);
        header.setCityModelList(cities, this);
        header.setGpsOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the location stored under "myPref". When no city is saved, the tap does
                // nothing. Missing lat and lon fall back to the string "-1", which parses to -1.0,
                // while a non-numeric stored value makes Double.valueOf throw
                // NumberFormatException.
                String city = PreferenceUtils.getString(SelectCityActivity.this, "myPref", "city", "");
                if (!TextUtils.isEmpty(city)) {
                    CityModel cityModel = new CityModel();
                    cityModel.setName(city);
                    cityModel.setLat(Double.valueOf(PreferenceUtils.getString(SelectCityActivity.this, "myPref", "lat", "-1")));
                    cityModel.setLon(Double.valueOf(PreferenceUtils.getString(SelectCityActivity.this, "myPref", "lon", "-1")));
                    selectCity(cityModel);
                }
            }
        });
    }

    private void initCityList() {
        if (!StringUtils.isListEmpty(cities)) {
            List<String> sort = new ArrayList<>();
            // Grouping starts from the first city's key, which gets its header on the first loop
            // pass.
            String lastSort = cities.get(0).getSort();
            int size = cities.size();
            for (CityModel model : cities) {
                // Hot cities are collected here but also stay in their lettered group below, so
                // each one appears twice in the list.
                if (model.getHotDegree() > 0) {
                    hotCities.add(model);
                }
            }
            for (int i = 0; i < size; i++) {
                CityModel model = cities.get(i);
                if (i == 0) {
                    CityModel cityModel = new CityModel();
                    cityModel.setName(lastSort);
                    cityModel.setSort(lastSort);
                    cityModel.setTag(true);
                    displayCities.add(cityModel);
                    displayCities.add(model);
                    sort.add(lastSort);
                } else {
                    // Trace: cities with sorts A, A, B give [A header, A1, A2, B header, B1] and
                    // set sort to [A, B].
                    if (!lastSort.equals(model.getSort())) {
                        lastSort = model.getSort();
                        CityModel cityModel = new CityModel();
                        cityModel.setTag(true);
                        cityModel.setName(lastSort);
                        cityModel.setSort(lastSort);
                        sort.add(lastSort);
                        displayCities.add(cityModel);
                    }
                    displayCities.add(model);
                }
            }
            if (!StringUtils.isListEmpty(hotCities)) {
                // Sorts from highest to lowest hotDegree; for example, 5, 9, 2 becomes 9, 5, 2.
                // Collections.sort is stable, so cities with equal degrees keep their input order.
                Collections.sort(hotCities, new Comparator<CityModel>() {
                    @Override
                    public int compare(CityModel o1, CityModel o2) {
                        return compareByHotDegree(o1, o2);
                    }

                    public int compareByHotDegree(CityModel o1, CityModel o2) {
                        return o1.getHotDegree() > o2.getHotDegree() ? -1 : (o1.getHotDegree() < o2.getHotDegree() ? 1 : 0);
                    }
                });
                CityModel hotCity = new CityModel();
                hotCity.setTag(true);
                // The hot block gets its own header row with sort "hot" and is inserted before all
                // lettered groups, which moves their positions down.
                hotCity.setName("热门城市");
                hotCity.setSort("hot");
                hotCities.add(0, hotCity);
                displayCities.addAll(0, hotCities);
            }
            // Indexes are taken after the hot block is prepended. Trace: with a hot header and 2
            // hot cities, "hot" maps to 1 and the first letter header, at list index 3, maps to 4.
            for (int i = 0; i < displayCities.size(); i++) {
                CityModel model = displayCities.get(i);
                if (model.isTag()) {
                    sortIndexMap.put(model.getSort(), i + 1);
                }
            }
            // The side bar then reads gps, then hot when there are hot cities, then the letters in
            // list order.
            if (!StringUtils.isListEmpty(hotCities)) {
                sort.add(0, "hot");
            }
            sortIndexMap.put("gps", 0);
            sort.add(0, "gps");
            quickSideBarView.setLetters(sort);
            quickSideBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
                @Override
                public void onTouching(boolean isTouching) {
                }

                @Override
                public void onLetterChanged(String letter, int position, float y) {
                    Log.i("zj", letter + position);
                    Set<String> letters = sortIndexMap.keySet();
                    // Searches the key set for the touched letter; a letter with no entry scrolls
                    // nothing.
                    for (String key : letters) {
                        if (key.equals(letter)) {
                            int index = sortIndexMap.get(key);
                            // Index 0 scrolls to the very top, and index 1 is scrolled to directly
                            // because index - 2 would be negative. Otherwise the view scrolls to
                            // two rows earlier with an offset of minus two item heights. For index
                            // 4 that means position 2 at -2h, which puts the header at the top
                            // when both rows are one item height tall.
                            if (index == 0) {
                                layoutManager.scrollToPositionWithOffset(0, -getResources().getDimensionPixelOffset(R.dimen.select_city_item_height));
                            } else if (index < 2) {
                                layoutManager.scrollToPositionWithOffset(index, 0);
                            } else {
                                layoutManager.scrollToPositionWithOffset(index - 2, -getResources().getDimensionPixelOffset(R.dimen.select_city_item_height) * 2);
                            }
                            break;
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.left_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        CityModel model = (CityModel) itemView.getTag();
        // Header rows are ignored, so only real cities can be selected.
        if (!model.isTag()) {
            selectCity(model);
        }
    }


    private void selectCity(CityModel cityModel) {
        // The choice is stored through LocationPrefs before the result is returned, so it persists
        // even if the caller ignores the result.
        LocationPrefs.saveSelectedLocation(getApplicationContext(),
                cityModel.getName(), Double.valueOf(cityModel.getLat()), Double.valueOf((cityModel.getLon())));
        Intent intent = new Intent();
        intent.putExtra("city", cityModel);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A result with request code 9999 that carries a "city" extra is handled like a direct
            // selection and passed on to the caller.
            if (requestCode == 9999) {
                CityModel model = (CityModel) data.getSerializableExtra("city");
                selectCity(model);
            }
        }
    }
}
