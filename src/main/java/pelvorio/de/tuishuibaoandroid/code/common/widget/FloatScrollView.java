/*
 * Keeps a flag recording whether the vertical scroll offset has reached a threshold, updated on
 * every scroll once initData has supplied the views. Before initData runs, scrolling leaves the
 * flag unchanged.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.CommonUtils;

public class FloatScrollView extends ScrollView {

    private View mTopView = null;
    private View mFloatView =null;
    private boolean flag = false;

    /**
     * Field initializers run after the ScrollView constructor returns, so getContext() already
     * yields the context here.
     */
    private final float show_top_offset = CommonUtils.scaleByDensity(268,getContext());
    private final float hide_top_offset = CommonUtils.scaleByDensity(306, getContext());

    public FloatScrollView(Context context) {
        super(context);
    }

    public FloatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initData(View v1,View v2){
        this.mTopView = v1;
        this.mFloatView = v2;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);
        if (mTopView==null){
            return;
        }else {

            // The flag turns on when t reaches show_top_offset and turns off when t is below
            // show_top_offset.
            if (!flag){
                // The flag changes only when the offset crosses the threshold: with a threshold of
                // 500, scrolling from 480 to 510 sets it, and from 510 to 490 clears it.
                if (t>=show_top_offset){
                    flag = true;

                }
            }else {
                if (t<show_top_offset){
                    flag=false;

                }
            }
         }
    }
}
