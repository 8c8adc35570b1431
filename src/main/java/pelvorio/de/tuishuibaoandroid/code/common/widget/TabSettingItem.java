/*
 * A settings row built from the tab_setting_item layout, with an icon, a label and a bullet
 * indicator. Each constructor inflates the layout into this view and binds the three child views
 * through ButterKnife. It then fills them from the tabSettingItemStyleable XML attributes.
 * changeBulletStatus lets callers show or hide the bullet later.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelvorio.de.tuishuibaoandroid.R;

public class TabSettingItem extends RelativeLayout {

    /**
     * Filled by the ButterKnife binding from the child view with id icon. The field is
     * package-private so the binding class can assign it.
     */
    @BindView(R.id.icon)
    ImageView iconView;

    @BindView(R.id.text)
    TextView textView;

    @BindView(R.id.bullet)
    ImageView bulletView;

    public TabSettingItem(Context context) {
        super(context);

        initViews(context, null);
    }

    public TabSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context, attrs);
    }

    public TabSettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TabSettingItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // The layout must be inflated into this view before ButterKnife.bind runs. Otherwise the
        // bound views cannot be found.
        View.inflate(context, R.layout.tab_setting_item, this);
        ButterKnife.bind(this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.tabSettingItemStyleable);
        if (attributes != null) {
            String text = attributes.getString(R.styleable.tabSettingItemStyleable_tabSettingItemText);
            Drawable icon = attributes.getDrawable(R.styleable.tabSettingItemStyleable_tabSettingItemIcon);
            // The bullet is hidden unless the XML attribute asks for it. A missing text or icon
            // attribute yields null, which clears the view.
            boolean showBullet = attributes.getBoolean(R.styleable.tabSettingItemStyleable_tabSettingItemShowBullet, false);

            iconView.setImageDrawable(icon);
            textView.setText(text);
            changeBulletStatus(showBullet);

            attributes.recycle();
        }
    }

    /**
     * The bullet uses GONE rather than INVISIBLE, so it takes up no space when hidden.
     */
    public void changeBulletStatus(boolean show) {
        if (show)
            bulletView.setVisibility(View.VISIBLE);
        else
            bulletView.setVisibility(View.GONE);
    }
}
