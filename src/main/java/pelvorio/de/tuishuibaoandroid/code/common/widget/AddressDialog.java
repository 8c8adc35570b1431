/*
 * Builds a full-screen address picker that reads a province, city and district tree from the
 * china.json asset and lets the user step through the levels on one WheelView. create() loads and
 * flattens the JSON into a province array and two maps, then wires the views. It must run before
 * show(), isDialogShowing() or getDetailAddress(), which use the dialog and detail field it sets.
 * Tapping a level header sets type and showPicker fills the wheel with that level's names. Tapping
 * finish runs handleData, which stores the choice, clears the lower levels, moves to the next
 * level and writes the joined names into the detail field.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ToastUtils;

/**
 * 地址选择器
 */

public class AddressDialog extends Dialog {

    /**
     * Builder.create builds the dialog through this constructor, which applies the custom_dialog
     * style.
     */
    public AddressDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    /**
     * Possible values of type, the level the wheel is showing. onClick assigns the matching raw
     * numbers 0, 1 and 2 rather than these names.
     */
    public static final int PROVINCE = 0;
    public static final int CITY = 1;
    public static final int DIS = 2;

    /**
     * Keeps the selections between picker openings, so a later city or district choice builds on
     * the province picked earlier.
     */
    public static class Builder implements View.OnClickListener {
        private Context context;
        private OnClickListener positiveButtonClickListener;
        private View contentView;
        private AddressDialog dialog;
        private LinearLayout pickerLayout;
        private WheelView mWheelView;
        int type;
        /**
         * Set by initJsonData from the asset and read once by initData.
         */
        JSONArray jsonArray;
        private JSONObject mJsonObj;
        /**
         * Province names in file order: entry i comes from element i of jsonArray.
         */
        private String[] mProvinceData;

        /**
         * Cities are keyed by province name and districts by province and city name joined with
         * "/", so cities of the same name in different provinces keep their own districts.
         */
        private Map<String, String[]> mCitiesDataMap = new HashMap<>();
        private Map<String, String[]> mDistrictDataMap = new HashMap<>();
        /**
         * Each of these is null until its level is chosen. Choosing a higher level resets the
         * lower ones to null.
         */
        private String curProvince;
        private String curCity;
        private String curDis;
        private EditText detail;

        /**
         * Needs create() to have run, since dialog is null until then.
         */
        public boolean isDialogShowing() {
            return dialog.isShowing();
        }

        /**
         * Holds the text handleData wrote, plus any edits the user made in the EditText since.
         */
        public String getDetailAddress() {
            return detail.getText().toString().trim();
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Does nothing if create() has not run yet.
         */
        public void cancelDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * The data is parsed before the views are wired, so the showPicker call at the end already
         * has provinces to list.
         */
        public AddressDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new AddressDialog(context);
            // initJsonData must come first, because initData reads the jsonArray it fills.
            initJsonData();
            initData();
            View layout = inflater.inflate(R.layout.dialog_address, null);
            TextView province = layout.findViewById(R.id.province);
            TextView city = layout.findViewById(R.id.city);
            TextView district = layout.findViewById(R.id.district);
            detail = layout.findViewById(R.id.detail_address);
            TextView ok = layout.findViewById(R.id.ok);
            TextView finish = layout.findViewById(R.id.finish);
            TextView cancel = layout.findViewById(R.id.cancel);
            mWheelView = layout.findViewById(R.id.wheel);
            pickerLayout = layout.findViewById(R.id.picker);

            // Offset and first selection both use 2, the same index showPicker selects each time
            // it loads a list.
            mWheelView.setOffset(2);
            mWheelView.setSeletion(2);

            cancel.setOnClickListener(this);
            finish.setOnClickListener(this);
            province.setOnClickListener(this);
            city.setOnClickListener(this);
            district.setOnClickListener(this);
            ok.setOnClickListener(this);

            // This replaces the listener set on ok just above, so ok never reaches onClick. It
            // calls the positive-button listener with BUTTON_POSITIVE as the which value.
            // setPositiveButton must have been called before ok is tapped.
            ok.setOnClickListener(v -> positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            // The dialog opens on the province level with the picker visible.
            type = PROVINCE;
            pickerLayout.setVisibility(View.VISIBLE);
            showPicker();
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /**
         * Call after create(). The window attributes are changed once the dialog is showing: both
         * sizes become MATCH_PARENT and the decor padding is cleared, so the layout fills the
         * screen.
         */
        public void show() {
            dialog.show();
            Window alertDialogWindow = dialog.getWindow();
            WindowManager.LayoutParams wlp = alertDialogWindow.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            alertDialogWindow.setAttributes(wlp);
            alertDialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        }

        @Override
        public void onClick(View v) {
            // Header taps change the level. City and district reveal the picker only when their
            // parent level is set; otherwise showPicker shows a toast. Cancel hides the picker and
            // keeps all selections.
            switch (v.getId()) {
                case R.id.province:
                    type = 0;
                    pickerLayout.setVisibility(View.VISIBLE);
                    showPicker();
                    break;
                case R.id.city:
                    type = 1;
                    if (!TextUtils.isEmpty(curProvince)) {
                        pickerLayout.setVisibility(View.VISIBLE);
                    }
                    showPicker();
                    break;
                case R.id.district:
                    type = 2;
                    if (!TextUtils.isEmpty(curCity)) {
                        pickerLayout.setVisibility(View.VISIBLE);
                    }
                    showPicker();
                    break;
                // handleData may reopen the picker right after it is hidden here, because its CITY
                // and DIS branches of showPicker set it visible again.
                case R.id.finish:
                    pickerLayout.setVisibility(View.GONE);
                    handleData();
                    break;
                case R.id.cancel:
                    pickerLayout.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Each branch passes null and then the new list to setItems, and selects index 2. When a
         * city or district list is missing or empty, the branch returns early, so the wheel keeps
         * the previous level's items. The PROVINCE branch leaves visibility to its callers.
         */
        private void showPicker() {
            switch (type) {
                case PROVINCE:
                    List<String> provinceList = Arrays.asList(mProvinceData);
                    mWheelView.setItems(null);
                    mWheelView.setItems(provinceList);
                    mWheelView.setSeletion(2);
                    break;
                case CITY:
                    if (TextUtils.isEmpty(curProvince)) {
                        ToastUtils.showLongToastRes(context, R.string.choose_province);
                        return;
                    }
                    // initData stores no entry for a province without a "state" array, so this is
                    // null for such a province.
                    if (mCitiesDataMap.get(curProvince) == null) {
                        return;
                    }
                    if (mCitiesDataMap.get(curProvince).length == 0) {
                        return;
                    }
                    List<String> cityList = Arrays.asList(mCitiesDataMap.get(curProvince));
                    mWheelView.setItems(null);
                    mWheelView.setItems(cityList);
                    mWheelView.setSeletion(2);
                    pickerLayout.setVisibility(View.VISIBLE);
                    break;
                case DIS:
                    if (TextUtils.isEmpty(curCity)) {
                        ToastUtils.showLongToastRes(context, R.string.choose_city);
                        return;
                    }
                    // Uses the same key form as initData: province "P" with city "C" looks up
                    // "P/C".
                    if (mDistrictDataMap.get(curProvince + "/" + curCity) == null) {
                        return;
                    }
                    if (mDistrictDataMap.get(curProvince + "/" + curCity).length == 0) {
                        return;
                    }
                    List<String> disList = Arrays.asList(mDistrictDataMap.get(curProvince + "/" + curCity));
                    mWheelView.setItems(null);
                    mWheelView.setItems(disList);
                    mWheelView.setSeletion(2);
                    pickerLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Applies the wheel's selection to the current level. Picking the same value again returns
         * early without touching the text. A province or city choice moves type to the next level
         * and opens that level's list. A choice made before its parent level is ignored.
         */
        private void handleData() {
            // The value chosen on the wheel is read before type changes, so it applies to the
            // level that was showing.
            String curSelected = mWheelView.getSeletedItem();
            switch (type) {
                case PROVINCE:
                    if (!TextUtils.isEmpty(curProvince)) {
                        if (curProvince.equals(curSelected)) {
                            return;
                        }
                    }
                    // Example: the user had P/C/D and now picks Q. City and district are cleared,
                    // type becomes CITY, the wheel lists Q's cities, and the text becomes "Q".
                    curProvince = curSelected;
                    curCity = null;
                    curDis = null;
                    type = CITY;
                    showPicker();
                    break;
                case CITY:
                    // A city choice without a province is dropped before any state or text
                    // changes.
                    if (TextUtils.isEmpty(curProvince)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(curCity)) {
                        if (curCity.equals(curSelected)) {
                            return;
                        }
                    }
                    curCity = curSelected;
                    curDis = null;
                    type = DIS;
                    showPicker();
                    break;
                case DIS:
                    if (TextUtils.isEmpty(curCity)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(curDis)) {
                        if (curDis.equals(curSelected)) {
                            return;
                        }
                    }
                    // District is the last level, so type stays DIS and the next finish applies to
                    // districts again.
                    curDis = curSelected;
                    break;
            }
            // Names are joined with no separator: "P", "C" and "D" give "PCD". The result replaces
            // whatever the user had typed in detail.
            StringBuilder sb = new StringBuilder();
            sb.append(curProvince);
            if (!TextUtils.isEmpty(curCity)) {
                sb.append(curCity);
            }
            if (!TextUtils.isEmpty(curDis)) {
                sb.append(curDis);
            }
            detail.setText(sb.toString());
        }

        /**
         * 从解析到的json数据解析
         */
        private void initData() {
            try {
                // Each top-level element holds a "region" object, and that object's "name" is the
                // province.
                mProvinceData = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonP = jsonArray.getJSONObject(i).getJSONObject("region");// 每个省的json对象
                    String province = jsonP.getString("name");// 省名字
                    mProvinceData[i] = province;
                    JSONArray jsonArray2;
                    // A province without a "state" array skips the put below and gets no city
                    // entry. Its name is still kept in mProvinceData.
                    try {
                        jsonArray2 = jsonP.getJSONArray("state");
                    } catch (Exception e1) {
                        continue;
                    }
                    String[] mCityData = new String[jsonArray2.length()];
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        JSONObject jsonC = jsonArray2.getJSONObject(j);// 每个市的json对象
                        String city = jsonC.getString("name");// 市名字
                        mCityData[j] = city;
                        JSONArray jsonArray3;
                        // A city without a "city" array still appears in its province's city list,
                        // but it gets no district entry.
                        try {
                            jsonArray3 = jsonC.getJSONArray("city");
                        } catch (Exception e) {
                            continue;
                        }
                        String[] mAreaData = new String[jsonArray3.length()];
                        for (int k = 0; k < jsonArray3.length(); k++) {
                            JSONObject jsonD = jsonArray3.getJSONObject(k);
                            String area = jsonD.getString("name");
                            mAreaData[k] = area;
                        }
                        // Each "city" array entry becomes a district under the key province/city,
                        // for example "P/C".
                        mDistrictDataMap.put(province + "/" + city, mAreaData);
                    }
                    mCitiesDataMap.put(province, mCityData);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            mJsonObj = null;
        }

        /**
         * Reads the asset as UTF-8 line by line and joins the lines with no newlines, which JSON
         * treats as whitespace anyway. On IOException or JSONException, jsonArray keeps its
         * previous value.
         */
        private void initJsonData() {
            try {
                StringBuilder sb = new StringBuilder();
                InputStreamReader isr = new InputStreamReader(context.getAssets().open("china.json"), "UTF-8");
                BufferedReader br = new BufferedReader(isr);
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                isr.close();
                jsonArray = new JSONArray(sb.toString());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
        }
    }
}
