/*
 * Binds message center rows with a title, a time and an arrow shown only for problem messages, and
 * gives the first row an extra top and left margin.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.Date;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

import unnamed.DateFormatUtils;

public class MessageCenterAdapter extends BGARecyclerViewAdapter<MessageModel> {

    public MessageCenterAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.cell_message_center);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, MessageModel model) {
        // Only the first row gets the extra top and left margin; its right and bottom margins are
        // kept. Other rows get no extra top or left margin.
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolderHelper.getConvertView().getLayoutParams();
            int margin = mContext.getResources().getDimensionPixelOffset(R.dimen.common_margin_lr);
            layoutParams.setMargins(margin, margin, layoutParams.rightMargin, layoutParams.bottomMargin);
            viewHolderHelper.getConvertView().setLayoutParams(layoutParams);
        } else {
            // Resetting to zero is needed because a recycled view that was row 0 would otherwise
            // keep its margins here.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolderHelper.getConvertView().getLayoutParams();
            layoutParams.setMargins(0, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
            viewHolderHelper.getConvertView().setLayoutParams(layoutParams);
        }
        String title = model.getTitle();
        Date timestamp = model.getTimestamp();
        // The row view carries its message as a tag, so code holding the view can get the model.
        viewHolderHelper.getConvertView().setTag(model);
        viewHolderHelper.getTextView(R.id.message_title).setText(title);
        String type = model.getType();
        // An empty or normal type uses colour C6 without the arrow, and the two problem types use
        // C14 and show the arrow. Any other type leaves the colour and arrow as the view already
        // had them.
        if (TextUtils.isEmpty(type) || "normal".equals(type)) {
            viewHolderHelper.getTextView(R.id.message_title).setTextColor(mContext.getResources().getColor(R.color.C6));
            viewHolderHelper.getImageView(R.id.chev).setVisibility(View.GONE);
        } else if ("receiptHasProblem".equals(type) || "passportHasProblem".equals(type)) {
            viewHolderHelper.getTextView(R.id.message_title).setTextColor(mContext.getResources().getColor(R.color.C14));
            viewHolderHelper.getImageView(R.id.chev).setVisibility(View.VISIBLE);
        }
        // The timestamp is formatted with the utility's time pattern.
        viewHolderHelper.getTextView(R.id.message_timestamp).setText(DateFormatUtils.format(timestamp, DateFormatUtils.TIME_FORMAT));
    }
}
