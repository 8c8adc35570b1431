/*
 * Draws a vertical column of index strings and reports which one is under the finger while the
 * user presses or drags. onDraw lays the strings out in 50px rows below a top margin that depends
 * on how many strings there are. dispatchTouchEvent turns the touch y back into a row index using
 * the same margin from letterMarginTop. On each row change it notifies the listener, redraws, and
 * shows the string in the optional overlay TextView. Lifting the finger clears the selection and
 * hides the overlay. setSideBarAZ must supply the strings before anything is drawn or selected.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class SideLetterBar extends View {

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Receives the string of each newly touched row. If it is null, touches never change the
     * selection or the overlay.
     */
    private OnLetterChangedListener onLetterChangedListener;
    private String[] sideBarAZ;
    /**
     * Index of the row currently under the finger. It is -1 when nothing is selected, which is
     * also the value restored on ACTION_UP and ACTION_CANCEL.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    /**
     * Optional label that shows the touched string in large form. It is only made visible or
     * hidden here; its position and style come from the caller.
     */
    private TextView overlay;
    /**
     * Set while a finger is down and read by onDraw.
     */
    private boolean showBg = false;

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSideBarAZ(String[] sideBarAZ) {
        this.sideBarAZ = sideBarAZ;
        invalidate();
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setSideBarAZ has supplied the strings.
        if (sideBarAZ != null) {
            if (showBg) {
                canvas.drawColor(Color.TRANSPARENT);
            }
            int height = getHeight();
            int width = getWidth();
            int marginTop = 0;
            // Fewer strings get a larger top offset. With height 1000, 5 strings start at 500, 15
            // at 333, and 26 at 100. letterMarginTop repeats these thresholds, so a change here
            // must be made there too, or touches will map to the wrong rows.
            if (sideBarAZ.length < 10) {
                marginTop = height / 2;
            } else if (sideBarAZ.length >= 10 && sideBarAZ.length < 20) {
                marginTop = height / 3;
            } else {
                marginTop = height / 10;
            }
            for (int i = 0; i < sideBarAZ.length; i++) {
                // The paint is reset at the end of each pass, so size, colour and antialiasing
                // have to be set again for every string.
                paint.setTextSize(36);
                paint.setColor(getResources().getColor(R.color.T5));
                paint.setAntiAlias(true);
                if (i == choose) {
                    paint.setColor(getResources().getColor(R.color.T5));
                }
                // Centres each string horizontally by subtracting half its measured width from the
                // view's centre.
                float posX = width / 2 - paint.measureText(sideBarAZ
                        [i]) / 2;
                // Row i has its baseline at 50*(i+1) below the margin. With a margin of 100, the
                // first string sits at 150 and the third at 250. The touch mapping divides by the
                // same 50.
                float posY = (50 * i + 50) + marginTop;
                canvas.drawText(sideBarAZ[i], posX, posY, paint);
                paint.reset();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is consumed here before normal touch handling runs, and true is always
        // returned, so the bar keeps receiving the whole gesture.
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnLetterChangedListener listener = onLetterChangedListener;
        // Maps y onto the 50px rows drawn from marginTop in onDraw. Touches above or below the
        // rows, or before setSideBarAZ, give an out-of-range index, which the checks below skip.
        final int letterIndex = sideBarAZ == null ? -1
                : (int) Math.floor((y - letterMarginTop()) / 50);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                showBg = true;
                // Because choose is reset to -1 on UP, a new press on any valid row fires the
                // listener. Pressing the same row again within one gesture does not.
                if (oldChoose != letterIndex && listener != null) {
                    if (letterIndex >= 0 && letterIndex < sideBarAZ.length) {
                        listener.onLetterChanged(sideBarAZ[letterIndex]);
                        choose = letterIndex;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(sideBarAZ[letterIndex]);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Dragging reports only when the finger crosses into a different valid row. Moving
                // outside the rows leaves the last selection and overlay text in place.
                if (oldChoose != letterIndex && listener != null) {
                    if (letterIndex >= 0 && letterIndex < sideBarAZ.length) {
                        listener.onLetterChanged(sideBarAZ[letterIndex]);
                        choose = letterIndex;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(sideBarAZ[letterIndex]);
                        }
                    }
                }
                break;

            // Lifting the finger or a cancel clears the selection and hides the overlay.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                showBg = false;
                choose = -1;
                invalidate();
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                break;
        }
        return true;
    }

    /**
     * Gives the same top offset that onDraw uses, so row bounds match what is drawn. For example,
     * with 26 strings and height 1000 it returns 100, so y = 180 maps to floor(80/50) = 1, the
     * second string. It requires sideBarAZ to be non-null.
     */
    private int letterMarginTop() {
        int height = getHeight();
        if (sideBarAZ.length < 10) {
            return height / 2;
        } else if (sideBarAZ.length < 20) {
            return height / 3;
        }
        return height / 10;
    }

    public void setOnLetterChangedListener(
            OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

}
