/*
 * Shows receipt image URLs as thumbnails and opens the full list in a photo viewer at the tapped
 * index.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoCheckActivity;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

public class ImageAdapter extends BGARecyclerViewAdapter<String> {

    /**
     * Set by setImageList. It must be set before a thumbnail is tapped, and it must be an
     * ArrayList for the cast in the click handler.
     */
    private List<String> imgList;

    public ImageAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.form_image_layout);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, final int position, String model) {
        ImageView icon = viewHolderHelper.getImageView(R.id.image);
        // The placeholder image is also shown when loading fails.
        ImageLoader.load(icon, model, ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                .setPlaceHolderResId(R.drawable.placeholderimage)
                .setErrorResId(R.drawable.placeholderimage)
                .build(), null);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PhotoCheckActivity.class);
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) imgList);
                // The position captured at bind time is passed to the viewer as the start index.
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });
    }

    public void setImageList(List<String> list) {
        imgList = list;
    }
}
