/*
 * A RelativeLayout that pairs an agreement CheckBox with a text view whose text may hold links.
 * Lifting a finger on the text toggles the box unless the touch landed on a link. The child views
 * come from XML with the ids tvAgreementContent and cbAgreement, and they are looked up once
 * inflation finishes. The setters and getters need that lookup to have run.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * 带协议的CheckBoxView
 */

public class CheckBoxWithProtocolView extends RelativeLayout {
    private TextView tvAgreementContent;

    private CheckBox cbAgreement;

    public CheckBoxWithProtocolView(Context context) {
        super(context);
    }

    public CheckBoxWithProtocolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxWithProtocolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        tvAgreementContent = findViewById(R.id.tvAgreementContent);
        cbAgreement = findViewById(R.id.cbAgreement);

        tvAgreementContent.setOnTouchListener((v, ev) -> {
            boolean ret = false;
            Layout layout = tvAgreementContent.getLayout();
            CharSequence text = tvAgreementContent.getText();
            MovementMethod movementMethod = tvAgreementContent.getMovementMethod();
            // Action 1 is ACTION_UP, so only the release is handled here. Every other event goes
            // to this layout's own onTouchEvent, not the text view's.
            if((movementMethod != null || v.onCheckIsTextEditor()) && isEnabled() && (text instanceof Spannable) && layout != null &&
                    1 == ev.getAction()) {
                // 点击未落在链接上时切换勾选状态
                if (!movementMethod.onTouchEvent(tvAgreementContent,(Spannable)text,ev)) {
                    cbAgreement.performClick();
                }
                // When links are clickable, an auto-link mask is set and the text is selectable,
                // the first ClickableSpan in the current selection is clicked, with this layout
                // passed as the widget.
                boolean selectable = tvAgreementContent.isTextSelectable();
                if (tvAgreementContent.getLinksClickable() && tvAgreementContent.getAutoLinkMask() != 0 && selectable) {
                    ClickableSpan[] links = ((Spannable)text).getSpans(tvAgreementContent.getSelectionStart(), tvAgreementContent.getSelectionEnd(), ClickableSpan.class);
                    if (links.length > 0) links[0].onClick(CheckBoxWithProtocolView.this);
                }
                // Returning true consumes the release, so the text view does not handle it as
                // well.
                ret = true;
            } else {
                ret = super.onTouchEvent(ev);
            }

            return ret;
        });
    }

    public void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        cbAgreement.setOnCheckedChangeListener(listener);
    }

    /**
     * Can only check the box; unchecking is left to the user or the CheckBox itself.
     */
    public void setChecked() {
        cbAgreement.setChecked(true);
    }

    public boolean isChecked() {
        return cbAgreement.isChecked();
    }

    public TextView getTvAgreementContent() {
        return tvAgreementContent;
    }

    public void setTvAgreementContent(Spanned content) {
        tvAgreementContent.setText(content);
    }
}
