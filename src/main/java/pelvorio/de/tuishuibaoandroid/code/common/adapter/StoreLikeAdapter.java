/*
 * Binds a list of liked stores to rows. DefaultAdapter gets one layout and one holder type from
 * getLayoutId and getHolder. StoreLikeHolder fills each row with the store image, name, address, a
 * discount icon, at most three coloured tags and the distance. The holder keeps its row's context
 * so it can inflate tag views and convert dp values.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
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
import unnamed.StringUtils;
import unnamed.StringUtils2;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * 喜欢的店铺
 */
public class StoreLikeAdapter extends DefaultAdapter<StoreBean> {
    public StoreLikeAdapter(List<StoreBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<StoreBean> getHolder(View v, int viewType) {
        // viewType is ignored here and in getLayoutId, so every row shares one layout and one
        // holder class.
        return new StoreLikeHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_store_like;
    }


    /**
     * The view fields are filled by StoreLikeAdapter$StoreLikeHolder_ViewBinding and set to null
     * again by its unbind.
     */
    class StoreLikeHolder extends BaseHolder<StoreBean> {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_discount)
        ImageView ivDiscount;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_address)
        TextView tvShopAddress;
        @BindView(R.id.tv_shop_distance)
        TextView tvShopDistance;
        @BindView(R.id.tfl)
        TagFlowLayout tfl;
        Context context;

        public StoreLikeHolder(View itemView) {
            super(itemView);
            // Tag views are inflated with this context, and it is cast to ContextThemeWrapper
            // there, so the row view must come from such a context, for example an Activity.
            context = itemView.getContext();
        }

        @Override
        public void setData(StoreBean data, int position) {
            ImageLoader.display(ivImg, data.getBackgroundImg(), R.drawable.list_img_loadfail);
            tvShopName.setText(data.getStoreName());
            // With no location the address text is cleared, so a recycled row does not keep the
            // address it showed before.
            if (data.getLocation() != null) {
                tvShopAddress.setText(data.getLocation().getAddress());
            } else {
                tvShopAddress.setText("");
            }
            // The discount icon is hidden only when both coupons and couponsImg are empty. If
            // either one is set, the icon is shown.
            if (StringUtils.isEmpty(data.getCoupons()) && StringUtils.isEmpty(data.getCouponsImg())) {
                ivDiscount.setVisibility(View.GONE);
            } else {
                ivDiscount.setVisibility(View.VISIBLE);
            }
            // With null tags no new adapter is set, and tfl is hidden so the tags from the row's
            // previous binding are not shown.
            tfl.setVisibility(data.getTags() != null ? View.VISIBLE : View.GONE);
            if (data.getTags() != null) {
                // The tags are copied into a new list, so the tag adapter holds its own list
                // rather than a subList view backed by the bean's list.
                List<StoreBean.TagsBean> list = new ArrayList<>();
                //只显示三个tag
                if (data.getTags().size() > 3) {
                    list.addAll(data.getTags().subList(0, 3));
                } else {
                    list.addAll(data.getTags());
                }
                // A new TagAdapter replaces whatever this row showed before. Each bind builds
                // fresh tag views and does not reuse the old ones.
                tfl.setAdapter(new TagAdapter<StoreBean.TagsBean>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, StoreBean.TagsBean o) {
                        View inflate = AppUtils.inflateView((ContextThemeWrapper) context, R.layout.item_tag_store_like_list);
                        TextView tvCategory = (TextView) inflate.findViewById(R.id.tv_tag);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Each side gets a 2.5dp margin, converted to pixels for this context, so
                        // neighbouring tags are 5dp apart.
                        layoutParams.setMargins(AppUtils.dpToPx(context, 2.5f), AppUtils.dpToPx(context, 2.5f), AppUtils.dpToPx(context, 2.5f), AppUtils.dpToPx(context, 2.5f));
                        tvCategory.setLayoutParams(layoutParams);
                        // The position picks one of three background and text colour pairs.
                        // Because the list holds at most three tags, positions run 0 to 2 and each
                        // style is used at most once per row. The default case never runs for
                        // non-negative positions.
                        switch (position % 3) {
                            case 0:
                                tvCategory.setBackgroundResource(R.drawable.shape_ff7f4d_null_4);
                                tvCategory.setTextColor(Color.parseColor("#ff7f4d"));
                                break;
                            case 1:
                                tvCategory.setBackgroundResource(R.drawable.shape_4990e2_null_4);
                                tvCategory.setTextColor(Color.parseColor("#4990e2"));
                                break;
                            case 2:
                                tvCategory.setBackgroundResource(R.drawable.shape_fc3149_null_4);
                                tvCategory.setTextColor(Color.parseColor("#fc3149"));
                                break;
                            default:
                                break;
                        }
                        tvCategory.setText(o.getTagName());
                        return inflate;
                    }
                });
            }
            // The km suffix is always added, whatever the size of getDistanceBetween. It is not
            // recomputed from the current location the way StoreListAdapter does it.
            tvShopDistance.setText(StringUtils2.formatDecimal(2, data.getDistanceBetween()) + "km");
        }
    }
}
