/*
 * Renders finished tax-free forms as expandable cards in a RecyclerView through the BGA adapter
 * base. fillData fills each card with a header on the first row only, then purchase amount, date
 * and form number. It then shows either the refund or a not-enough-tax notice, and that choice
 * also recolors the texts through isRefund. It also builds the store and city line, shows a flag
 * for full-refund forms, and opens or closes an image strip according to the model's open flag.
 * The chevron click flips that flag on the model itself, so the state holds across rebinds, and
 * opening calls initImages to fill a horizontal image list.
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
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.math.BigDecimal;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.DateFormatUtils;
import unnamed.StringUtils;

public class FormFinishAdapter extends BGARecyclerViewAdapter<TaxFreeFormModel> {

    public FormFinishAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.form_finish_item);
    }

    @Override
    protected void fillData(final BGAViewHolderHelper viewHolderHelper, int position, final TaxFreeFormModel model) {
        // Only position 0 shows the header; the else branch hides it because a recycled holder may
        // last have shown row 0.
        if (position == 0) {
            viewHolderHelper.getView(R.id.head_layout).setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.tips).setText(R.string.form_finish_header_text);
        } else {
            viewHolderHelper.getView(R.id.head_layout).setVisibility(View.GONE);
        }

        //采购金额
        viewHolderHelper.getTextView(R.id.shopping_money).setText(
                initSp(mContext.getResources().getString(R.string.form_item_shopping_money),
                        String.format(mContext.getResources().getString(R.string.money), model.getAmount())));
        //采购日期
        viewHolderHelper.getTextView(R.id.date).setText(
                String.format(mContext.getResources().getString(R.string.form_item_date), model.getShoppingDate() == null ? mContext.getResources().getString(R.string.form_no_date) : DateFormatUtils.formatDate(model.getShoppingDate(), DateFormatUtils.FORMAT_DATE)));
        //购物单号
        viewHolderHelper.getTextView(R.id.tax_no).setText(
                String.format(mContext.getResources().getString(R.string.form_item_no),
                        model.getIdentifier()));
        // A refund of exactly zero shows the not-enough-tax text with the muted colors. compareTo
        // ignores scale, so 0.00 also counts as zero. Any other value shows the formatted refund.
        if (model.getRefund().compareTo(BigDecimal.ZERO) == 0) {
            viewHolderHelper.getTextView(R.id.freeze_money).setText(
                    initSp(mContext.getResources().getString(R.string.form_item_freeze_money),
                            mContext.getResources().getString(R.string.tax_not_enough)));
            isRefund(viewHolderHelper, false);
        } else {
            //冻结返税
            viewHolderHelper.getTextView(R.id.freeze_money).setText(
                    initSp(mContext.getResources().getString(R.string.form_item_tax_money),
                            String.format(mContext.getResources().getString(R.string.money), model.getRefund())));
            isRefund(viewHolderHelper, true);
        }

        //展示的店铺地址
        StringBuilder builder = new StringBuilder();
        // With store info, the address line starts hidden and appears only when the location has a
        // non-empty address. A non-empty city follows the store name after two spaces, e.g.
        // "Store" and "City" give "Store  City".
        if (model.getStore() != null) {
            viewHolderHelper.getTextView(R.id.address).setVisibility(View.GONE);
            builder.append(model.getStore().getStoreName());
            if (model.getStore().getLocation() != null) {
                String city = model.getStore().getLocation().getCity();
                String address = model.getStore().getLocation().getAddress();

                if (!TextUtils.isEmpty(city)) {
                    builder.append("  ").append(city);
                }
                if (!TextUtils.isEmpty(address)) {
                    viewHolderHelper.getTextView(R.id.address).setVisibility(View.VISIBLE);
                    viewHolderHelper.getTextView(R.id.address).setText(
                            String.format(mContext.getResources().getString(R.string.form_item_seller),
                                    address));
                }
            }
        } else {
            // Without store info, both the address line and the where line show the no-shop-info
            // text.
            viewHolderHelper.getTextView(R.id.address).setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.address).setText(
                    String.format(mContext.getResources().getString(R.string.form_item_seller),
                            mContext.getResources().getString(R.string.form_no_shopinfo)));
            builder.append(mContext.getResources().getString(R.string.form_no_shopinfo));
        }
        viewHolderHelper.getTextView(R.id.where).setText(builder.toString());

        final LinearLayout imageLayout = viewHolderHelper.getView(R.id.image_layout);
        final ImageView chev = viewHolderHelper.getImageView(R.id.chev);
        // A null refund type and normal_refund both hide the flag. A type matching neither
        // constant leaves the flag's visibility as the holder last had it.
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
        // The open flag is applied on every bind, so a recycled holder shows the state of the
        // record now bound, and images are loaded only when the card is open.
        if (model.isOpen()) {
            chev.setImageResource(R.drawable.chev_up);
            imageLayout.setVisibility(View.VISIBLE);
            initImages(viewHolderHelper, model);
        } else {
            chev.setImageResource(R.drawable.chev_down);
            imageLayout.setVisibility(View.GONE);
        }

        // The listener captures this bind's model and views. Each toggle updates the model first
        // so a later rebind repeats the state, and each reopen runs initImages again, building a
        // new image adapter.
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
     * When b is true a refund exists: the texts use C6, the refund line uses C10, and the
     * not_refund marker is hidden. When false, every text uses T3 and the marker is shown.
     */
    private void isRefund(BGAViewHolderHelper viewHolderHelper, boolean b) {

        viewHolderHelper.getView(R.id.not_refund).setVisibility(b ? View.GONE : View.VISIBLE);
        viewHolderHelper.getTextView(R.id.where).setTextColor(b ? mContext.getResources().getColor(R.color.C6) : mContext.getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.shopping_money).setTextColor(b ? mContext.getResources().getColor(R.color.C6) : mContext.getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.freeze_money).setTextColor(b ? mContext.getResources().getColor(R.color.C10) : mContext.getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.pic_title).setTextColor(b ? mContext.getResources().getColor(R.color.C6) : mContext.getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.address).setTextColor(b ? mContext.getResources().getColor(R.color.C6) : mContext.getResources().getColor(R.color.T3));
    }

    /**
     * Hides the image list and its title when there is no image or its URL list is empty.
     * Otherwise it attaches a new ImageAdapter with a horizontal LinearLayoutManager, passing the
     * same URL list both through setData and through setImageList.
     */
    private void initImages(BGAViewHolderHelper viewHolderHelper, TaxFreeFormModel model) {
        RecyclerView recyclerView = viewHolderHelper.getView(R.id.rc);
        TextView title = viewHolderHelper.getTextView(R.id.pic_title);
        if (model.getImage() == null || StringUtils.isListEmpty(model.getImage().getMultipleURLs())) {
            recyclerView.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            ImageAdapter adapter = new ImageAdapter(recyclerView);
            adapter.setData(model.getImage().getMultipleURLs());
            adapter.setImageList(model.getImage().getMultipleURLs());
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Joins two texts with a newline and gives everything after the first text a 48-pixel absolute
     * size. With "Amount" (6 chars) and "€10", the text is "Amount\n€10" (10 chars) and the span
     * covers indices 6 to 10. EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end outside
     * the span.
     */
    private SpannableString initSp(String one, String two) {
        StringBuilder builder = new StringBuilder();
        builder.append(one).append("\n").append(two);

        SpannableString spannableString = new SpannableString(builder.toString());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(48);
        spannableString.setSpan(absoluteSizeSpan, one.length(), builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
