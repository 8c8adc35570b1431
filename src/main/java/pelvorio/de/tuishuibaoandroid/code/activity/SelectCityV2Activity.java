/*
 * Builds and shows a city picker. buildCityList turns the cities passed in the intent under "city"
 * into a flat row list with a tag row before each run of equal sort keys, puts a hot-city section
 * in front ordered by hot degree, and records each tag's adapter position for the quick side bar.
 * setupCityList hands those rows to a header-wrapped adapter whose header, a CityV2ListHeader,
 * also carries the GPS entry. Tapping a non-tag row, or the GPS entry when a cached GPS city
 * exists, goes through selectCity, which saves the choice, posts a CityEvent and closes the
 * screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bigkoo.quicksidebar.QuickSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SelectCityV2Adapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CityV2ListHeader;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

import unnamed.RxBus;
import unnamed.CityEvent;
import unnamed.ObjectSpUtils;
import unnamed.StringUtils;
import unnamed.LocationPrefs;
import unnamed.PreferenceUtils;
import unnamed.StringUtils2;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

/**
 * 选择城市界面
 */
public class SelectCityV2Activity extends BaseCompatActivity implements BGAOnRVItemClickListener {

    /**
     * Raw cities from the intent. A tag row is opened only when the sort key changes from the
     * previous city, so a key that reappears after another key gets a second tag row, and
     * sortIndexMap keeps the later position.
     */
    private List<CityBean> cityList;
    /**
     * Cities with hotDegree above zero. They also stay in their alphabetical section, so each one
     * appears twice in sortedCityList.
     */
    private List<CityBean> hotCityList = new ArrayList<>();
    /**
     * Rows handed to the adapter: real cities plus synthetic CityBean rows marked with
     * setTag(true) that act as section headings.
     */
    private List<CityBean> sortedCityList = new ArrayList<>();
    /**
     * Maps a side-bar letter to its adapter position. Every tag index is shifted by one for the
     * header view, and "gps" maps to 0, the header itself.
     */
    private HashMap<String, Integer> sortIndexMap = new HashMap<>();
    private SelectCityV2Adapter cityAdapter;
    private LinearLayoutManager layoutManager;
    private CityV2ListHeader cityHeader;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.newsidebar)
    QuickSideBarView quickSideBarView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seleect_city_v2;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // Cast to ArrayList, so the extra must have been put as an ArrayList of CityBean.
        cityList = (ArrayList<CityBean>) getIntent().getSerializableExtra("city");
        layoutManager = new LinearLayoutManager(this);
        // Must run first: it fills sortedCityList, which setupCityList passes to the adapter.
        buildCityList();
        setupCityList();
    }

    private void setupCityList() {
        cityAdapter = new SelectCityV2Adapter(recyclerView);
        cityAdapter.setOnRVItemClickListener(this);
        recyclerView.setLayoutManager(layoutManager);
        cityHeader = new CityV2ListHeader(this);
        // Adding the header before the wrapped adapter is set makes it adapter position 0, which
        // the +1 offsets in sortIndexMap assume.
        cityAdapter.addHeaderView(cityHeader);
        recyclerView.setAdapter(cityAdapter.getHeaderAndFooterAdapter());
        cityAdapter.setOnRVItemClickListener(this);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0, getResources().getColor(R.color.common_bg), 2,
                0, 0, 0));
        cityAdapter.setData(sortedCityList);
        cityHeader.setCityModelList(cityList, this);
        cityHeader.setGpsOnClickListener(this::onGpsClick);
    }

    public void onGpsClick(View v){
        // Reads the last GPS city cached under "cache_gps_city". Nothing happens unless it exists
        // and has a non-empty uuid.
        CityBean cityBean = (CityBean) ObjectSpUtils.loadObject(this, "cache_gps_city");
        if (StringUtils.isNotEmpty(cityBean) && StringUtils2.isNotEmpty(cityBean.getUuid())) {
            selectCity(cityBean);
        }
    }

    private void buildCityList() {
        // With no cities the method returns before the side bar gets letters or a touch listener,
        // leaving the list empty and the side bar inert.
        if (StringUtils.isListEmpty(cityList)) {
            return;
        }

        List<String> tagList = new ArrayList<>();
        String tag = cityList.get(0).getSort();
        int size = cityList.size();

        for (CityBean city : cityList) {
            if (city.getHotDegree() > 0) {
                hotCityList.add(city);
            }
        }

        // Example: sorts A, A, B give rows [tag A, A1, A2, tag B, B1] and tagList [A, B]. A tag
        // row uses the sort key as both name and sort.
        for (int i = 0; i < size; i++) {
            CityBean city = cityList.get(i);
            if (i == 0) {
                CityBean temp = new CityBean();
                temp.setName(tag);
                temp.setSort(tag);
                temp.setTag(true);
                sortedCityList.add(temp);
                sortedCityList.add(city);
                tagList.add(tag);
            } else {
                if (!tag.equals(city.getSort())) {
                    tag = city.getSort();
                    CityBean temp = new CityBean();
                    temp.setTag(true);
                    temp.setName(tag);
                    temp.setSort(tag);
                    tagList.add(tag);
                    sortedCityList.add(temp);
                }

                sortedCityList.add(city);
            }
        }

        if (!StringUtils.isListEmpty(hotCityList)) {
            // Orders hot cities by descending hot degree. Equal degrees keep their input order
            // because Collections.sort is stable.
            Collections.sort(hotCityList, new Comparator() {
                @Override
                public int compare(Object o, Object o2) {
                    return compareByHotDegree((CityBean) o, (CityBean) o2);
                }

                public int compareByHotDegree(CityBean city, CityBean city2) {
                    return city.getHotDegree() > city2.getHotDegree() ? -1 : (city.getHotDegree() < city2.getHotDegree() ? 1 : 0);
                }
            });

            //预先计算并设置每个tag应该滚动到的位置索引，后面recyclerview会根据这个索引值去滚动位移
            //需要注意的是这里接口将headerview和footerview也计算进去了，所以后面滚动位置时要减去headerview的个数
            CityBean hotCityTag = new CityBean();
            hotCityTag.setTag(true);
            hotCityTag.setName("热门城市");
            hotCityTag.setSort("hot");
            // The hot section, led by its own tag row with sort "hot", goes ahead of all
            // alphabetical rows.
            hotCityList.add(0, hotCityTag);
            sortedCityList.addAll(0, hotCityList);
        }

        for (int i = 0; i < sortedCityList.size(); i++) {
            CityBean city = sortedCityList.get(i);
            if (city.isTag()) {
                // Example without hot cities: tag B at list index 3 maps to 4, its position after
                // the header.
                sortIndexMap.put(city.getSort(), i + 1);
            }
        }

        if (!StringUtils.isListEmpty(hotCityList)) {
            tagList.add(0, "hot");
        }

        sortIndexMap.put("gps", 0);
        // Side-bar order ends up as gps, then hot if present, then letters in list order.
        tagList.add(0, "gps");
        quickSideBarView.setLetters(tagList);
        quickSideBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                Log.i("zj", letter + position);

                // Linear key scan. A letter not in the map scrolls nothing.
                for (String key : sortIndexMap.keySet()) {
                    if (!key.equals(letter)) {
                        continue;
                    }

                    int pos = sortIndexMap.get(key);

                    // Position 0 is the header. It is scrolled so that its top sits one item
                    // height above the viewport.
                    if (pos == 0) {
                        layoutManager.scrollToPositionWithOffset(0, -getResources().getDimensionPixelOffset(R.dimen.select_city_item_height));
                    } else if (pos < 2) {
                        // Only position 1, the first tag row right after the header, is scrolled
                        // to directly.
                        layoutManager.scrollToPositionWithOffset(pos, 0);
                    } else {
                        // Scrolls to two rows earlier with an offset of minus two item heights. If
                        // those rows are each select_city_item_height tall, row pos lands at the
                        // top; for example, pos 4 scrolls to row 2 with offset -2h.
                        layoutManager.scrollToPositionWithOffset(pos - 2, -getResources().getDimensionPixelOffset(R.dimen.select_city_item_height) * 2);
                    }

                    break;
                }
            }

            @Override
            public void onTouching(boolean start) {

            }
        });
    }


    /**
     * 选择城市
     */
    private void selectCity(CityBean city) {
        // The location is saved only when both the location and its point are present, passing
        // point Y before X.
        if (StringUtils.isNotEmpty(city.getLocation()) && StringUtils.isNotEmpty((city.getLocation().getPoint()))) {
            LocationPrefs.saveSelectedLocation(getApplicationContext(), city.getCnName(), city.getLocation().getPoint().getY(), city.getLocation().getPoint().getX());
        }

        CityEvent cityEvent = new CityEvent();
        cityEvent.setName(city.getCnName());
        cityEvent.setCity(city);
        RxBus.getInstance().post(cityEvent);

        // The Chinese name is also stored under "city" in the "myPref" preferences, after the
        // event has been posted.
        PreferenceUtils.putString(this, "myPref", "city",
                city.getCnName());
        finish();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Each row's CityBean is read from the item view's tag. Tag rows are headings and are
        // ignored.
        CityBean city = (CityBean) itemView.getTag();

        if (!city.isTag()) {
            selectCity(city);
        }
    }
}
