/*
 * A header for a city list. It shows the city stored in preferences, or the text "GPS定位失败" when
 * none is stored, and a search entry that opens SearchCityActivity with the city list.
 * setCityModelList must be called before search is tapped, because onClick uses the activity and
 * list it stores. The GPS view's click is left to the caller.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

import unnamed.PreferenceUtils;

public class CityListHeader extends LinearLayout implements View.OnClickListener {
    private TextView gpsView;
    private TextView searchView;
    private List<CityModel> cityModelList;
    private Activity act;

    public CityListHeader(Context context) {
        super(context);
        initViews(context, null);
    }

    public CityListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public CityListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CityListHeader(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context cxt, AttributeSet attrs) {
        // Inflating with this as the root adds the layout's views as children of the header.
        View view = View.inflate(cxt, R.layout.city_list_header, this);
        // Reads the "city" key of the "myPref" preferences; an empty value shows the fallback
        // text.
        String city = PreferenceUtils.getString(getContext(), "myPref", "city", "");
        gpsView = view.findViewById(R.id.gps);
        searchView = view.findViewById(R.id.search);
        searchView.setOnClickListener(this);
        gpsView.setText(TextUtils.isEmpty(city) ? "GPS定位失败" : city);
    }

    /**
     * The activity is kept so the search screen can be started for a result.
     */
    public void setCityModelList(List<CityModel> cityModelList, Activity act) {
        this.act = act;
        this.cityModelList = cityModelList;
    }

    /**
     * The GPS view's click goes only to the caller's listener; onClick handles just search.
     */
    public void setGpsOnClickListener(OnClickListener listener) {
        this.gpsView.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                Intent intent = new Intent(getContext(), SearchCityActivity.class);
                // The list is cast to Serializable, so at runtime it must be a Serializable list
                // type, or the cast throws ClassCastException.
                intent.putExtra("city", (Serializable) cityModelList);
                // The result comes back to act's onActivityResult with request code 9999.
                act.startActivityForResult(intent, 9999);
                break;
        }
    }
}
