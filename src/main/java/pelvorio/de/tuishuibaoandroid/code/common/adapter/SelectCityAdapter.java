/*
 * Binds CityModel rows that show the city name, followed by getTranslate().getDe() when a
 * translate object exists. Rows flagged by isTag get smaller text in color T3, and the others get
 * larger text in T1.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

public class SelectCityAdapter extends BGARecyclerViewAdapter<CityModel> {

    public SelectCityAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.select_city_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CityModel model) {
        helper.getConvertView().setTag(model);
        TextView name = helper.getTextView(R.id.city_name);
        if (model.getTranslate() != null) {
            // Two spaces separate the name from the translated value.
            name.setText(model.getName() + "  " + model.getTranslate().getDe());
        } else {
            name.setText(model.getName());
        }
        // Both branches set the size and the color, because a recycled row keeps whatever the
        // previous item set.
        if (model.isTag()) {
            name.setTextSize(14);
            name.setTextColor(mContext.getResources().getColor(R.color.T3));
        } else {
            name.setTextSize(16);
            name.setTextColor(mContext.getResources().getColor(R.color.T1));
        }
    }
}
