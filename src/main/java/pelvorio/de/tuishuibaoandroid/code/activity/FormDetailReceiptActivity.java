/*
 * Pages through receipt images full-screen. The URL array comes from the "receiptImageStringArray"
 * extra, and the pager shows one page per URL. Each page is inflated from viewpager_receipt_item
 * and filled through ImageLoader.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.ImageLoader;

public class FormDetailReceiptActivity extends BaseCompatActivity {

    @BindView(R.id.viewPager_form_receipt_detail)
    ViewPager receiptViewPager;

    /**
     * Null until readImageUrls runs; getCount dereferences it.
     */
    private String[] imageUrls;
    private Activity activity = null;
    private LayoutInflater layoutInflater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_form_detail_receipt;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        activity = this;

        // Must come before setAdapter, because the pager asks the adapter for its count.
        readImageUrls(savedInstanceState);

        receiptViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty array gives an empty pager.
                return imageUrls.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The inflater is fetched again for each page created.
                layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = layoutInflater.inflate(R.layout.viewpager_receipt_item, container, false);
                ImageView exampleImageView = (ImageView) view.findViewById(R.id.im_receipt_cell);
                ImageLoader.load(exampleImageView, imageUrls[position], null, null);
                ((ViewPager) container).addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Pages are matched by identity with the view returned from instantiateItem.
                return arg0 == arg1;
            }

            // The cast requires the page layout's root to be a RelativeLayout when a page is
            // removed.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ((ViewPager) container).removeView((RelativeLayout) object);
            }
        });
    }

    @OnClick(R.id.left_icon)
    public void onClick(View view) {
        finish();
    }

    private void readImageUrls(Bundle savedInstanceState) {
        // Requires intent extras; the saved state argument plays no part here.
        imageUrls = getIntent().getExtras().getStringArray("receiptImageStringArray");
    }
}
