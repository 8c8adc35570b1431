/*
 * Binds CityBean rows much like the CityModel adapter, but puts getCnName in front of the name
 * when it is non-empty. Ordinary rows are colored B3 instead of T1 while the isSearch flag is set.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

import unnamed.AppUtils;

public class SelectCityV2Adapter extends BGARecyclerViewAdapter<CityBean> {

    /**
     * This is read on each bind, so a change shows only on rows bound after it, for example after
     * notifyDataSetChanged.
     */
    private boolean isSearch;

    public SelectCityV2Adapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.select_city_item);
    }

    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CityBean model) {
        helper.getConvertView().setTag(model);
        TextView name = helper.getTextView(R.id.city_name);
        // TextUtils.isEmpty treats both null and "" as absent, so either case shows the name
        // alone.
        if (!TextUtils.isEmpty(model.getCnName())) {
            name.setText(model.getCnName() + "  " + model.getName());
        } else {
            name.setText(model.getName());
        }
        // Tag rows ignore isSearch and use size 14 with T3.
        if (model.isTag()) {
            name.setTextSize(14);
            name.setTextColor(mContext.getResources().getColor(R.color.T3));
        } else {
            name.setTextSize(16);
            if (isSearch) {
                name.setTextColor(AppUtils.getColor(name.getContext(), R.color.B3));
            } else {
                name.setTextColor(AppUtils.getColor(name.getContext(), R.color.T1));
            }
        }
    }
}
