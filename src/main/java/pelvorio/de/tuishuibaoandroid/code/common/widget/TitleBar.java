/*
 * Builds a title bar from the title_bar_layout layout and the title_bar_style XML attributes.
 * initViews finds the title, left and right sub-texts, icons, bullets and search view. It shows
 * only the parts that have an attribute value. Public setters change text, icons, click listeners
 * and bullet badges later. setBullet keeps a running count in the badge text.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * 通用TitleBar组件，包含标题，左右图标按钮，子标题，角标及搜索框
 */

public class TitleBar extends RelativeLayout {
    protected TextView mTitle;
    protected TextView mLeftSubTitle;
    protected TextView mRightSubTitle;
    protected ImageView mLeftImageView;
    protected ImageView mRightImageView;
    protected ImageView mRightImageView2;
    protected RelativeLayout mLeftLayout;
    protected RelativeLayout mRightLayout;
    /**
     * Left indicator toggled by setLeftBullet. It is shown or hidden but never given text here.
     */
    protected TextView mLeftBulletView;
    /**
     * Badge whose text holds the running total kept by setBullet.
     */
    protected TextView mBulletView;
    protected TextView mSearchView;

    public TitleBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.title_bar_layout, this);
        // attrs is null when the single-argument constructor is used. All values are then null,
        // and only the search view is changed, becoming hidden.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.title_bar_style);

        String title = attributes.getString(R.styleable.title_bar_style_titleBarTitle);
        String leftText = attributes.getString(R.styleable.title_bar_style_titleBarLeftText);
        String rightText = attributes.getString(R.styleable.title_bar_style_titleBarRightText);
        Drawable leftIcon = attributes.getDrawable(R.styleable.title_bar_style_titleBarLeftIcon);
        Drawable rightIcon = attributes.getDrawable(R.styleable.title_bar_style_titleBarRightIcon);
        Drawable rightIcon2 = attributes.getDrawable(R.styleable.title_bar_style_titleBarRightIcon2);
        String searchText = attributes.getString(R.styleable.title_bar_style_titleBarSearchText);


        mTitle = (TextView) findViewById(R.id.title);
        mLeftSubTitle = (TextView) findViewById(R.id.left_subtext);
        mLeftImageView = (ImageView) findViewById(R.id.left_icon);
        mRightSubTitle = (TextView) findViewById(R.id.right_subtext);
        mRightLayout = (RelativeLayout) findViewById(R.id.right_layout);
        mRightImageView = (ImageView) findViewById(R.id.right_icon);
        mLeftLayout = (RelativeLayout) findViewById(R.id.left_layout);
        mLeftBulletView = (TextView) findViewById(R.id.left_bullet);
        mRightImageView2 = (ImageView) findViewById(R.id.right_icon_2);
        mSearchView = (TextView) findViewById(R.id.search);
        // The search view is shown only when a search text is given. Other views keep their layout
        // default visibility unless an attribute turns them on.
        if (TextUtils.isEmpty(searchText)){
            mSearchView.setVisibility(GONE);
        }else {
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setText(searchText);
        }

        // mTitle is null-checked, but the other looked-up views are used directly, so the layout
        // must contain them.
        if (!TextUtils.isEmpty(title) && mTitle != null) {
            mTitle.setText(title);
        }

        if (!TextUtils.isEmpty(leftText)) {
            mLeftSubTitle.setVisibility(VISIBLE);
            mLeftSubTitle.setText(leftText);
        }

        if (leftIcon != null) {
            mLeftLayout.setVisibility(VISIBLE);
            mLeftImageView.setVisibility(VISIBLE);
            mLeftImageView.setImageDrawable(leftIcon);
        }

        if (!TextUtils.isEmpty(rightText)){
            mRightSubTitle.setVisibility(View.VISIBLE);
            mRightSubTitle.setText(rightText);
        }

        if (rightIcon != null) {
            mRightLayout.setVisibility(VISIBLE);
            mRightImageView.setVisibility(VISIBLE);
            mRightImageView.setImageDrawable(rightIcon);
        }

        // Either right icon makes the shared right layout visible.
        if (rightIcon2 != null) {
            mRightLayout.setVisibility(VISIBLE);
            mRightImageView2.setVisibility(VISIBLE);
            mRightImageView2.setImageDrawable(rightIcon2);
        }

        mBulletView = (TextView) findViewById(R.id.bullet);

        attributes.recycle();
    }

    public void setLeftBullet(boolean show) {
        if(!show){
            mLeftBulletView.setVisibility(GONE);
        }else{
            mLeftBulletView.setVisibility(VISIBLE);
        }

    }

    /**
     * With show false, the badge is hidden and its text cleared, so the next count starts from 0.
     * With count 0, the badge is shown without changing its text. Otherwise count is added to the
     * number already displayed, so text "3" plus count 2 shows "5".
     */
    public void setBullet(int count, boolean show) {
        if(!show){
            mBulletView.setVisibility(GONE);
            mBulletView.setText(null);
        }else{
            if(count == 0){
                mBulletView.setVisibility(VISIBLE);
            }else{
                String bullets = mBulletView.getText().toString();
                int number = 0;
                if(!TextUtils.isEmpty(bullets)){
                    // Non-numeric badge text makes parseInt throw NumberFormatException, so the
                    // badge text should only be set through this method.
                    number = Integer.parseInt(bullets);
                }
                int bulltetNumber = number + count;
                mBulletView.setText(String.valueOf(bulltetNumber));
                mBulletView.setVisibility(VISIBLE);
            }
        }
    }

    public void setLeftIconClickListener(OnClickListener listener) {
        mLeftImageView.setOnClickListener(listener);
    }

    public void setLeftSubTextClickListener(OnClickListener listener) {
        mLeftSubTitle.setOnClickListener(listener);
    }

    public void setRightIconClickListener(OnClickListener listener) {
        mRightImageView.setOnClickListener(listener);
    }

    public void setRightSubTextClickListener(OnClickListener listener) {
        mRightSubTitle.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setRightSubTextwithIcon(String text,int id){
        mRightSubTitle.setText(text);
        // An id of -1 removes any icon. Any other value is loaded as a drawable resource and
        // placed to the right of the text, shifted 5px down.
        if(-1 == id) {
            mRightSubTitle.setCompoundDrawables(null, null, null, null);
        }else {
            Drawable drawable = getResources().getDrawable(id);
            drawable.setBounds(0, 5, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 5);
            mRightSubTitle.setCompoundDrawables(null, null, drawable, null);
            mRightSubTitle.setCompoundDrawablePadding(10);
        }
    }

    public void setLeftSubTextwithIcon(String title,int id) {
        mLeftSubTitle.setText(title);
        // Unlike the right variant, this also makes the left sub-text visible, since initViews
        // only shows it when a left text attribute is set.
        mLeftSubTitle.setVisibility(VISIBLE);
        if(-1 == id) {
            mLeftSubTitle.setCompoundDrawables(null, null, null, null);
        }else {
            Drawable drawable = getResources().getDrawable(id);
            drawable.setBounds(0, 5, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 5);
            mLeftSubTitle.setCompoundDrawables(null, null, drawable, null);
            mLeftSubTitle.setCompoundDrawablePadding(10);
        }
    }
}
