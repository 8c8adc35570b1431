/*
 * Binds tax-free form rows in a RecyclerView and picks one of three layouts per row from the
 * form's status. A rejected form shows its reason and an action button. A form in progress or done
 * shows its amounts, a store line and a foldable strip of receipt images. The third layout is a
 * phone booking row. Both form layouts call bindCommonData for the date, amounts, form number and
 * store, then override parts of what it set, so it must run before their own view changes. The
 * expanded state of the image strip is kept on the model, so it survives view recycling.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.math.BigDecimal;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.DateFormatUtils;
import unnamed.StringUtils;

public class FormNotFinishAdapter extends BGARecyclerViewAdapter<TaxFreeFormModel> {

    /**
     * When true, the first row shows the header tips bar unless that row is a phone booking row;
     * the one-argument constructor keeps it on.
     */
    private boolean mShowTips = true;

    public FormNotFinishAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.form_not_finish_item);
    }

    /**
     * Passing false hides the header tips on every row.
     */
    public FormNotFinishAdapter(RecyclerView recyclerView, boolean showTips) {
        super(recyclerView, R.layout.form_not_finish_item);
        mShowTips = showTips;
    }


    @Override
    protected void fillData(final BGAViewHolderHelper viewHolderHelper, final int position, final TaxFreeFormModel model) {
        // Chooses the binder by statusV2: the two blocked statuses get the reason layout, the
        // verifying, approved, handling and complete statuses get the amount layout, and spaceItem
        // gets the phone row. Any other status runs no binder, and only the header logic below
        // applies.
        if (Constants.FormStatusV2.blockedReUpload.equals(model.getStatusV2()) || Constants.FormStatusV2.blockedViewDetails.equals(model.getStatusV2())) {
            bindReasonItem(viewHolderHelper, position, model);
        } else if (Constants.FormStatusV2.rawVerifying.equals(model.getStatusV2()) || Constants.FormStatusV2.rawApproved.equals(model.getStatusV2())
                || Constants.FormStatusV2.handling.equals(model.getStatusV2()) || Constants.FormStatusV2.complete.equals(model.getStatusV2())) {
            bindShowItem(viewHolderHelper, position, model);
        } else if (Constants.FormStatusV2.spaceItem.equals(model.getStatusV2())) {
            bindTelItem(viewHolderHelper, position);
        }
        // The header and tips are set on every bind, shown or hidden, because views are recycled;
        // a view that moves away from position 0 would otherwise keep the header.
        if (position == 0 && !Constants.FormStatusV2.spaceItem.equals(model.getStatusV2()) && mShowTips) {
            viewHolderHelper.getView(R.id.header_layout).setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.tips).setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.tips).setText(R.string.form_not_finish_header_text);
        } else {
            viewHolderHelper.getTextView(R.id.tips).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.header_layout).setVisibility(View.GONE);
        }
    }

    private void bindTelItem(BGAViewHolderHelper viewHolderHelper, int position) {
        // The tel_line divider is hidden only when the phone row is first in the list.
        if (position == 0) {
            viewHolderHelper.getView(R.id.tel_line).setVisibility(View.GONE);
        } else {
            viewHolderHelper.getView(R.id.tel_line).setVisibility(View.VISIBLE);
        }
        // Registers book_by_tel with the base adapter's item child click handling, so taps on it
        // go to the adapter's item child click listener.
        viewHolderHelper.setItemChildClickListener(R.id.book_by_tel);
        // Hides the form body and shows the booking block, the reverse of what the two form
        // binders set.
        viewHolderHelper.getView(R.id.form_detail).setVisibility(View.GONE);
        viewHolderHelper.getView(R.id.express_layout).setVisibility(View.VISIBLE);
    }

    private void bindReasonItem(BGAViewHolderHelper viewHolderHelper, int position, TaxFreeFormModel model) {
        viewHolderHelper.getView(R.id.form_detail).setVisibility(View.VISIBLE);
        viewHolderHelper.getView(R.id.express_layout).setVisibility(View.GONE);
        viewHolderHelper.getView(R.id.image_layout).setVisibility(View.GONE);
        viewHolderHelper.getTextView(R.id.flag).setVisibility(View.GONE);
        RelativeLayout linear = (RelativeLayout) viewHolderHelper.getView(R.id.money_layout);
        LinearLayout reasonLayout = (LinearLayout) viewHolderHelper.getView(R.id.reason_layout);
        // The operation button is tagged with its model, so code that receives the tapped view can
        // get the form from its tag.
        viewHolderHelper.setItemChildClickListener(R.id.operation);
        viewHolderHelper.getTextView(R.id.operation).setTag(model);

        // Runs before the status-specific changes below, which overwrite some of its results.
        bindCommonData(viewHolderHelper, position, model);

        // Re-upload status: the button asks for a new receipt. The reason shows the image's
        // rejection text, or a fixed fallback when there is no image or its reason is empty.
        if (Constants.FormStatusV2.blockedReUpload.equals(model.getStatusV2())) {
            viewHolderHelper.getTextView(R.id.operation).setText(R.string.form_upload_receipt);
            if (model.getImage() != null && !TextUtils.isEmpty(model.getImage().getReason())) {
                viewHolderHelper.getTextView(R.id.reason).setText(String.valueOf(model.getImage().getReason()));
            } else
                viewHolderHelper.getTextView(R.id.reason).setText(R.string.form_recepit_fail);

        } else {
            // View-details status: the button text points to the form details instead.
            viewHolderHelper.getTextView(R.id.operation).setText(R.string.form_check_detail);
            // A non-empty image reason is written, otherwise the reason is cleared; this status
            // has no fallback text.
            if (model.getImage() != null && !TextUtils.isEmpty(model.getImage().getReason())) {
                viewHolderHelper.getTextView(R.id.reason).setText(String.valueOf(model.getImage().getReason()));
            } else {
                viewHolderHelper.getTextView(R.id.reason).setText("");
            }
        }
        // Forces the normal style after bindCommonData, which applies the greyed style and icon
        // when the refund is zero, so blocked forms never show the no-refund look.
        isRefund(viewHolderHelper, true);
        // The amounts block is replaced by the reason block, and the seller address row used by
        // the amount layout is hidden.
        linear.setVisibility(View.GONE);
        reasonLayout.setVisibility(View.VISIBLE);
        viewHolderHelper.getTextView(R.id.qtd_address).setVisibility(View.GONE);


    }

    private void bindShowItem(final BGAViewHolderHelper viewHolderHelper, int position, final TaxFreeFormModel model) {
        // Amount layout: the form body shows with the amounts block and without the reason block,
        // the reverse of bindReasonItem.
        viewHolderHelper.getView(R.id.form_detail).setVisibility(View.VISIBLE);
        viewHolderHelper.getView(R.id.express_layout).setVisibility(View.GONE);
        RelativeLayout linear = (RelativeLayout) viewHolderHelper.getView(R.id.money_layout);
        LinearLayout reasonLayout = (LinearLayout) viewHolderHelper.getView(R.id.reason_layout);
        linear.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        // address is the store location's address, or null when the form has no store or location;
        // it decides whether the seller row appears.
        String address = bindCommonData(viewHolderHelper, position, model);
        final LinearLayout imageLayout = (LinearLayout) viewHolderHelper.getView(R.id.image_layout);
        final ImageView chev = viewHolderHelper.getImageView(R.id.chev);
        // The seller row appears only for a non-empty address; the refund type checks below can
        // hide it again.
        if (TextUtils.isEmpty(address)) {
            viewHolderHelper.getTextView(R.id.qtd_address).setVisibility(View.GONE);
            viewHolderHelper.getTextView(R.id.qtd_address).setText(String.format(mContext.getResources().getString(R.string.form_item_seller), address));
        } else {
            viewHolderHelper.getTextView(R.id.qtd_address).setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.qtd_address).setText(String.format(mContext.getResources().getString(R.string.form_item_seller), address));
        }
        // For all_refund the flag shows the qtd label and the arrow is hidden. Any other refund
        // type, or none, hides the flag and the seller row and shows the arrow that folds the
        // images.
        if (model.getRefundType() != null) {
            if (Constants.RefundType.all_refund.equals(model.getRefundType())) {
                if (TextUtils.isEmpty(address)) {
                    viewHolderHelper.getTextView(R.id.qtd_address).setVisibility(View.GONE);
                } else {
                    viewHolderHelper.getTextView(R.id.qtd_address).setVisibility(View.VISIBLE);
                }
                viewHolderHelper.getTextView(R.id.flag).setVisibility(View.VISIBLE);
                viewHolderHelper.getTextView(R.id.flag).setText(R.string.qtd);
                chev.setVisibility(View.GONE);
            } else {
                viewHolderHelper.getTextView(R.id.flag).setVisibility(View.GONE);
                viewHolderHelper.getTextView(R.id.qtd_address).setVisibility(View.GONE);
                chev.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolderHelper.getTextView(R.id.flag).setVisibility(View.GONE);
            viewHolderHelper.getTextView(R.id.qtd_address).setVisibility(View.GONE);
            chev.setVisibility(View.VISIBLE);
        }
        // The fold state is read from the model, not the view, so a recycled row shows the state
        // of the form it now holds; images are built only when the strip is open.
        if (model.isOpen()) {
            chev.setImageResource(R.drawable.chev_up);
            imageLayout.setVisibility(View.VISIBLE);
            initImages(viewHolderHelper, model);
        } else {
            chev.setImageResource(R.drawable.chev_down);
            imageLayout.setVisibility(View.GONE);
        }

        // A tap flips the model's flag first, then updates the arrow and the strip in place
        // without notifying the adapter. Each opening rebuilds the image adapter.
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
     * Fills the date, amount, form number and store rows shared by both form layouts, and returns
     * the store address for bindShowItem.
     */
    private String bindCommonData(BGAViewHolderHelper viewHolderHelper, int positon, TaxFreeFormModel model) {
        // Falls back to the no-date text when the form has no shopping date.
        String dateTime = mContext.getResources().getString(R.string.form_no_date);
        if (model.getShoppingDate() != null) {
            dateTime = DateFormatUtils.format(model.getShoppingDate(), DateFormatUtils.DATE_FORMAT);
        }
        viewHolderHelper.getTextView(R.id.date).setText(String.format(mContext.getResources().getString(R.string.form_item_date), dateTime));
        // While the form is being verified, both amount rows show the examining text instead of
        // figures and the normal style is applied.
        if (Constants.FormStatusV2.rawVerifying.equals(model.getStatusV2())) {
            String shoppingMoney = mContext.getResources().getString(R.string.form_item_shopping_money);
            String refundMoney = mContext.getResources().getString(R.string.form_examimg);
            viewHolderHelper.getTextView(R.id.shopping_money).setText(initSp(shoppingMoney, refundMoney));
            viewHolderHelper.getTextView(R.id.freeze_money).setText(initSp(mContext.getResources().getString(R.string.form_item_tax_money), mContext.getResources().getString(R.string.form_examimg)));
            viewHolderHelper.getTextView(R.id.tax_no).setText(String.format(mContext.getResources().getString(R.string.form_item_no), model.getIdentifier()));
            isRefund(viewHolderHelper, true);
        } else {
            String shoppingMoney1 = mContext.getResources().getString(R.string.form_item_shopping_money);
            String hopingMoney = String.format(mContext.getResources().getString(R.string.money), model.getAmount());
            viewHolderHelper.getTextView(R.id.shopping_money).setText(initSp(shoppingMoney1, hopingMoney));
            // compareTo is used so that a refund of 0.00 also counts as zero; equals would not
            // match it because the scale differs. A zero refund shows the not-enough text, applies
            // the greyed style with the no-refund icon and hides the address row. getRefund must
            // be non-null here.
            if (model.getRefund().compareTo(BigDecimal.ZERO) == 0) {
                viewHolderHelper.getTextView(R.id.freeze_money).setText(initSp(mContext.getResources().getString(R.string.form_item_tax_money), mContext.getResources().getString(R.string.tax_not_enough)));
                isRefund(viewHolderHelper, false);
                // The store block below sets the address row's visibility again, so this hide
                // lasts only when no address is found there.
                viewHolderHelper.getTextView(R.id.address).setVisibility(View.GONE);
            } else {
                String freeze = String.format(mContext.getResources().getString(R.string.money), model.getRefund());
                viewHolderHelper.getTextView(R.id.freeze_money).setText(initSp(mContext.getResources().getString(R.string.form_item_tax_money), freeze));
                isRefund(viewHolderHelper, true);
            }
            viewHolderHelper.getTextView(R.id.tax_no).setText(String.format(mContext.getResources().getString(R.string.form_item_no), model.getIdentifier()));
        }
        // Builds the store line from the store name, then two spaces and the city when the city is
        // non-empty; for example, name "A" and city "B" give "A  B". Without a store the
        // no-shop-info text is used.
        StringBuilder builder = new StringBuilder();
        String address = null;
        if (model.getStore() != null) {
            builder.append(model.getStore().getStoreName());
            if (model.getStore().getLocation() != null) {
                String city = model.getStore().getLocation().getCity();
                address = model.getStore().getLocation().getAddress();
                if (!TextUtils.isEmpty(city)) {
                    builder.append("  ").append(city);
                }
                // The address row shows the seller-formatted address only when it is non-empty;
                // every other path through this block hides it.
                if (!TextUtils.isEmpty(address)) {
                    viewHolderHelper.getTextView(R.id.address).setVisibility(View.VISIBLE);
                    viewHolderHelper.getTextView(R.id.address).setText(String.format(mContext.getResources().getString(R.string.form_item_seller), address));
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
        // May return null or an empty string; bindShowItem treats both as no address.
        return address;
    }

    /**
     * true gives the normal look: the no-refund icon is hidden and the five text rows use colour
     * C6; false shows the icon and colours them T3.
     */
    private void isRefund(BGAViewHolderHelper viewHolderHelper, boolean type) {
        viewHolderHelper.getImageView(R.id.not_refund).setVisibility(type ? View.GONE : View.VISIBLE);
        viewHolderHelper.getTextView(R.id.where).setTextColor(type ? mContext.getResources().getColor(R.color.C6) : mContext
                .getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.shopping_money).setTextColor(type ? mContext.getResources().getColor(R.color.C6) : mContext
                .getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.freeze_money).setTextColor(type ? mContext.getResources().getColor(R.color.C6) : mContext
                .getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.address).setTextColor(type ? mContext.getResources().getColor(R.color.C6) : mContext
                .getResources().getColor(R.color.T3));
        viewHolderHelper.getTextView(R.id.tx_pic).setTextColor(type ? mContext.getResources().getColor(R.color.C6) : mContext
                .getResources().getColor(R.color.T3));
    }

    /**
     * Fills the horizontal receipt image strip and its tx_pic label, or hides both when the image
     * has no URLs.
     */
    private void initImages(final BGAViewHolderHelper viewHolderHelper, final TaxFreeFormModel model) {
        RecyclerView view = viewHolderHelper.getView(R.id.rc);
        TextView textView = viewHolderHelper.getTextView(R.id.tx_pic);
        if (model.getImage() != null && !StringUtils.isListEmpty(model.getImage().getMultipleURLs())) {
            view.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            // A new adapter is created on every call. The same URL list serves as its rows and as
            // the list handed to the full-screen viewer.
            ImageAdapter adapter = new ImageAdapter(view);
            adapter.setData(model.getImage().getMultipleURLs());
            adapter.setImageList(model.getImage().getMultipleURLs());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            view.setLayoutManager(linearLayoutManager);
            view.setAdapter(adapter);
        } else {
            view.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Joins a label and a value on two lines and sets everything after the label to 48 pixels. For
     * example, label "ab" and value "12.5" give a 7-character text, and the span covers indices 2
     * to 7: the newline and the value.
     */
    private SpannableString initSp(String money, String tax) {
        StringBuilder builder = new StringBuilder();
        builder.append(money).append("\n").append(tax);
        SpannableString spannableString = new SpannableString(builder.toString());
        AbsoluteSizeSpan mSpan = new AbsoluteSizeSpan(48);
        spannableString.setSpan(mSpan, money.length(), builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
