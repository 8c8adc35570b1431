/*
 * Fills a nationality row with the model's name and phone text. The image view in each row is
 * always hidden, so no picture is loaded.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;

/**
 * 国籍选择适配器
 *
 */
public class NationalityAdapter extends BGARecyclerViewAdapter<NationalityModel> {
    public NationalityAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.nationality_item);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NationalityModel model) {
        helper.getTextView(R.id.name).setText(model.getName());
        helper.getTextView(R.id.phone).setText(model.getPhone());
        // GONE rather than INVISIBLE, so the hidden image takes no room in the row.
        helper.getImageView(R.id.img).setVisibility(View.GONE);
    }
}
