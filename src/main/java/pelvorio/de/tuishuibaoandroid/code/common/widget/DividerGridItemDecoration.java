/*
 * getItemOffsets reserves room at the right and bottom of every cell, and onDraw paints the
 * divider into that room for each visible child. When the theme has no listDivider, both the room
 * and the drawing are zero.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines for a RecyclerView laid out in a grid: the theme's list divider drawn under and right
 * of every cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    private int size() {
        // At least 1 px, so a divider that reports no intrinsic height, such as a ColorDrawable
        // giving -1, still shows a line.
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, size(), size());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line runs size() past the child's right edge, filling the corner square
            // where it meets the right-hand line.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size(), child.getBottom() + size());
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size(), child.getBottom());
            divider.draw(c);
        }
    }
}
