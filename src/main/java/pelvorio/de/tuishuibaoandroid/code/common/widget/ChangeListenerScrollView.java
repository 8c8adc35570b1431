/*
 * A ScrollView that reports every scroll position change, both new and old offsets, to one
 * optional listener after the standard ScrollView handling has run.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangeListenerScrollView extends ScrollView {
    public ChangeListenerScrollView(Context context) {
        super(context);
    }

    public ChangeListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first. With no listener set, nothing is forwarded.
        super.onScrollChanged(x, y, oldx, oldy);
        if (myScrollViewChangeListener != null) {
            myScrollViewChangeListener.onScrollViewChanged(this, x, y, oldx,
                    oldy);
        }
    }

    private ScrollViewChangeListener myScrollViewChangeListener;

    /**
     * Holds one listener; a later call replaces it and null removes it.
     */
    public void setScrollViewChangeListener(
            ScrollViewChangeListener scrollViewChangeListener) {
        myScrollViewChangeListener = scrollViewChangeListener;
    }

    public interface ScrollViewChangeListener {
        /**
         * ScrollView改变时回调接口
         *
         * @param scrollView         滑动的ScrollView
         * @param x                  当前X移动距离
         * @param y                  当前Y移动距离
         * @param oldx               上次X移动距离
         * @param oldy               上次Y移动距离
         */
        void onScrollViewChanged(ChangeListenerScrollView scrollView, int x, int y,
                                 int oldx, int oldy);
    }

}
