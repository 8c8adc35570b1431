/*
 * Lets the user search a city list passed in under the intent extra "city" and returns the chosen
 * city to the caller. initContentView loads the saved search history, wires the result list and
 * search box, and opens on the history tags. A search, started from the keyboard or a history tag,
 * records the key in searchHistory, filters cityList into searchResults, and switches between the
 * result list and the history panel. onDestroy writes searchHistory back through DbManager, so
 * keys added during the screen's life are stored only then. Tapping a result saves it as the
 * selected location and finishes with RESULT_OK.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Context;
import android.content.Intent;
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
import pelvorio.de.tuishuibaoandroid.code.common.adapter.SelectCityAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchCityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;

import unnamed.DbManager;
import unnamed.LocationPrefs;
import unnamed.StringUtils;
import com.zhy.view.flowlayout.TagAdapter;

public class SearchCityActivity extends BaseCompatActivity implements BGAOnRVItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search)
    ClearableEditText editText;
    @BindView(R.id.flowlayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.search_history)
    ScrollView scrollView;
    private SelectCityAdapter cityAdapter;
    private TagAdapter<SearchCityModel> tagAdapter;
    /**
     * Search keys behind the tags. They are loaded in initContentView, extended by performSearch,
     * cleared by the delete button and saved in onDestroy; performSearch may swap in a new list,
     * which is why the tag adapter is rebuilt from this field each time.
     */
    private ArrayList<SearchCityModel> searchHistory;
    /**
     * Reused by every search: it is cleared at the start of performSearch and handed to the
     * adapter only when something matched.
     */
    private ArrayList<CityModel> searchResults = new ArrayList<>();
    private ArrayList<CityModel> cityList;
    private String searchText;
    private LayoutInflater inflater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The caller must supply the full city list here; performSearch iterates it without a null
        // check.
        cityList = (ArrayList<CityModel>) getIntent().getSerializableExtra("city");
        inflater = LayoutInflater.from(this);
        searchHistory = DbManager.getInstance(this).loadAll(SearchCityModel.class);
        setupRecyclerView();
        setupSearchEditText();
        // Start on the history panel, which also builds the tags from the loaded history.
        updateViewVisibility(false);
    }

    @Override
    protected void onDestroy() {
        // Saved before super.onDestroy so that keys added by searches in this session, or a list
        // emptied by delete, are stored.
        DbManager.getInstance(this).saveAll(searchHistory, SearchCityModel.class);

        super.onDestroy();
    }

    private void setupRecyclerView() {
        cityAdapter = new SelectCityAdapter(mRecyclerView);
        cityAdapter.setOnRVItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,
                getResources().getColor(R.color.common_bg),
                2, 0, 0, 0));
        mRecyclerView.setAdapter(cityAdapter);
    }

    private void setupTagFlowLayout() {
        // This runs on every switch back to the history panel and rebuilds the tags from the
        // current list; with no history nothing is bound.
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
                    // A tag reruns the search with its stored key, which is already in history, so
                    // no duplicate is added.
                    searchText = searchHistory.get(position).getSearchKey();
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
                // Only the search or done keyboard action starts a search, and only with non-empty
                // text; returning false leaves the event unconsumed, so the editor's default
                // handling still runs.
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
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hide the keyboard so it does not cover the results.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        searchResults.clear();

        // A history that isListEmpty reports as empty is replaced with a new list, so the key
        // below has a list to go into.
        if (StringUtils.isListEmpty(searchHistory)) {
            searchHistory = new ArrayList<>();
        }
        // remember the search key unless it is already in the history
        boolean exits = false;
        // The comparison is exact and case-sensitive, so "Berlin" and "berlin" become two separate
        // tags.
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

        // This is a case-insensitive substring match on the name or on the getTranslate().getDe()
        // text. For example, the key "ber" matches a name "Berlin" because both sides are
        // lowercased, and each city is added at most once per search.
        for (CityModel city : cityList) {
            if (city.getName().toLowerCase().contains(searchText.toLowerCase())
                    || city.getTranslate().getDe().toLowerCase().contains(searchText.toLowerCase())) {
                searchResults.add(city);
            }
        }

        // With no match the adapter is emptied and the history panel returns, rebuilding the tags
        // so the key just added shows up.
        if (StringUtils.isListEmpty(searchResults)) {
            showToast(R.string.search_store_no_data);
            cityAdapter.setData(null);
            updateViewVisibility(false);
        } else {
            cityAdapter.setData(searchResults);
            updateViewVisibility(true);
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
                // This clears the in-memory history and its tag views; onDestroy later saves the
                // cleared list.
                searchHistory.clear();
                mTagFlowLayout.removeAllViews();
                break;
            default:
                break;
        }
    }

    /**
     * true shows the results and hides the history; false does the reverse and rebuilds the tags.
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
        // The cast relies on each item view carrying its CityModel as tag; the position argument
        // is not used.
        CityModel city = (CityModel) itemView.getTag();
        selectCity(city);
    }

    private void selectCity(CityModel city) {

        // The city's name and coordinates are stored as the selected location before the city goes
        // back to the caller under "city" in the result intent.
        LocationPrefs.saveSelectedLocation(getApplicationContext(), city.getName(),
                Double.valueOf(city.getLat()), Double.valueOf(city.getLon()));

        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(RESULT_OK, intent);
        finish();
    }
}
