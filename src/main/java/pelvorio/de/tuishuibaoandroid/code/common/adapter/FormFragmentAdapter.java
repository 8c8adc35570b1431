/*
 * Binds one tax-free form to a list cell: its identifier, the store's background image, a floored
 * amount, a status text that in most branches replaces that amount, the refund, a next-step button
 * label and a creation date. The rows come from the BGA adapter's data list, and each fillData
 * call rewrites the cell views for the model at that position. The balance label is written first
 * with the amount, then possibly overwritten by the image-status or amount-state branch, so the
 * order of these steps decides what the user sees.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.math.BigDecimal;
import java.util.Date;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.CommonUtils;
import unnamed.StringUtils;

public class FormFragmentAdapter extends BGARecyclerViewAdapter<TaxFreeFormModel> {

    public FormFragmentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.cell_form_list);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TaxFreeFormModel model) {
        helper.getTextView(R.id.formNameLabel).setText(model.getIdentifier());
        if (model != null && model.getStore() != null && !StringUtils.isEmpty(model.getStore().getBackgroundImg())) {
            String url = model.getStore().getBackgroundImg();
            if (!TextUtils.isEmpty(url)) {
                // Starts from the shared default image config and only swaps in the load-failure
                // drawable; no load is started when the store or its background URL is missing.
                ImageLoadConfig config = ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                        .setErrorResId(R.drawable.list_img_loadfail)
                        .build();
                ImageLoader.display(helper.getImageView(R.id.formIcon), url, config, null);
            }

        }
        // ROUND_FLOOR rounds toward negative infinity, so 12.349 becomes 12.34 and -12.341 becomes
        // -12.35; the amount must be non-null here.
        BigDecimal amount = model.getAmount().setScale(2, BigDecimal.ROUND_FLOOR);
        String amountString = String.format(mContext.getResources().getString(R.string.balance_amount), amount.toString());

        // This amount text stays only when the image is approved or has a status outside the three
        // cases below; every other branch overwrites the same label.
        helper.getTextView(R.id.balanceAmountLabel).setText(String.valueOf(amountString));

        ImageModel image = model.getImage();
        if (image != null) {
            // notViewed and disapproved replace the amount with a status message and hide the
            // refund label; approved keeps the amount and shows the refund label.
            switch (image.getStatus()) {
                case notViewed:
                    helper.getTextView(R.id.balanceAmountLabel).setText(mContext.getResources().getString(R.string.receipt_cell_status_not_viewed));
                    helper.setVisibility(R.id.returnAmountLabel, View.GONE);
                    break;
                case disapproved:
                    helper.getTextView(R.id.balanceAmountLabel).setText(mContext.getResources().getString(R.string.receipt_cell_status_disapproved));
                    helper.setVisibility(R.id.returnAmountLabel, View.GONE);
                    break;
                case approved:
                    helper.setVisibility(R.id.returnAmountLabel, View.VISIBLE);
                    break;
            }
        } else {


            // With no image the amount state decides: "checked" in any letter case shows the
            // refund label and a store status text, anything else, null included, hides it and
            // shows the not-uploaded text.
            if (model.getAmountState() != null && model.getAmountState().equalsIgnoreCase("checked")) {
                helper.setVisibility(R.id.returnAmountLabel, View.VISIBLE);
                helper.getTextView(R.id.balanceAmountLabel).setText(mContext.getResources().getString(R.string.receipt_cell_status_store));
            } else {
                helper.setVisibility(R.id.returnAmountLabel, View.GONE);
                helper.getTextView(R.id.balanceAmountLabel).setText(mContext.getResources().getString(R.string.receipt_cell_status_not_uploaded));
            }

        }

        BigDecimal refund = model.getRefund();
        // compareTo ignores scale, so 0 and 0.00 both count as zero and clear the refund text,
        // where equals would treat them as different.
        if (refund.compareTo(BigDecimal.ZERO) == 0) {
            helper.getTextView(R.id.returnAmountLabel).setText("");
        } else {
            // Floored to two decimals like the amount, so a refund of 3.999 shows as 3.99.
            refund = refund.setScale(2, BigDecimal.ROUND_FLOOR);
            String refundString = String.format(mContext.getResources().getString(R.string.return_amount), refund);
            helper.getTextView(R.id.returnAmountLabel).setText(refundString);
        }
        ((Button) helper.getView(R.id.nextStepButton)).setText(Constants.NextStepBadgeMapping().get(model.getStatus()));

        Date date = model.getCreateDate();

        // The date is formatted with the shared CommonUtils formatter only when it is present.
        if (date != null) {
            String formTime = CommonUtils.dateFormat.format(date);
            helper.getTextView(R.id.formTime).setText(formTime);
        }
    }
}
