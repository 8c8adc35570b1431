/*
 * Feeds an AbsListView with square image cells, one for each string in the list it was given. An
 * empty string shows the add button drawable, and any other string is passed to ImageLoader as the
 * image source. The list is held by reference, so the caller changes that list and then notifies
 * the adapter to show new entries.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ImageLoader;

public class ReceiptThumbnailAdapter extends BaseAdapter {
    private Context mContext;
    private Activity mActivity;
    /**
     * This is the same list object the caller passed in, not a copy; getCount and getView read it
     * directly.
     */
    private final ArrayList<String> receiptThumbnails;

    public ReceiptThumbnailAdapter(Activity mainActivity, Context c, ArrayList<String> mThumbIds) {
        mActivity = mainActivity;
        mContext = c;
        receiptThumbnails = mThumbIds;
    }

    @Override
    public int getCount() {
        return receiptThumbnails.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object and no distinct id are offered, so callers must index the list by
        // position themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            DisplayMetrics displaymetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The cell size comes from the display width: 1080 px gives 1080 / 2 = 540, and minus
            // 16 that is a 524 px square.
            int screenHeight = displaymetrics.widthPixels;
            int mWidth = Math.round(screenHeight / 2) - 16;//减去每个View左右的padding值
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(mWidth, mWidth));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setPadding(0, 0, 0, 0);
        } else {
            imageView = (ImageView) convertView;
        }
        // This runs for both new and recycled views, so a reused cell gets this position's image.
        if (receiptThumbnails.get(position).equalsIgnoreCase("")) {
            ImageLoader.load(imageView, R.drawable.add_btn, null, null);
        } else {
            ImageLoader.load(imageView, receiptThumbnails.get(position), null, null);
        }
        return imageView;
    }

}
