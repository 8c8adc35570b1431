/*
 * A TextView that replaces its typeface with a font loaded from the app's assets. Each constructor
 * loads the font, so every instance gets it however it is created.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.TextView;

public class SpeTextView extends TextView {
    public SpeTextView(Context context) {
        super(context);
        initTypeFace();
    }

    public SpeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeFace();
    }

    public SpeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeFace();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SpeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTypeFace();
    }

    private void initTypeFace() {

        // The font file is read from assets for each new view instance and applied before any text
        // is set by the caller.
        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "fonts/americantypewriter.ttf");
        setTypeface(type);
    }
}
