/*
 * Supplies the pull-to-refresh header as a FrameLayout holding one ProgressBar centred in it.
 * getView returns the frame itself, so the refresh layout places this whole frame as its header.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * Header of the app's TwinklingRefreshLayouts: a small spinner shown above the list while it
 * refreshes.
 */
public class RefreshView extends FrameLayout implements IHeaderView {

    public RefreshView(Context context) {
        // Passes a null AttributeSet, so no XML attributes are applied.
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar spinner = new ProgressBar(context);
        // Converts 32 dp to pixels. At density 2.0 the spinner is 64 × 64 px, and at 1.33 it is
        // 42.56, which the cast truncates to 42.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        addView(spinner, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }
}
