/*
 * Binds ProductModel items to product cards: the first product image, the name, and a current
 * price beside a struck-through original price. Prices show as points or money according to the
 * isGuide preference, which is read on each bind. A price of zero is hidden.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.MoneyUtils;
import unnamed.StringUtils;
import unnamed.PreferenceUtils;

public class ProductAdapter extends BGARecyclerViewAdapter<ProductModel> {

    public ProductAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.product_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ProductModel model) {
        helper.getConvertView().setTag(model);
        // Only the first image is used. With no images, nothing is loaded into the image view.
        String img = null;
        if(!StringUtils.isListEmpty(model.getProductImages())){
            img = (String) model.getProductImages().get(0);
        }
        String name = model.getProductName();
        if (!TextUtils.isEmpty(img)) {
            ImageLoader.load(helper.getImageView(R.id.img), img, ImageLoadConfig.toBuilder(ImageLoader.defaultConfig).setErrorResId(R.drawable.list_img_loadfail).build(),null);

        }
        // An empty name leaves the text view as it was.
        if (!TextUtils.isEmpty(name)) {
            helper.getTextView(R.id.name).setText(name);

        }
        // setFlags replaces all the paint's flags with the strike-through flag alone instead of
        // adding it.
        helper.getTextView(R.id.old_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        boolean isGuide = PreferenceUtils.getBoolean(mContext, "myPref", "isGuide", false);
        // In guide mode, both amounts go through MoneyUtils.doubleToCents and use the point
        // string. Otherwise the raw double is formatted with the money string, so 59.9 fills the
        // money pattern as "59.9".
        if(isGuide){
            String price = String.valueOf(MoneyUtils.doubleToCents(model.getPrice()));
            String oldPrice = String.valueOf(MoneyUtils.doubleToCents(model.getOriginalPrice()));
            helper.getTextView(R.id.price).setText(String.format(mContext.getResources().getString(R.string.exshop_point),price));
            helper.getTextView(R.id.old_price).setText(String.format(mContext.getResources().getString(R.string.exshop_point),oldPrice));

        }else{
            String price = String.valueOf(model.getPrice());
            String oldPrice = String.valueOf(model.getOriginalPrice());
            helper.getTextView(R.id.price).setText(String.format(mContext.getResources().getString(R.string.money),price));
            helper.getTextView(R.id.old_price).setText(String.format(mContext.getResources().getString(R.string.money),oldPrice));

        }
        // The exact comparison with 0 hides only a zero price. INVISIBLE keeps its space, so a
        // free item with an original price of 59.9 shows a blank price slot beside the
        // struck-through 59.9.
        if(model.getPrice() == 0){

            helper.getTextView(R.id.price).setVisibility(View.INVISIBLE);
        }else{
            helper.getTextView(R.id.price).setVisibility(View.VISIBLE);

        }
        if(model.getOriginalPrice() == 0){
            helper.getTextView(R.id.old_price).setVisibility(View.INVISIBLE);

        }else{
            helper.getTextView(R.id.old_price).setVisibility(View.VISIBLE);

        }
    }
}
