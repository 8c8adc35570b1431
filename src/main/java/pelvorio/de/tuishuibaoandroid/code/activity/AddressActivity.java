/*
 * Lets the user pick a province, city and district from lists read out of the china.json asset,
 * type a postcode and a detail address, and send the combined address to the presenter for saving.
 * On start the asset is read into chinaJson, flattened once by parseChinaRegions into the province
 * array and two name-keyed maps, and chinaJson is then dropped. Each picker row finds the level
 * above it from that row's on-screen text, so the three text views hold the current selection.
 * Saving takes two presses of the confirm button: the first rewrites the detail address in pinyin,
 * and the second builds the address string and calls submitAddress.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityModule4;
import unnamed.AddressPresenter;
import unnamed.PinyinConverter;
import unnamed.PreferenceUtils;
import unnamed.UserComponent;
import unnamed.UserPreferences;
import unnamed.UserView;

/**
 * Implements UserView so the presenter can hand a user back to this screen through onUserLoaded.
 */
public class AddressActivity extends BaseMvpActivity<AddressPresenter> implements UserView {
    private Activity activity = this;

    @BindView(R.id.tv_address_alert)
    TextView addressAlertTextView;
    @BindView(R.id.province_text_view)
    TextView provinceTextView;
    @BindView(R.id.city_text_view)
    TextView cityTextView;
    @BindView(R.id.district_text_view)
    TextView districtTextView;
    @BindView(R.id.label_detail_address)
    TextView detailAddressLabel;
    @BindView(R.id.postcode_edit_text)
    ClearableEditText postcodeEditText;
    @BindView(R.id.detail_address_edit_text)
    ClearableEditText addressEditText;
    @BindView(R.id.save_address_button)
    TextView confirmButton;

    private RelativeLayout provinceRelativeLayout;
    private RelativeLayout cityRelativeLayout;
    private RelativeLayout districtRelativeLayout;
    private RelativeLayout postcodeRelativeLayout;
    private RelativeLayout detailAddressLayout;
    private RelativeLayout detailAddressFocusLayout;

    /**
     * Holds the parsed asset only between loadChinaJson and parseChinaRegions; it is set back to
     * null once the region tables are built.
     */
    private JSONObject chinaJson;
    /**
     * Address sent by submitAddress, as province, city, district and detail address run together,
     * then a comma and the postcode; it starts empty on each launch.
     */
    private String savedAddress;

    /**
     * Province names in asset order; parseAddress tries them in this order, and the first prefix
     * match wins.
     */
    private String[] provinceNames;
    /**
     * Maps a province name to its city names; a province with no "state" array gets no entry, so
     * its city row shows the choose-province toast instead of a picker.
     */
    private Map<String, String[]> cityNamesByProvince = new HashMap<>();
    /**
     * Keyed by city name alone, so when two provinces list the same city name, the later
     * province's districts replace the earlier ones.
     */
    private Map<String, String[]> districtNamesByCity = new HashMap<>();
    private PinyinConverter converter = new PinyinConverter();

    /**
     * Set by the first valid confirm press, once the detail address shows in pinyin; nothing
     * clears it, so later edits to that field are sent without another conversion.
     */
    private boolean addressConfirmed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void injectComponent() {
        // Builds the component and injects this activity; the presenter is then given this
        // activity as its view so it can call back into this screen.
        UserComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        savedAddress = "";

        provinceRelativeLayout = findViewById(R.id.province_relativeLayout);
        districtRelativeLayout = findViewById(R.id.district_relativeLayout);
        cityRelativeLayout = findViewById(R.id.city_relativeLayout);
        postcodeRelativeLayout = findViewById(R.id.postcode_relativeLayout);
        detailAddressLayout = findViewById(R.id.detail_address_relativeLayout);
        detailAddressFocusLayout = findViewById(R.id.detail_address_relativeLayout);

        detailAddressFocusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressEditText.requestFocus();
                addressEditText.setFocusable(true);
                InputMethodManager inputManager = (InputMethodManager) addressEditText.getContext().getSystemService(activity.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        // Loading must come before parsing because parseChinaRegions reads chinaJson and then
        // releases it; both finish before parseAddress and the listeners below use provinceNames
        // and the maps.
        loadChinaJson();
        parseChinaRegions();

        if (!savedAddress.equalsIgnoreCase("")) {
            parseAddress(savedAddress);
        }

        provinceRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegionPicker(provinceNames, provinceTextView);
            }
        });
        cityRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city list is looked up by whatever the province row shows; while it still
                // shows the choose text the lookup returns null, and showRegionPicker shows a
                // toast instead of a dialog.
                showRegionPicker(cityNamesByProvince.get(provinceTextView.getText().toString()), cityTextView);
            }
        });
        districtRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Districts are looked up the same way from the city row's text.
                showRegionPicker(districtNamesByCity.get(cityTextView.getText().toString()), districtTextView);
            }
        });
        postcodeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String chooseText = getResources().getString(R.string.choose);
                if (provinceTextView.getText().equals(chooseText) || cityTextView.getText().equals(chooseText) || districtTextView.getText().equals(chooseText)) {
                    showToast(R.string.choose_detail);
                    // Turning focusability off drops the postcode field's current focus; turning
                    // it back on lets the field be focused again once all three levels are chosen.
                    postcodeEditText.setFocusableInTouchMode(false);
                    postcodeEditText.setFocusable(false);
                    postcodeEditText.setFocusableInTouchMode(true);
                    postcodeEditText.setFocusable(true);
                }
            }
        });

        detailAddressLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!addressEditText.isFocused()) {
                    addressEditText.requestFocus();
                }
            }
        });

        detailAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String chooseText = getResources().getString(R.string.choose);
                // The detail field is blocked the same way while any level is unchosen or the
                // postcode is empty, so the fields are filled in order.
                if (provinceTextView.getText().equals(chooseText) || cityTextView.getText().equals(chooseText) || districtTextView.getText().equals(chooseText)) {
                    showToast(R.string.choose_detail);
                    addressEditText.setFocusableInTouchMode(false);
                    addressEditText.setFocusable(false);
                    addressEditText.setFocusableInTouchMode(true);
                    addressEditText.setFocusable(true);
                } else if (postcodeEditText.getText().length() == 0) {
                    showToast(R.string.input_zip_code);
                    addressEditText.setFocusableInTouchMode(false);
                    addressEditText.setFocusable(false);
                    addressEditText.setFocusableInTouchMode(true);
                    addressEditText.setFocusable(true);
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String chooseText = getResources().getString(R.string.choose);
                // Checks run in field order, so only the first missing item is reported per press.
                if (provinceTextView.getText().equals(chooseText) || cityTextView.getText().equals(chooseText) || districtTextView.getText().equals(chooseText)) {
                    showToast(R.string.choose_detail);
                } else if (postcodeEditText.getText().length() == 0) {
                    showToast(R.string.input_zip_code);
                } else if (addressEditText.getText().length() == 0) {
                    showToast(R.string.input_detail_address);
                } else if (!addressConfirmed) {
                    // First press converts the address to pinyin and asks the user to check it
                    addressEditText.setText(converter.toPinyinWithSpaces(addressEditText.getText().toString()));
                    addressAlertTextView.setVisibility(View.VISIBLE);
                    addressAlertTextView.setText(R.string.py_ok);
                    addressConfirmed = true;
                } else {
                    // Example: province P, city C, district D, detail "No 5" and postcode 100000
                    // give "PCDNo 5,100000"; parseAddress reads this same format back.
                    savedAddress = provinceTextView.getText().toString() +
                            cityTextView.getText().toString() +
                            districtTextView.getText().toString() +
                            addressEditText.getText().toString() + "," +
                            postcodeEditText.getText().toString();
                    submitAddress();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a one-column NumberPicker dialog over regions and writes the chosen name into
     * textView. A null list means the level above is unchosen: the city and district rows then
     * show a toast, and the province row shows nothing.
     */
    private void showRegionPicker(final String[] regions, final TextView textView) {
        if (regions == null) {
            if (textView.getId() == R.id.city_text_view)
                showToast(R.string.choose_province);
            else if (textView.getId() == R.id.district_text_view)
                showToast(R.string.choose_city);
        } else {
            RelativeLayout relativeLayout = new RelativeLayout(this);
            final NumberPicker numberPicker = new NumberPicker(this);
            numberPicker.setMinValue(0);
            // Values run from 0 to length-1 and index into regions, which the picker shows as
            // labels; the picker always opens at index 0, not at the current choice.
            numberPicker.setMaxValue(regions.length - 1);
            numberPicker.setDisplayedValues(regions);
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // names are chosen by scrolling rather than typed.
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(50, 50);
            RelativeLayout.LayoutParams numPickerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            numPickerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            relativeLayout.setLayoutParams(layoutParams);
            relativeLayout.addView(numberPicker, numPickerParams);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (textView.getId() == R.id.province_text_view)
                builder.setTitle(R.string.choose_province);
            else if (textView.getId() == R.id.city_text_view)
                builder.setTitle(R.string.choose_city);
            else
                builder.setTitle(R.string.choose_area);
            builder.setView(relativeLayout);
            // Because the dialog is not cancelable, it closes only through OK or Cancel.
            builder.setCancelable(false).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String picked = regions[numberPicker.getValue()];
                    // Changing a level resets every level below it to the choose text, so a city
                    // from the old province cannot stay selected. A new province resets city and
                    // district, a new city resets only district, and re-picking the shown value
                    // keeps both.
                    if (!picked.equals(textView.getText().toString())) {
                        String chooseText = getResources().getString(R.string.choose);
                        if (textView.getId() == R.id.province_text_view) {
                            cityTextView.setText(chooseText);
                            districtTextView.setText(chooseText);
                        } else if (textView.getId() == R.id.city_text_view) {
                            districtTextView.setText(chooseText);
                        }
                    }
                    textView.setText(picked);
                    dialog.cancel();
                }
            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Fills the form from a string in the format the confirm button builds. Each level is matched
     * as a case-insensitive prefix and cut off before the next level is tried; at the first level
     * with no match it stops, leaving that row and later rows unchanged.
     */
    private void parseAddress(String fullAddress) {
        String province = "";
        String city = "";
        String district = "";

        String address2 = fullAddress;
        for (String p : provinceNames) {
            if (address2.toLowerCase().indexOf(p.toLowerCase()) == 0) {
                province = p;
                address2 = address2.substring(p.length());
                provinceTextView.setText(province);
                break;
            }
        }

        if (province == null || province.equalsIgnoreCase("")) return;

        for (String c : cityNamesByProvince.get(province)) {
            if (address2.toLowerCase().indexOf(c.toLowerCase()) == 0) {
                city = c;
                address2 = address2.substring(c.length());
                cityTextView.setText(city);
                break;
            }
        }

        if (city == null || city.equalsIgnoreCase("")) return;

        for (String d : districtNamesByCity.get(city)) {
            if (address2.toLowerCase().indexOf(d.toLowerCase()) == 0) {
                district = d;
                address2 = address2.substring(d.length());
                districtTextView.setText(district);
                // The rest is "detail address,postcode"
                String[] address3 = address2.split(",");
                if (address3.length > 1) {
                    addressEditText.setText(address3[0]);
                    postcodeEditText.setText(address3[1]);
                }
                return;
            }
        }
    }

    /**
     * Walks china, then region, then state, then city, filling provinceNames by index and both
     * maps by name. A missing state or city array is skipped with continue, so that province or
     * city stays in its parent list but has no child entry. A JSONException anywhere else stops
     * parsing and leaves the tables partly filled.
     */
    private void parseChinaRegions() {
        try {
            JSONArray jsonArray = chinaJson.getJSONArray("china");
            provinceNames = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject region = jsonArray.getJSONObject(i).getJSONObject("region");
                String provinceName = region.getString("name");

                provinceNames[i] = provinceName;

                String[] cityNames;
                JSONArray cities;
                try {
                    cities = region.getJSONArray("state");
                } catch (Exception e2) {
                    continue;
                }
                cityNames = new String[cities.length()];

                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    String cityName = city.getString("name");

                    cityNames[j] = cityName;

                    String[] districtNames;
                    JSONArray districts;

                    try {
                        districts = city.getJSONArray("city");
                    } catch (Exception e2) {
                        continue;
                    }
                    districtNames = new String[districts.length()];

                    for (int k = 0; k < districts.length(); k++) {
                        JSONObject district = districts.getJSONObject(k);
                        districtNames[k] = district.getString("name");
                    }

                    districtNamesByCity.put(cityName, districtNames);
                }

                cityNamesByProvince.put(provinceName, cityNames);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Drops the parsed tree, since the arrays and maps now hold everything the screen reads.
        chinaJson = null;
    }

    /**
     * Reads the asset in 1024-byte chunks. The asset is the plain array that AddressDialog reads;
     * it is held as {"china":[…]}, the shape parseChinaRegions expects. On an I/O or JSON error
     * chinaJson is left unset.
     */
    private void loadChinaJson() {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            InputStream fileInputStream = getAssets().open("china.json");
            byte[] bytes = new byte[1024];
            int bytesRead = 0;
            // Only the bytesRead bytes of each chunk are decoded, so the last, partly filled
            // buffer adds no leftover bytes from the previous read.
            while ((bytesRead = fileInputStream.read(bytes)) != -1) {
                stringBuffer.append(new String(bytes, 0, bytesRead, "utf-8"));
            }
            fileInputStream.close();
            chinaJson = new JSONObject().put("china", new JSONArray(stringBuffer.toString()));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The view binding attaches this to the left icon; it closes the screen without saving.
     */
    @OnClick(R.id.left_icon)
    public void onClick(View v) {
        finish();
    }

    /**
     * When the presenter returns a user, it is stored in preferences, a success toast is shown and
     * the screen closes.
     */
    @Override
    public void onUserLoaded(UserModel user) {
        UserPreferences.save(this, user);
        showToast(R.string.save_address_suc);
        finish();
    }

    @Override
    public void onUserError(Throwable e) {

    }

    /**
     * Runs on the second valid confirm press. The user id comes from the "myPref" preferences,
     * defaulting to -1 when none is stored, and goes to the presenter with the address.
     */
    private void submitAddress() {
        if (TextUtils.isEmpty(savedAddress)) {
            showToast(R.string.exception_add_address);
            return;
        }
        long userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
        mPresenter.saveAddress(userId, savedAddress, this);
    }
}
