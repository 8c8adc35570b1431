/*
 * Binds finished tax-free forms to expandable rows showing shopping amount, refund, shopping date,
 * form number, store name with city and address, and a refund-type flag. fillData drives each row:
 * isRefund switches colours and a not-refunded marker by whether the refund is zero, initSp builds
 * the two-line label texts, and initImages fills a nested horizontal image list. The expanded
 * state lives on each model through isOpen and setOpen, so a row that is bound again, or recycled
 * for another position, shows the state of its own model.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.math.BigDecimal;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.DateFormatUtils;
import unnamed.StringUtils;

public class FormHandleAdapter extends BGARecyclerViewAdapter<TaxFreeFormModel> {


    public FormHandleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.form_finish_item);
    }

    @Override
    protected void fillData(final BGAViewHolderHelper viewHolderHelper, int position, final TaxFreeFormModel model) {
        // Only the first row shows the header tips; other rows hide it explicitly, since a
        // recycled view that once held position 0 would otherwise keep it visible.
        if (position == 0) {
            viewHolderHelper.getView(R.id.head_layout).setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.tips).setText(R.string.form_handle_header_text);
        } else {
            viewHolderHelper.getView(R.id.head_layout).setVisibility(View.GONE);
        }

        // initSp puts the label on the first line and the formatted amount, enlarged, on the
        // second; the amount is passed without rounding.
        viewHolderHelper.getTextView(R.id.shopping_money).setText(initSp(mContext.getResources().getString(R.string.form_item_shopping_money),
                String.format(mContext.getResources().getString(R.string.money), model.getAmount())));

        // A zero refund (compareTo, so 0.00 also counts) shows a not-enough-tax text instead of a
        // sum and switches the row to the no-refund look through isRefund(false).
        if (model.getRefund().compareTo(BigDecimal.ZERO) == 0) {
            viewHolderHelper.getTextView(R.id.freeze_money).setText(initSp(mContext.getResources().getString(R.string.form_item_tax_money),
                    mContext.getResources().getString(R.string.tax_not_enough)));
            isRefund(viewHolderHelper, false);
        } else {
            viewHolderHelper.getTextView(R.id.freeze_money).setText(initSp(mContext.getResources().getString(R.string.form_item_tax_money),
                    String.format(mContext.getResources().getString(R.string.money), model.getRefund())));
            isRefund(viewHolderHelper, true);
        }

        // Falls back to a no-date text when the shopping date is null, so the format string always
        // gets an argument.
        viewHolderHelper.getTextView(R.id.date).setText(String.format(mContext.getResources().getString(R.string.form_item_date),
                model.getShoppingDate() == null ?
                        mContext.getResources().getString(R.string.form_no_date) :
                        DateFormatUtils.format(model.getShoppingDate(), DateFormatUtils.dateFormat)));

        viewHolderHelper.getTextView(R.id.tax_no)
                .setText(String.format(mContext.getResources().getString(R.string.form_item_no), model.getIdentifier()));

        StringBuilder builder = new StringBuilder();

        // The where label reads store name, two spaces, then the city when non-empty; the address
        // has its own label, hidden whenever the store, its location or the address is missing.
        if (model.getStore() != null) {
            builder.append(model.getStore().getStoreName());
            if (model.getStore().getLocation() != null) {
                String city = model.getStore().getLocation().getCity();
                String address = model.getStore().getLocation().getAddress();
                if (!TextUtils.isEmpty(city)) {
                    builder.append("  ").append(city);
                }

                if (!TextUtils.isEmpty(address)) {
                    viewHolderHelper.getTextView(R.id.address).setVisibility(View.VISIBLE);
                    viewHolderHelper.getTextView(R.id.address)
                            .setText(String.format(mContext.getResources().getString(R.string.form_item_seller), address));
                } else {
                    viewHolderHelper.getTextView(R.id.address).setVisibility(View.GONE);
                }
            } else {
                viewHolderHelper.getTextView(R.id.address).setVisibility(View.GONE);
            }
        } else {
            viewHolderHelper.getTextView(R.id.address).setVisibility(View.GONE);
            builder.append(mContext.getResources().getString(R.string.form_no_shopinfo));
        }


        viewHolderHelper.getTextView(R.id.where).setText(builder.toString());
        final LinearLayout imageLayout = viewHolderHelper.getView(R.id.image_layout);
        final ImageView chev = viewHolderHelper.getImageView(R.id.chev);
        // all_refund shows the flag with its text, normal_refund hides it, and a null refund type
        // also hides it.
        if (model.getRefundType() != null) {
            if (model.getRefundType().equals(Constants.RefundType.all_refund)) {
                viewHolderHelper.getTextView(R.id.flag).setVisibility(View.VISIBLE);
                viewHolderHelper.getTextView(R.id.flag).setText(R.string.qtd);
            } else if (model.getRefundType().equals(Constants.RefundType.normal_refund)) {
                viewHolderHelper.getTextView(R.id.flag).setVisibility(View.GONE);
            }
        } else {
            viewHolderHelper.getTextView(R.id.flag).setVisibility(View.GONE);
        }

        // Restores the expanded or collapsed look from the model on every bind, rebuilding the
        // image list when open.
        if (model.isOpen()) {
            chev.setImageResource(R.drawable.chev_up);
            imageLayout.setVisibility(View.VISIBLE);
            initImages(viewHolderHelper, model);
        } else {
            chev.setImageResource(R.drawable.chev_down);
            imageLayout.setVisibility(View.GONE);

        }

        // A new listener is set on each bind and captures this row's model and views, so a tap
        // flips isOpen on the model itself and updates the chevron and image area in place without
        // notifying the adapter.
        chev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isOpen()) {
                    model.setOpen(false);
                    chev.setImageResource(R.drawable.chev_down);
                    imageLayout.setVisibility(View.GONE);
                } else {
                    model.setOpen(true);
                    chev.setImageResource(R.drawable.chev_up);
                    imageLayout.setVisibility(View.VISIBLE);
                    initImages(viewHolderHelper, model);
                }
            }
        });

    }


    /**
     * Applies one of two looks: with a refund the not-refund marker is hidden and the labels take
     * the C6 colour, C10 for the refund sum; without one the marker shows and all five labels use
     * T3.
     */
    private void isRefund(BGAViewHolderHelper viewHolderHelper, boolean isRefund) {
        viewHolderHelper.getView(R.id.not_refund).setVisibility(isRefund ? View.GONE : View.VISIBLE);
        viewHolderHelper.getTextView(R.id.where).setTextColor(isRefund ? mContext.getResources().getColor(R.color.C6) : mContext.getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.shopping_money).setTextColor(isRefund ? mContext.getResources().getColor(R.color.C6) : mContext.getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.freeze_money).setTextColor(isRefund ? mContext.getResources().getColor(R.color.C10) : mContext.getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.pic_title).setTextColor(isRefund ? mContext.getResources().getColor(R.color.C6) : mContext.getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.address).setTextColor(isRefund ? mContext.getResources().getColor(R.color.C6) : mContext.getResources().getColor(R.color.T3));
    }

    private void initImages(BGAViewHolderHelper viewHolderHelper, TaxFreeFormModel model) {
        // Hides the picture title and nested list when there is no image or its URL list is empty.
        if (model.getImage() == null ||
                StringUtils.isListEmpty(model.getImage().getMultipleURLs())) {
            viewHolderHelper.getView(R.id.rc).setVisibility(View.GONE);
            viewHolderHelper.getTextView(R.id.pic_title).setVisibility(View.GONE);

        } else {
            RecyclerView mRc = viewHolderHelper.getView(R.id.rc);
            mRc.setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.pic_title).setVisibility(View.VISIBLE);
            // Each call creates a fresh ImageAdapter and horizontal LinearLayoutManager, replacing
            // whatever the nested list had; the same URL list is passed to both setData and
            // setImageList.
            ImageAdapter adapter = new ImageAdapter(mRc);
            adapter.setData(model.getImage().getMultipleURLs());
            adapter.setImageList(model.getImage().getMultipleURLs());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayout.HORIZONTAL);
            mRc.setLayoutManager(layoutManager);
            mRc.setAdapter(adapter);
        }
    }

    /**
     * Returns str1, a newline, then str2, with an AbsoluteSizeSpan of 48 pixels starting at str1's
     * end; for example "Tax" and "€5" give "Tax\n€5" with the span from 3 to 6, covering the
     * newline and the second line.
     */
    private SpannableString initSp(String str1, String str2) {
        StringBuilder builder = new StringBuilder();
        builder.append(str1).append("\n").append(str2);
        SpannableString ss = new SpannableString(builder.toString());
        ss.setSpan(new AbsoluteSizeSpan(48), str1.length(), builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
