// Stand-in for TwinklingRefreshLayout: a FrameLayout around one scrolling content view. Dragging down while the
// content is at its top starts a refresh (the header view shows until finishRefreshing()); dragging up while it is
// at its bottom starts a load-more when a bottom view is set (it shows until finishLoadmore()).
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Nothing moves with the finger here: the gesture is judged only on release, by a drag longer than
 * the touch slop, and the header or bottom view then simply appears. The library's layout instead
 * moves the header and content with the drag and starts refreshing only once the pull passes a set
 * height.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private final int touchSlop;
    private View headerView;
    private View bottomView;
    private RefreshListenerAdapter listener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(IHeaderView header) {
        headerView = replace(headerView, header.getView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        headerView.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void setBottomView(IBottomView bottom) {
        bottomView = replace(bottomView, bottom.getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottomView.setVisibility(loadingMore ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                return (dy > touchSlop && canRefresh()) || (-dy > touchSlop && canLoadMore());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (dy > touchSlop && canRefresh()) {
                    refreshing = true;
                    if (headerView != null) {
                        headerView.setVisibility(VISIBLE);
                    }
                    listener.onRefresh(this);
                } else if (-dy > touchSlop && canLoadMore()) {
                    loadingMore = true;
                    bottomView.setVisibility(VISIBLE);
                    listener.onLoadMore(this);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canRefresh() {
        View content = content();
        return listener != null && !refreshing && !loadingMore && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canLoadMore() {
        View content = content();
        return listener != null && bottomView != null && !refreshing && !loadingMore
                && (content == null || !content.canScrollVertically(1));
    }

    /** The first child that is neither the header nor the bottom view. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }
}
