/*
 * A settings row view that inflates a fixed layout into itself and finds its title, sub-text,
 * arrow image and divider. It then applies the XML attributes once, and afterwards lets callers
 * change text and colors. Every constructor funnels into initViews, so the child views exist
 * before any setter runs.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ScreenUtils;

public class SetttingItem extends RelativeLayout {

	private ImageView mGoView;
	private TextView mTitleView;
	private TextView mSubView;
	private View mLineView;
	private RelativeLayout mRootView;
	
    public int mWidth;
    private int mMargin;
    private int mHeight;
    private boolean isMargin=true;

    public SetttingItem(Context context) {
		super(context);
		// With null attrs the styled attributes give defaults: no title or sub-text is set, and
		// both the arrow and the divider are shown.
		initViews(context, null);
	}

	public SetttingItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	public SetttingItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SetttingItem(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context, attrs);
	}
	
	/**初始化布局*/
	private void initViews(Context context, AttributeSet attrs){
		// The layout is attached as children of this item, so the findViewById calls below search
		// only inside it.
		View.inflate(context, R.layout.setting_item, this);
		mWidth = ScreenUtils.getScreenWidth(context);
		mHeight = getResources().getDimensionPixelSize(R.dimen.setting_item_height);
		mMargin = getResources().getDimensionPixelSize(R.dimen.setting_item_left_label_margin_right);
		mTitleView = (TextView) findViewById(R.id.setting_title);
		mLineView=findViewById(R.id.setting_item_line);
		mRootView=(RelativeLayout)findViewById(R.id.setting_item_root);
		mSubView = (TextView)findViewById(R.id.subText);
		mGoView = (ImageView) findViewById(R.id.go);
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.settingItemStyleable);
		if (typedArray!=null) 
		{
		    String title = typedArray.getString(R.styleable.settingItemStyleable_settingItemTitle);
		    Drawable Icon = typedArray.getDrawable(R.styleable.settingItemStyleable_settingItemIcon);
		    String subText = typedArray.getString(R.styleable.settingItemStyleable_settingItemSubText);
		    // The divider and the arrow default to visible when the attribute is absent.
		    boolean showLine = typedArray.getBoolean(R.styleable.settingItemStyleable_settingItemShowLine, true);
		    boolean isShowGoView = typedArray.getBoolean(R.styleable.settingItemStyleable_settingItemShowGo, true);
		    // getDimension returns pixels as a float, and the cast truncates it, so 12.7 becomes
		    // 12.
		    int paddingLeftOfIcon = (int) typedArray.getDimension(R.styleable.settingItemStyleable_settingItemIconPaddingLeft, getResources().getDimension(R.dimen.setting_item_icon_padding_left));
		    int rightLabelMarginLeft = (int)typedArray.getDimension(R.styleable.settingItemStyleable_settingItemSubTextMarginLeft, getResources().getDimension(R.dimen.setting_item_right_label_margin_left));
		    // Every value is copied into a local first, because the array must not be read after
		    // recycle.
		    typedArray.recycle();
		    //非空，则显示
		    if (!TextUtils.isEmpty(title)) {
		    	mTitleView.setText(title);
			}
		    
		    if (!TextUtils.isEmpty(subText)) {
		    	mSubView.setVisibility(View.VISIBLE);
		    	mSubView.setText(subText);
			}
		    
		    if (isShowGoView) {
		    	mGoView.setVisibility(View.VISIBLE);
			}else {
				mGoView.setVisibility(View.GONE);
			}
		    
		    if (Icon != null) {
		    	//这句一定要加 不然显示不出来
		    	Icon.setBounds(0, 0, Icon.getIntrinsicWidth(), Icon.getIntrinsicHeight());
		    	mTitleView.setCompoundDrawables(Icon, null, null, null);
		    	mTitleView.setCompoundDrawablePadding(paddingLeftOfIcon);
		    	
		    	// This replaces the title's layout params entirely, so any rules from the XML
		    	// layout are dropped. Its left margin comes from the sub-text margin attribute,
		    	// and this happens only when an icon is given.
		    	LayoutParams titleLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	        titleLP.setMargins(rightLabelMarginLeft, 0, 0, 0);
    	        //设置Title自动居中
    	        titleLP.addRule(RelativeLayout.CENTER_VERTICAL);
    	        mTitleView.setLayoutParams(titleLP);
			}
			
		    
		    if (showLine) {
		    	mLineView.setVisibility(View.VISIBLE);
			}else {
				mLineView.setVisibility(View.GONE);
			}
	    }
	}
	
	/**
	 * The sub-text is made visible even when the string is empty.
	 */
	public void setSubText(String subText){
		mSubView.setVisibility(View.VISIBLE);
		mSubView.setText(subText);
	}
	
	public void setSubText(SpannableString subText, int size){
		mSubView.setVisibility(View.VISIBLE);
		mSubView.setText(subText);
		// setTextSize(float) interprets the value as scaled pixels (sp).
		mSubView.setTextSize(size);
	}
	
	public void setTitleText(String title){
		mTitleView.setText(title);
	}
	
	public void setTitleTextColor(int color){
		// color is a color resource id, not an ARGB value; it is resolved through getResources.
		mTitleView.setTextColor(getResources().getColor(color));
	}
	
	public void setSubTextColor(int color){
		mSubView.setTextColor(getResources().getColor(color));
	}
}
