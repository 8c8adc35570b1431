package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

import unnamed.PreferenceUtils;

/**
 * The CityBean twin of CityListHeader, the header of SelectCityV2Activity's city list: the GPS city
 * and the search field, which opens SearchCityV2Activity over the same cities.
 */
public class CityV2ListHeader extends LinearLayout implements View.OnClickListener {
    private TextView gpsView;
    private List<CityBean> cityModelList;
    private Activity act;

    public CityV2ListHeader(Context context) {
        super(context);
        initViews(context);
    }

    public CityV2ListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context cxt) {
        View view = View.inflate(cxt, R.layout.city_list_header, this);
        // An empty "city" in "myPref" shows the GPS failure text instead.
        String city = PreferenceUtils.getString(getContext(), "myPref", "city", "");
        gpsView = view.findViewById(R.id.gps);
        view.findViewById(R.id.search).setOnClickListener(this);
        gpsView.setText(TextUtils.isEmpty(city) ? "GPS定位失败" : city);
    }

    /**
     * Must be called before the search view is tapped, because onClick uses both values.
     */
    public void setCityModelList(List<CityBean> cityModelList, Activity act) {
        this.act = act;
        this.cityModelList = cityModelList;
    }

    public void setGpsOnClickListener(OnClickListener listener) {
        this.gpsView.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search) {
            Intent intent = new Intent(getContext(), SearchCityV2Activity.class);
            // SearchCityV2Activity reads the list back as an ArrayList.
            intent.putExtra("city", (Serializable) cityModelList);
            act.startActivity(intent);
        }
    }
}
