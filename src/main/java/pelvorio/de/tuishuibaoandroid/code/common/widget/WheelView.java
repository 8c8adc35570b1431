/*
 * Implements a vertical scroll picker. setItems and setOffset rebuild one TextView row per item,
 * padded with blank rows, inside a single vertical LinearLayout, and size the view to 2 * offset +
 * 1 rows. The selection lives in selectedIndex and maps to the scroll position index * rowHeight.
 * The top padding puts item i at child i + offset, which is the centre row when the view is
 * scrolled down by i rows. After a touch ends, snap rounds the scroll to a row and notifies the
 * listener only on change. setSeletion scrolls in code and never notifies.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel of text items. offset empty rows pad the list above and below, so the
 * selected item sits in the middle of 2 * offset + 1 visible rows. Scrolling snaps to a row and
 * selects it.
 */
public class WheelView extends ScrollView {

    /**
     * Abstract with an empty default, so a subclass overrides only what it needs; snap calls it
     * with the new index and that item's text.
     */
    public static abstract class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private static final int ROW_HEIGHT_DP = 40;

    private final List<String> items = new ArrayList<>();
    private LinearLayout views;
    /**
     * The default of 1 gives three visible rows, one blank above and one below the centre.
     */
    private int offset = 1;
    private int selectedIndex = 0;
    private int rowHeight;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        // Converts 40 dp to pixels, for example 120 px at density 3.0; the float result is
        // truncated by the cast.
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        // ScrollView takes a single direct child, so every row goes into this LinearLayout.
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        // selectedIndex is kept as is; refresh rebuilds the rows and recolours them around the new
        // padding.
        refresh();
    }

    /**
     * A null list empties the wheel. The selection is kept when it still fits, else it moves to 0.
     */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Also covers an empty list: with size 0 any index resets to 0, which getSeletedItem then
        // reports as null.
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        refresh();
    }

    /**
     * position is not range-checked. post runs the scroll on the UI thread after pending work, so
     * rows added by refresh have been laid out before scrollTo.
     */
    public void setSeletion(int position) {
        selectedIndex = position;
        post(new Runnable() {
            @Override
            public void run() {
                // With offset 1 and index 2, scrollY is 2 * rowHeight, the visible children are 2,
                // 3 and 4, and the centre child 3 is item 2.
                scrollTo(0, selectedIndex * rowHeight);
                highlight();
            }
        });
    }

    /**
     * The selected item, or null while the wheel is empty.
     */
    public String getSeletedItem() {
        return selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * Rebuilds every row from scratch. Three items with offset 2 give 7 children: 2 blank, 3
     * items, 2 blank, with item 0 at child 2.
     */
    private void refresh() {
        views.removeAllViews();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            rows.add("");
        }
        rows.addAll(items);
        for (int i = 0; i < offset; i++) {
            rows.add("");
        }
        for (String row : rows) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(row);
            views.addView(tv);
        }
        fitHeight();
        highlight();
    }

    /**
     * The wheel shows exactly 2 * offset + 1 rows.
     */
    private void fitHeight() {
        // Does nothing until the view has layout params; onAttachedToWindow calls it again once
        // they exist.
        if (getLayoutParams() != null) {
            // With offset 1 and a rowHeight of 120 px this sets 360 px.
            getLayoutParams().height = rowHeight * (offset * 2 + 1);
            requestLayout();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        fitHeight();
    }

    private void highlight() {
        // The cast holds because refresh adds only TextViews. Only child selectedIndex + offset
        // turns black.
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex + offset ? Color.BLACK : Color.GRAY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        // snap runs 200 ms after the finger lifts or the gesture is cancelled, and uses the scroll
        // position at that moment.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    snap();
                }
            }, 200);
        }
        return handled;
    }

    private void snap() {
        if (items.isEmpty()) {
            return;
        }
        // Rounds to the nearest row. With rowHeight 120, scrollY 170 gives 1.42 → 1 and 190 gives
        // 1.58 → 2. The clamp then keeps the index within 0..size-1.
        int index = Math.round(getScrollY() / (float) rowHeight);
        index = Math.max(0, Math.min(items.size() - 1, index));
        // Scrolls even when the index is unchanged, so a part-row position is pulled back into
        // alignment.
        smoothScrollTo(0, index * rowHeight);
        // The listener fires only when the snapped row differs from the previous selection.
        if (index != selectedIndex) {
            selectedIndex = index;
            highlight();
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
            }
        }
    }
}
