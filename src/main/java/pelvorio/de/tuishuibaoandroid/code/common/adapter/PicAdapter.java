/*
 * Shows one picture per string path, loading it with ImageLoader's default settings plus a failure
 * drawable.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

public class PicAdapter extends BGARecyclerViewAdapter<String> {


    public PicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.exshop_pic_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int poistion, String path) {
        // A null or empty path loads nothing, so the image view is left as it was.
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.load(helper.getImageView(R.id.img), path, ImageLoadConfig.toBuilder(ImageLoader.defaultConfig).setErrorResId(R.drawable.list_img_loadfail).build(),null);
        }
    }
}
