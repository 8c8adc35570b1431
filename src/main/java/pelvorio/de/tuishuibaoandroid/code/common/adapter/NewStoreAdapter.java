/*
 * Binds StoreModel items to store rows: the title and address text, a bottom margin for the last
 * row, two labels shown by the commission flag, and a background picture loaded through
 * ImageLoader or a fixed no-image drawable. selectAll marks every held model checked and redraws
 * the list.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * 店铺列表
 */
public class NewStoreAdapter extends BGARecyclerViewAdapter<StoreModel> {

    public NewStoreAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.store_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StoreModel model) {
        // Tagging the row with its model lets a click handler find which store was tapped.
        helper.getConvertView().setTag(model);


        helper.getTextView(R.id.title).setText(model.getStoreName());
        helper.getTextView(R.id.location).setText(model.getLocation().getAddress());
        // Fresh params on every bind replace the row's own, so a recycled row that was last before
        // gets its margin reset. setMargins takes pixels, so 20 is not scaled for screen density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (model.isLastItem()) {
            //如果是适配器中最后一个
            params.setMargins(0, 0, 0, 20);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        helper.getConvertView().setLayoutParams(params);
        // Traced through the four branches, sy and roll are visible exactly when the store is a
        // commission store. The recommended flag alone never shows them.
        if (model.isRecommended() && model.isCommissionStore()) {
            helper.getTextView(R.id.sy).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.roll).setVisibility(View.VISIBLE);

        } else if (model.isRecommended()) {
            helper.getTextView(R.id.sy).setVisibility(View.GONE);
            helper.getTextView(R.id.roll).setVisibility(View.GONE);
        } else if (model.isCommissionStore()) {
            helper.getTextView(R.id.sy).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.roll).setVisibility(View.VISIBLE);
        } else {
            helper.getTextView(R.id.sy).setVisibility(View.GONE);
            helper.getTextView(R.id.roll).setVisibility(View.GONE);
        }


        helper.getTextView(R.id.point).setVisibility(View.GONE);
        // A non-empty URL loads with a loading placeholder and a failure drawable. A null or empty
        // URL shows the fixed no-image drawable instead.
        if (model.getBackgroundImg() != null && !model.getBackgroundImg().equalsIgnoreCase("")) {
            ImageLoader.load(helper.getImageView(R.id.image), model.getBackgroundImg(), ImageLoadConfig.toBuilder(ImageLoader.defaultConfig).setPlaceHolderResId(R.drawable.list_img_loading).setErrorResId(R.drawable.list_img_loadfail).build(),null);
        }else{
            ImageLoader.load(helper.getImageView(R.id.image),R.drawable.list_img_none,null,null);

        }
    }

    /**
     * With no items, nothing is marked and no redraw happens.
     */
    public void selectAll() {
        List<StoreModel> modelList = this.getData();
        if (!StringUtils.isListEmpty(modelList)) {
            for (StoreModel model : modelList) {
                model.setChecked(true);
            }
            notifyDataSetChanged();
        }
    }
}
