/*
 * Binds OrderModel items to order rows and registers the ems view as a separately clickable child
 * that is tagged with its order. The text comes from the order and its product. Prices show as
 * points or as money depending on the isGuide preference, which is read on each bind. The ems text
 * is grey or blue depending on whether an express number is present.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

import unnamed.DateFormatUtils;
import unnamed.MoneyUtils;
import unnamed.PreferenceUtils;

public class OrderAdapter extends BGARecyclerViewAdapter<OrderModel> {


    public OrderAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.order_item);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        super.setItemChildListener(viewHolderHelper, viewType);
        // 所有条目中存在点击事件的孩子，不仅仅是条目本身
        viewHolderHelper.setItemChildClickListener(R.id.ems);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int poistion, OrderModel model) {
        helper.getConvertView().setTag(model);
        // The ems view carries the order too, so its child click handler can read which order it
        // belongs to.
        helper.getTextView(R.id.ems).setTag(model);

        String uuid = model.getUuid();
        // Only the last 12 characters are shown; for a 36-character UUID in the 8-4-4-4-12 form,
        // this is its final group. A uuid shorter than 12 characters makes substring throw.
        uuid = uuid.substring(uuid.length() - 12);
        helper.getTextView(R.id.order_id).setText(String.format(mContext.getResources().getString(R.string.exshop_order_no), uuid));
        helper.getTextView(R.id.order_date).setText(DateFormatUtils.formatTime(model.getCreateTime(), DateFormatUtils.DATE_PATTERN_DATE_TIME));
        helper.getTextView(R.id.name).setText(model.getName());
        helper.getTextView(R.id.phone).setText(model.getPhoneNo());
        helper.getTextView(R.id.address).setText(model.getAddress());
        helper.getTextView(R.id.no).setText(model.getIdCard());
        helper.getTextView(R.id.pro_name).setText(model.getProduct().getProductName());
        helper.getTextView(R.id.pro_num).setText(String.format(mContext.getResources().getString(R.string.exshop_pro_num),String.valueOf(model.getNum())));
        // In guide mode, both amounts go through MoneyUtils.doubleToCents and use the point
        // strings. Otherwise the raw double is shown with the money strings.
        boolean isGuide = PreferenceUtils.getBoolean(mContext, "myPref", "isGuide", false);
        if(isGuide){
            helper.getTextView(R.id.pro_price).setText(String.format(mContext.getResources().getString(R.string.exshop_point),String.valueOf(MoneyUtils.doubleToCents(model.getProduct().getPrice()))));
            helper.getTextView(R.id.total).setText(String.format(mContext.getResources().getString(R.string.exshop_order_total_point),String.valueOf(MoneyUtils.doubleToCents(model.getPriceTotal()))));
        }else{
            helper.getTextView(R.id.pro_price).setText(String.format(mContext.getResources().getString(R.string.exshop_pro_univalent),String.valueOf(model.getProduct().getPrice())));
            helper.getTextView(R.id.total).setText(String.format(mContext.getResources().getString(R.string.exshop_order_total),String.valueOf(model.getPriceTotal())));

        }
        // TextUtils.isEmpty treats null and empty alike, so either one makes the ems text grey.
        if(TextUtils.isEmpty(model.getExpressNo())){
            helper.getTextView(R.id.ems).setTextColor(mContext.getResources().getColor(R.color.grey_97));

        }else{
            helper.getTextView(R.id.ems).setTextColor(mContext.getResources().getColor(R.color.common_blue));

        }
    }
}
