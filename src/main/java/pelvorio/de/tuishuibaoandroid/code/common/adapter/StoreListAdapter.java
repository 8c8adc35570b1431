/*
 * Fills each cell of a store list for BGARecyclerViewAdapter, which calls fillData once per row
 * bound to listview_store_cell. A cell shows the store name, the distance from the store's
 * coordinates through LocationPrefs, and a thumbnail that falls back to default_store. It also has
 * thirteen tag icon lookups whose visibility is reset and then switched on by tag id.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.LocationPrefs;

public class StoreListAdapter extends BGARecyclerViewAdapter<StoreModel> {
    StoreListAdapter adapter ;
    public StoreListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.listview_store_cell);
        adapter = this;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StoreModel model) {

        helper.getTextView(R.id.list_store_cell_title).setText(model.getStoreName());
        // model.getLocation() must not be null, because its latitude and longitude are read
        // directly.
        helper.getTextView(R.id.tv_distance_store).setText(LocationPrefs.formatDistanceBetween(mContext,model.getLocation().getLatitude(),model.getLocation().getLongitude()));

        // A null or empty URL loads the default_store resource instead. Both branches use
        // default_store as placeholder and error image, so a URL that fails to load looks the same
        // as having no URL.
        if(model.getBackgroundImg() != null && !model.getBackgroundImg().equalsIgnoreCase("")){
            // toBuilder starts from ImageLoader.defaultConfig and overrides only the placeholder
            // and error drawables.
            ImageLoader.display(helper.getImageView(R.id.list_store_cell_thumbnail), model.getBackgroundImg(), ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                    .setPlaceHolderResId(R.drawable.default_store)
                    .setErrorResId(R.drawable.default_store).build(), null);
        } else {
            ImageLoader.display(helper.getImageView(R.id.list_store_cell_thumbnail), R.drawable.default_store, ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                    .setPlaceHolderResId(R.drawable.default_store)
                    .setErrorResId(R.drawable.default_store).build(), null);
        }


        ImageView imDiamond =  helper.getImageView(R.id.store_detail_tag_diamond);
        ImageView imBag = helper.getImageView(R.id.store_detail_tag_bag);
        ImageView imBaby = helper.getImageView(R.id.store_detail_tag_baby_care);
        ImageView imChinese = helper.getImageView(R.id.store_detail_tag_chinese);
        ImageView imClothes = helper.getImageView(R.id.store_detail_tag_clothes);
        ImageView imCosmetic = helper.getImageView(R.id.store_detail_tag_cosmetic);
        ImageView imGlasses = helper.getImageView(R.id.store_detail_tag_glasses);
        ImageView imWatch = helper.getImageView(R.id.store_detail_tag_watch);
        ImageView imMall = helper.getImageView(R.id.store_detail_tag_mall);
        ImageView imShoe = helper.getImageView(R.id.store_detail_tag_shoe);
        ImageView imMedical = helper.getImageView(R.id.store_detail_tag_medical);
        ImageView imWok = helper.getImageView(R.id.store_detail_tag_wok);

        // Every icon is hidden first because cells are reused. Without this, icons from a store
        // bound earlier would stay visible.
        imDiamond.setVisibility(View.GONE);
        imBag.setVisibility(View.GONE);
        imWatch.setVisibility(View.GONE);
        imClothes.setVisibility(View.GONE);
        imGlasses.setVisibility(View.GONE);
        imShoe.setVisibility(View.GONE);
        imMall.setVisibility(View.GONE);
        imCosmetic.setVisibility(View.GONE);
        imBaby.setVisibility(View.GONE);
        imMall.setVisibility(View.GONE);
        imCosmetic.setVisibility(View.GONE);
        imWok.setVisibility(View.GONE);
        imChinese.setVisibility(View.GONE);
        imMedical.setVisibility(View.GONE);



        // getTags() must not be null. An empty list leaves every icon hidden.
        List<Tag> tags = model.getTags();
        // Each id is tested on its own, so several icons can show together. Ids 7 and 10 both show
        // the mall icon, and ids outside 1 to 13 show nothing. For example, tags with ids 2 and 10
        // make the bag and mall icons visible.
        for(Tag tag : tags){
            if(tag.getTagId() == 1){
                imDiamond.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 2){
                imBag.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 3){
                imWatch.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 4){
                imClothes.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 5){
                imGlasses.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 6){
                imShoe.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 7){
                imMall.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 8){
                imCosmetic.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 9){
                imBaby.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 10){
                imMall.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 11){
                imMedical.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 12){
                imWok.setVisibility(View.VISIBLE);
            }
            if(tag.getTagId() == 13){
                imChinese.setVisibility(View.VISIBLE);
            }

        }

    }
}
