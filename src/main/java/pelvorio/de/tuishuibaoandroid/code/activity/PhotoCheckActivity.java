/*
 * Full-screen image browser. initContentView reads a list of image URLs ("imgs") and a starting
 * index ("position", which defaults to 0) from the launching intent. It hands the list to the
 * BGABanner and moves to that index. The cancel button closes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.ImageLoader;

/**
 * 图片浏览
 */

public class PhotoCheckActivity extends BaseCompatActivity {

    @BindView(R.id.banner)
    BGABanner banner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_check_layout;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ArrayList<String> images = intent.getStringArrayListExtra("imgs");
        int position = intent.getIntExtra("position", 0);
        initBanner(images,position);
    }

    /**
     * The adapter is installed before setData, and setCurrentItem runs only after setData has
     * supplied the pages for that index.
     */
    private void initBanner(ArrayList<String> images, int position){
        banner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                // Each page view is cast to ImageView, so every banner item must be an ImageView;
                // its model is one URL string from images, loaded with no extra options.
                ImageLoader.loadImage((ImageView) view, (String)model,null,null);
            }
        });
        banner.setData(images,null);
        banner.setCurrentItem(position);
    }

    /**
     * Bound to the cancel view; closing the activity is its only effect.
     */
    @OnClick(R.id.cancel)
    public void onClick() {
        finish();
    }
}
