/*
 * Lists cities for picking a location. The presenter loads the country "Germany", onCountryLoaded
 * flattens its states into one city list, and buildCityList turns that list into a
 * current-location row plus A–Z sections and fills the ListView. A tapped city is saved through
 * LocationPrefs. It is then either returned to the caller or, when the screen was opened with
 * fromTemplate, passed to SimpleStoreListActivity. That activity's chosen store comes back through
 * onActivityResult under request code 1080 and is returned together with the city.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TwoTextArrayAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.Header;
import pelvorio.de.tuishuibaoandroid.code.common.widget.Item;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ListItem;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityDTO;
import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;
import pelvorio.de.tuishuibaoandroid.code.data.model.StateDTO;

import unnamed.CountryPresenter;
import unnamed.CountryView;
import unnamed.LocationPrefs;
import unnamed.PinyinConverter;
import unnamed.PreferenceUtils;
import unnamed.StoreComponent;
import unnamed.StoreModule;

public class CityActivity extends BaseMvpActivity<CountryPresenter> implements CountryView {

    @BindView(R.id.lv_city)
    ListView listViewCity;

    /**
     * self is this activity. The anonymous listener below uses it because inside the listener
     * "this" means the listener.
     */
    private BaseMvpActivity<CountryPresenter> self = this;
    private PinyinConverter pinyinHelper = new PinyinConverter();
    private boolean fromTemplate;   // opened from the name list template flow
    /**
     * selectedCity is set when the store list opens and is read back in onActivityResult. The
     * returned store is therefore paired with the city it was searched in.
     */
    private String selectedCity;

    @Override
    protected void injectComponent() {
        StoreComponent.builder()
            .setAppComponent(getApplicationComponent())
            .setModule(new StoreModule())
            .build()
            .inject(this);
        mPresenter.setView(this);
    }


    @OnClick({R.id.left_icon})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.left_icon:
                self.finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        fromTemplate = getIntent().getBooleanExtra("fromTemplate", false);
        loadCities();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            // 1080 is the request code used when SimpleStoreListActivity is opened below. Only
            // RESULT_OK returns anything; any other result leaves this screen open.
            case 1080:
                if(resultCode == Activity.RESULT_OK){
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("store", (Parcelable) data.getExtras().getParcelable("store"));
                    returnIntent.putExtra("storeCity", selectedCity);
                    CityActivity.this.setResult(Activity.RESULT_OK, returnIntent);
                    CityActivity.this.finish();
                }

                break;
        }
    }

    private void loadCities() {
        mPresenter.loadCountry("Germany", this);
    }


    /**
     * Holds a row index into the list that buildCityList builds. A click scrolls the ListView to
     * that header.
     */
    public class HeaderClickListener implements View.OnClickListener {
        int position = -1;

        public HeaderClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            listViewCity.setSelection(position);
        }
    }


    private void buildCityList(List<Item> list, List<CityDTO> cities) {
        char[] alphabets = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        // The saved city's first word is compared, ignoring case, with each city's getEn name. On
        // a match, the getCn name replaces the saved city both locally and in preferences. For
        // example, a saved "Berlin Mitte" matches a city whose getEn is "Berlin". The same loop
        // stores each city's pinyin for the sections below.
        String cityName = PreferenceUtils.getString(this, "myPref", "city", "");
        for (CityDTO city : cities) {
            city.getTranslate().setPy(pinyinHelper.toPinyin(city.getTranslate().getCn()));
            if (city.getTranslate().getEn().equalsIgnoreCase(cityName.split(" ")[0])) {
                cityName = city.getTranslate().getCn();
                PreferenceUtils.putString(this, "myPref", "city", cityName);
            }
        }

        // With no known city, the row shows the "not yet" string. Otherwise it shows the city plus
        // the city_orientation suffix, which the item click strips again.
        String distance = getResources().getString(R.string.orientation_not_yet);
        if (!TextUtils.isEmpty(cityName) && !cityName.equalsIgnoreCase("")) {
            distance = cityName + getResources().getString(R.string.city_orientation);
        }

        list.add(new Header(getResources().getString(R.string.current_location)));
        // The value is "lat,lon" from preferences, or "-1,-1" if neither was saved. It has the
        // same form as the city rows, so the click handler parses both alike.
        list.add(new ListItem(PreferenceUtils.getString(this, "myPref", "lat", "-1") + ","
                + PreferenceUtils.getString(this, "myPref", "lon", "-1"), distance));

        // Every letter gets a header even when no city falls under it. A city is listed under the
        // letter its pinyin starts with, ignoring case. Cities with null pinyin, or pinyin
        // starting with a non-letter, appear in no section.
        for (char alphabet : alphabets) {
            list.add(new Header(String.valueOf(alphabet)));
            for (CityDTO city : cities) {

                if (city.getTranslate().getPy() != null) {
                    if (city.getTranslate().getPy().substring(0, 1)
                            .equalsIgnoreCase(String.valueOf(alphabet))) {
                        list.add(new ListItem(city.getCoord().get(0) + "," +
                                city.getCoord().get(1), city.getTranslate().getCn()));
                    }
                }
            }
        }

        // Each letter view in navi_alphabet is wired to the header whose name equals its trimmed
        // text, with a listener holding that header's row index.
        ViewGroup naviAlphabet = (ViewGroup) findViewById(R.id.navi_alphabet);
        for (int i = 0; i < naviAlphabet.getChildCount(); i++) {
            TextView tv = (TextView) naviAlphabet.getChildAt(i);
            String value = tv.getText().toString().trim();
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getViewType() == TwoTextArrayAdapter.RowType.HEADER_ITEM.ordinal()) {
                    if (((Header) list.get(j)).getName().equals(value)) {
                        tv.setOnClickListener(new HeaderClickListener(j));
                    }
                }
            }
        }


        TwoTextArrayAdapter adapter = new TwoTextArrayAdapter(this, list);
        listViewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // Taps on rows without a list_value view do nothing. For other rows, the value is
                // split at the comma: "52.5,13.4" gives latitude 52.5 and longitude 13.4.
                if ((v.findViewById(R.id.list_value)) != null) {
                    String coordinate = ((TextView) v.findViewById(R.id.list_value)).getText().toString();
                    double latitude = Double.parseDouble(coordinate.split(",")[0]);
                    double longitude = Double.parseDouble(coordinate.split(",")[1]);
                    String cityName = ((TextView) v.findViewById(R.id.list_content)).getText().toString();

                    // Removes the suffix added to the current-location row, so the saved and
                    // returned name is the bare city.
                    if (cityName.contains(self.getResources().getString(R.string.city_orientation))) {
                        cityName = cityName.substring(0, cityName.length() - self.getResources().getString(R.string.city_orientation).length());
                    }

                    LocationPrefs.saveSelectedLocation(
                            getApplicationContext(),
                            cityName,
                            latitude,
                            longitude
                    );

                    // In template mode, the result waits for the store list to return through
                    // request 1080. Otherwise the coordinates and the city go straight back to the
                    // caller.
                    if(fromTemplate) {
                        // navigate to store search
                        selectedCity = cityName;
                        Intent intent = new Intent(self, SimpleStoreListActivity.class);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("city", cityName);
                        startActivityForResult(intent, 1080);
                    } else {
                        // navigate to previous page
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("latitude", latitude);
                        returnIntent.putExtra("longitude", longitude);
                        returnIntent.putExtra("city", cityName);
                        CityActivity.this.setResult(Activity.RESULT_OK, returnIntent);
                        CityActivity.this.finish();
                    }
                }
            }
        });
        this.listViewCity.setAdapter(adapter);
    }

    @Override
    public void onCountryLoaded(CountryDTO country) {
        List<Item> list = new ArrayList<Item>();
        List<CityDTO> cities = new ArrayList<CityDTO>();
        for (StateDTO state : country.getStates()) {
            cities.addAll(state.getCities());
        }
        buildCityList(list, cities);
    }

    @Override
    public void onCountryError(Throwable error) {
        error.printStackTrace();
    }
}
