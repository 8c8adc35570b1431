/*
 * Inflates a pin layout with one image and fills that image from a URL on request. setUrl loads
 * the image as a square of width by width and logs success or failure together with the URL under
 * the "zj" tag.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

public class MarkerByUrlView extends RelativeLayout {

    /**
     * Target of setUrl, found in the pin_view layout.
     */
    private ImageView imageView;

    public MarkerByUrlView(Context context) {
        super(context);
        initViews(context, null);
    }

    public MarkerByUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public MarkerByUrlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MarkerByUrlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View rootView = View.inflate(context, R.layout.pin_view, this);
        imageView = (ImageView) rootView.findViewById(R.id.img);
    }

    /**
     * width is used for both override dimensions, so a width of 48 requests a 48 by 48 image; the
     * callback only logs the outcome.
     */
    public void setUrl(final String url, int width){
        ImageLoader.load(imageView, url, ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                .setOverrideWidth(width).setOverrideHeight(width)
                .setNoPlaceholder(false).build(), new ImageLoadConfig.ResultCallback() {
            @Override
            public void onSuccess() {
                Log.i("zj","onSuccess:"+url);
            }

            @Override
            public void onError() {
                Log.i("zj","onError"+url);

            }
        });

    }
}
