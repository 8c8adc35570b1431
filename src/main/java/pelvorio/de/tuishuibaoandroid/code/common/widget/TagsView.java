/*
 * A container that inflates the tags_layout layout into itself, the same layout TagsDialog uses
 * for its content. Every constructor runs the same setup, and no attributes are read. No listeners
 * or data are attached here.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class TagsView extends RelativeLayout {

    public TagsView(Context context) {
        super(context);

        initViews(context, null);
    }

    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context, attrs);
    }

    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TagsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Adds the layout's views as children of this RelativeLayout, so this view becomes the
        // root of the inflated content.
        View.inflate(context, R.layout.tags_layout, this);
    }
}
