/*
 * Searches a list of CityBean entries passed in under the intent extra "city" and broadcasts the
 * chosen city instead of returning a result. Setup loads the stored search history, wires the
 * result list and search box, and shows the history tags. A search from the keyboard or a tag
 * records the key, filters cityList into searchResults, and swaps between the result list and the
 * history panel. Choosing a result may save its coordinates, then posts a CityEvent on RxBus,
 * stores the name in preferences, and asks AppManager to finish SelectCityV2Activity before this
 * screen closes. onDestroy writes the history back through DbManager.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SelectCityV2Adapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchCityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;

import unnamed.CityEvent;
import unnamed.DbManager;
import unnamed.LocationPrefs;
import unnamed.PreferenceUtils;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import com.zhy.view.flowlayout.TagAdapter;

public class SearchCityV2Activity extends BaseCompatActivity implements BGAOnRVItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search)
    ClearableEditText editText;
    @BindView(R.id.flowlayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.search_history)
    ScrollView scrollView;
    private SelectCityV2Adapter cityAdapter;
    private TagAdapter<SearchCityModel> tagAdapter;
    /**
     * Search keys behind the tags. They are loaded at setup, extended by performSearch, cleared by
     * delete and saved in onDestroy; performSearch may swap in a new list.
     */
    private ArrayList<SearchCityModel> searchHistory;
    /**
     * Cleared at the start of each search and handed to the adapter only when something matched.
     */
    private ArrayList<CityBean> searchResults = new ArrayList<>();
    private ArrayList<CityBean> cityList;
    private String searchText;
    private LayoutInflater inflater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_city_v2;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // cityList must be present; performSearch iterates it without a null check.
        cityList = (ArrayList<CityBean>) getIntent().getSerializableExtra("city");
        inflater = LayoutInflater.from(this);
        searchHistory = DbManager.getInstance(this).loadAll(SearchCityModel.class);
        setupRecyclerView();
        setupSearchEditText();
        updateViewVisibility(false);
    }

    @Override
    protected void onDestroy() {
        // Saved before super.onDestroy so that keys added or cleared during this screen's life are
        // kept.
        DbManager.getInstance(this).saveAll(searchHistory, SearchCityModel.class);

        super.onDestroy();
    }

    private void setupRecyclerView() {
        cityAdapter = new SelectCityV2Adapter(mRecyclerView);
        cityAdapter.setIsSearch(true);
        cityAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,
                getResources().getColor(R.color.common_bg),
                2, 0, 0, 0));
        mRecyclerView.setAdapter(cityAdapter);
    }

    private void setupTagFlowLayout() {
        // This is rebuilt from the current list on every return to the history panel; with no
        // history nothing is bound.
        if (!StringUtils.isListEmpty(searchHistory)) {
            tagAdapter = new TagAdapter<SearchCityModel>(searchHistory) {

                @Override
                public View getView(FlowLayout parent, int position, SearchCityModel str) {
                    TextView tv = (TextView) inflater.inflate(R.layout.search_tag,
                            mTagFlowLayout, false);
                    tv.setText(str.getSearchKey());
                    return tv;
                }
            };

            mTagFlowLayout.setAdapter(tagAdapter);
            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The tag's key is put into the box so the text matches the results shown,
                    // then the search reruns; the key is already in history, so none is added.
                    searchText = searchHistory.get(position).getSearchKey();
                    editText.setText(searchText);
                    performSearch();
                    return false;
                }
            });
        }
    }

    private void setupSearchEditText() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search or done action starts a search, and only with non-empty text;
                // returning false lets the editor continue its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    searchText = editText.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        performSearch();
                    }
                }
                return false;
            }
        });
    }

    private void performSearch() {
        // When StringUtils2.isBlank rejects the key, nothing happens: the keyboard, history and
        // visible panel stay as they are.
        if (!StringUtils2.isBlank(searchText)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

            searchResults.clear();

            // A history that isListEmpty reports as empty is replaced with a new list before the
            // key is added.
            if (StringUtils.isListEmpty(searchHistory)) {
                searchHistory = new ArrayList<>();
            }
            // remember the search key unless it is already in the history
            boolean exits = false;
            // The comparison is exact and case-sensitive, so "Berlin" and "berlin" become two
            // separate entries.
            for (SearchCityModel c : searchHistory) {
                if (c.getSearchKey().equals(searchText)) {
                    exits = true;
                    break;
                }
            }
            if (!exits) {
                SearchCityModel searchCityModel = new SearchCityModel();
                searchCityModel.setSearchKey(searchText);
                searchHistory.add(searchCityModel);
            }

            // This is a case-insensitive substring match on cnName first, then on name, and the
            // else-if adds a city matching both only once. A name rejected by
            // StringUtils2.isNotEmpty is skipped rather than lowercased. For example, the key
            // "ber" matches a name "Berlin" even when cnName does not contain it.
            for (CityBean city : cityList) {
                if (StringUtils2.isNotEmpty(city.getCnName()) && city.getCnName().toLowerCase().contains(searchText.toLowerCase())) {
                    searchResults.add(city);
                } else if (StringUtils2.isNotEmpty(city.getName()) && city.getName().toLowerCase().contains(searchText.toLowerCase())) {
                    searchResults.add(city);
                }
            }

            // No match empties the adapter and returns to the history panel, whose rebuilt tags
            // now include this key.
            if (StringUtils.isListEmpty(searchResults)) {
                showToast(R.string.search_store_no_data);
                cityAdapter.setData(null);
                updateViewVisibility(false);
            } else {
                cityAdapter.setData(searchResults);
                updateViewVisibility(true);
            }
        }
    }

    @OnClick({R.id.cancel, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.delete:
                DbManager.getInstance(this).count(SearchModel.class);
                // This clears the in-memory history and its tag views; onDestroy then saves the
                // cleared list.
                searchHistory.clear();
                mTagFlowLayout.removeAllViews();
                break;
            default:
                break;
        }
    }

    /**
     * true shows the result list; false shows the history panel and rebuilds its tags.
     */
    private void updateViewVisibility(boolean isShowList) {
        if (isShowList) {
            mRecyclerView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            setupTagFlowLayout();
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // The cast relies on each item view carrying its CityBean as tag.
        CityBean city = (CityBean) itemView.getTag();
        // Coordinates are saved only when StringUtils.isNotEmpty accepts both the location and its
        // point. The point's Y is passed before its X, the same slot order SearchCityActivity uses
        // for latitude then longitude.
        if (StringUtils.isNotEmpty(city.getLocation()) && StringUtils.isNotEmpty(city.getLocation().getPoint())) {
            LocationPrefs.saveSelectedLocation(getApplicationContext(), city.getCnName(),
                    Double.valueOf(city.getLocation().getPoint().getY()),
                    Double.valueOf(city.getLocation().getPoint().getX()));
        }
        // No result intent is set, so the choice reaches other screens only through this event and
        // the preference below.
        CityEvent event = new CityEvent();
        event.setName(city.getCnName());
        event.setCity(city);

        // RxBus subscribers receive the cnName and the full CityBean in one CityEvent.
        RxBus.getInstance().post((Object) event);
        // The chosen name is stored in the "myPref" preferences under the key "city".
        PreferenceUtils.putString(this, "myPref", "city", city.getCnName());
        AppManager.getAppManager().finishActivity(SelectCityV2Activity.class);
        finish();
    }
}
