/*
 * Shows StoreBean rows in item_tourist_store_v2 through DefaultAdapter, which gets the layout from
 * getLayoutId and the holder from getHolder. Each StoreBeanHolder fills in the image, name,
 * description and address, a discount marker, up to three colored tags and a distance label. Every
 * holder reads the adapter-wide isMange flag when it binds, so changing the flag needs a redraw
 * before the select icons appear or disappear.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseHolder;
import pelvorio.de.tuishuibaoandroid.code.base.DefaultAdapter;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;

import unnamed.AppUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils2;
import com.zhy.view.flowlayout.TagAdapter;

public class StoreBeanAdapter extends DefaultAdapter<StoreBean> {

    /**
     * Shared by all holders through the inner class's reference to the adapter, and read only
     * inside setData.
     */
    private boolean isMange;

    public StoreBeanAdapter(List<StoreBean> list) {
        super(list);
    }

    @Override
    public BaseHolder<StoreBean> getHolder(View v, int viewType) {
        return new StoreBeanHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_tourist_store_v2;
    }

    public void setMange(boolean mange) {
        isMange = mange;
    }

    /**
     * An inner, non-static class, so it can read isMange from the enclosing adapter.
     */
    class StoreBeanHolder extends BaseHolder<StoreBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_discount)
        ImageView ivDiscount;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_desc)
        TextView tvShopDesc;
        @BindView(R.id.tv_shop_address)
        TextView tvShopAddress;
        @BindView(R.id.tv_shop_distance)
        TextView tvShopDistance;
        @BindView(R.id.tfl)
        TagFlowLayout tfl;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        /**
         * Taken from the item view for inflating tag views; the tag adapter casts it to
         * ContextThemeWrapper, which an Activity context is.
         */
        Context context;

        public StoreBeanHolder(View convertView) {
            super(convertView);
            context = convertView.getContext();
        }

        @Override
        public void setData(final StoreBean data, int position) {
            if (isMange) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            // The select icon is set even while it is hidden, so it is already correct when
            // management mode is turned on.
            if (data.isSelect()) {
                ivSelect.setImageResource(R.drawable.list_icon_choice_sel_v2);
            } else {
                ivSelect.setImageResource(R.drawable.list_icon_choice_nor_v2);
            }
            ImageLoader.load(ivImg, data.getBackgroundImg(), R.drawable.list_img_loadfail);
            tvShopName.setText(data.getStoreName());
            tvShopDesc.setText(data.getDescriptionForUser());
            // With no location, the address view is cleared.
            if (data.getLocation() != null) {
                tvShopAddress.setText(data.getLocation().getAddress());
            } else {
                tvShopAddress.setText("");
            }
            // The discount marker shows when either the coupon text or the coupon image is
            // non-empty.
            if (StringUtils2.isNotEmpty(data.getCoupons()) || StringUtils2.isNotEmpty(data.getCouponsImg())) {
                ivDiscount.setVisibility(View.VISIBLE);
            } else {
                ivDiscount.setVisibility(View.GONE);
            }

            // Null tags clear the flow layout's current tag views.
            if (data.getTags() != null) {
                // show at most the first three tags
                List<StoreBean.TagsBean> listTag = new ArrayList<>();
                if (data.getTags().size() > 3) {
                    // Copies the first three into a new list, so five tags, for example, give the
                    // tag adapter a list of three.
                    listTag.addAll(data.getTags().subList(0, 3));
                } else {
                    listTag.addAll(data.getTags());
                }
                tfl.setAdapter(new TagAdapter<StoreBean.TagsBean>(listTag) {
                    @Override
                    public View getView(FlowLayout parent, int position, StoreBean.TagsBean bean) {
                        View view = AppUtils.inflateView(((ContextThemeWrapper) context), R.layout.item_tag_store_list);
                        TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
                        // With at most three tags, each of the three fixed styles is used at most
                        // once, in order by position.
                        switch (position % 3) {
                            case 0:
                                tv_tag.setBackgroundResource(R.drawable.shape_ff7f4d_null_4);
                                tv_tag.setTextColor(Color.parseColor("#ff7f4d"));
                                break;
                            case 1:
                                tv_tag.setBackgroundResource(R.drawable.shape_4990e2_null_4);
                                tv_tag.setTextColor(Color.parseColor("#4990e2"));
                                break;
                            case 2:
                                tv_tag.setBackgroundResource(R.drawable.shape_fc3149_null_4);
                                tv_tag.setTextColor(Color.parseColor("#fc3149"));
                                break;
                        }
                        tv_tag.setText(bean.getTagName());
                        return view;
                    }
                });
            } else {
                tfl.removeAllViews();
            }

            // The distance shows only when it is present, non-zero and at most 100; otherwise the
            // view is made INVISIBLE, which keeps its space in the row.
            if (data.getDistanceBetween() != null && data.getDistanceBetween() != 0 && !(data.getDistanceBetween() > 100)) {
                tvShopDistance.setVisibility(View.VISIBLE);
                // Values under 1 are multiplied by 1000 and labelled m, so 0.35 becomes 350 before
                // formatting; values from 1 to 100 keep their value and are labelled km.
                if (data.getDistanceBetween() < 1) {
                    tvShopDistance.setText(StringUtils2.formatDecimal(1, data.getDistanceBetween() * 1000) + "m");

                } else {
                    tvShopDistance.setText(StringUtils2.formatDecimal(2, data.getDistanceBetween()) + "km");

                }
            } else {
                tvShopDistance.setVisibility(View.INVISIBLE);
            }

        }
    }
}
