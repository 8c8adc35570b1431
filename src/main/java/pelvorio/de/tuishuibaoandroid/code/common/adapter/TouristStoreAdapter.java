/*
 * Binds each StoreModel to a tourist_store_item row through the BGA adapter's fillData callback.
 * Each bind sets the name, address, coupon badge, background image, optional distance and a row of
 * tag icons. Every visibility or layout choice is set on both branches, so a recycled row never
 * keeps state from an earlier store.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.LocationPrefs;
import com.zhy.view.flowlayout.TagAdapter;

public class TouristStoreAdapter extends BGARecyclerViewAdapter<StoreModel> {
    /**
     * Built once from mContext in the constructor and reused by every tag view that fillData
     * creates.
     */
    private LayoutInflater inflate;

    public TouristStoreAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.tourist_store_item);
        inflate = LayoutInflater.from(mContext);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StoreModel model) {
        // Stores the bound model on the row view, so code holding the view can read back which
        // store it shows.
        helper.getConvertView().setTag(model);
        // title
        helper.getTextView(R.id.title).setText(model.getStoreName());

        // address
        helper.getTextView(R.id.location).setText(model.getLocation().getAddress());

        // New wrap-content params replace the row's params on each bind. Only the item flagged as
        // last gets a 20 pixel bottom margin, and the others are reset to zero because a recycled
        // view could otherwise keep that margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        if (model.isLastItem()) {
            params.setMargins(0, 0, 0, 20);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        helper.getConvertView().setLayoutParams(params);


        // coupons
        if (!TextUtils.isEmpty(model.getCoupons())) {
            helper.getTextView(R.id.disaccount).setVisibility(View.VISIBLE);
        } else {
            helper.getTextView(R.id.disaccount).setVisibility(View.GONE);
        }

        // image
        if (model.getBackgroundImg() == null || model.getBackgroundImg().equalsIgnoreCase("")) {
            ImageLoader.load(helper.getImageView(R.id.image), R.drawable.list_img_none, null, null);
        } else {
            ImageLoader.load(helper.getImageView(R.id.image), model.getBackgroundImg(),
                    ImageLoadConfig.toBuilder(ImageLoader.defaultConfig).setPlaceHolderResId(R.drawable.list_img_loading).setErrorResId(R.drawable.list_img_loadfail).build(), null);
        }


        // A distance of exactly 0.0 hides the label. Any other value is formatted by LocationPrefs
        // and inserted into the tourist_store_km string.
        if (model.getDistance() == 0.0) {
            helper.getTextView(R.id.distance).setVisibility(View.GONE);
        } else {
            helper.getTextView(R.id.distance).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.distance).setText(String.format(mContext.getResources().getString(R.string.tourist_store_km), LocationPrefs.formatDistance(mContext, model.getDistance())));
        }

        TagFlowLayout flowLayout = (TagFlowLayout) helper.getView(R.id.flowlayout);
        if (StringUtils.isListEmpty(model.getTags())) {
            flowLayout.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            // A new TagAdapter is set on every bind. It inflates one ImageView per tag, and each
            // image comes from TagUtil's lookup of the tag name.
            flowLayout.setAdapter(new TagAdapter<Tag>(model.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, Tag tag) {
                    ImageView imageView = (ImageView) inflate.inflate(R.layout.store_tag_layout, flowLayout, false);
                    imageView.setImageResource(TagUtil.getInstance().getTagNolDrawable(tag.getTagName()));
                    return imageView;
                }
            });
        }
    }
}
