/*
 * An EditText that regroups its characters into blocks of four separated by spaces while the user
 * types or deletes. The watcher strips the spaces, rebuilds the grouped text, writes it back and
 * restores the cursor. setNeed(false) turns the regrouping off, and getTextWithoutSpace returns
 * the text with the spaces removed.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 用于信用卡输入，4个数字就会有空格，这样好方便用户看
 */
public class CardInputEditText extends EditText {


    /**
     * Delegates to the two-argument constructor, so the watcher is added once.
     */
    public CardInputEditText(Context context) {
        this(context, null);
    }

    /**
     * When false, onTextChanged returns before rebuilding and the text stays as typed.
     */
    private boolean isNeed = true;

    public CardInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(watcher);
    }


    public CardInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(watcher);
    }

    public boolean isNeed() {
        return isNeed;
    }

    public void setNeed(boolean need) {
        isNeed = need;
    }

    /**
     * Example: "1234 5678" gives "12345678".
     */
    public String getTextWithoutSpace() {
        return super.getText().toString().replace(" ", "");
    }

    private TextWatcher watcher = new TextWatcher(){

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                return;
            } else {

                // When appending at the end, regrouping only happens once the length reaches a
                // multiple of 5. Typing a fifth character into "1234" makes "12345", which becomes
                // "1234 5".
                boolean isInput = start + count < s.length();// 编辑位置不在末尾
                boolean isAdd5th = false;// 每五个字符自动加空格

                if (!isInput && s.length() > 0) {
                    if (s.length() % 5 == 0) {
                        isAdd5th = true;
                    }
                }
                if (isInput || isAdd5th) {
                    if (!isNeed)
                        return;
                    // Example: digits "123456789" rebuild as "1234 5678 9", with a shorter last
                    // block.
                    String digits = s.toString().replace(" ", "");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < digits.length(); i += 4) {
                        if (i > 0) {
                            sb.append(" ");
                        }
                        if (i + 4 <= digits.length()) {
                            sb.append(digits.substring(i, i + 4));
                        } else {
                            sb.append(digits.substring(i, digits
                                    .length()));
                        }
                    }
                    // The watcher is detached during setText so the rewrite does not call
                    // onTextChanged again. It is attached again after the cursor is placed.
                    removeTextChangedListener(watcher);
                    setText(sb);

                    // 保持输入或删除时候的光标位置
                    if (isInput && count <= 1) {
                        if (isInput) {
                            if (count == 0) {// 删除情况
                                // A deletion starting at a multiple of 5 steps back one place, so
                                // start 10 puts the cursor at 9.
                                if (start % 5 == 0) {
                                    setSelection(start - 1 > 0 ? start - 1
                                            : 0);
                                } else {
                                    setSelection(start > sb
                                            .length() ? sb.length() : start);
                                }
                            } else {// 不删除情况
                                // An insertion ending at a multiple of 5 skips past the new space:
                                // start 4 with count 1 puts the cursor at 6, capped at the text
                                // length.
                                if ((start + count) % 5 == 0) {
                                    setSelection(start + count + 1 < sb
                                            .length() ? start + count + 1
                                            : sb.length());
                                } else {
                                    setSelection(start + count);
                                }
                            }
                        }
                    } else {
                        // Appends at the end and multi-character edits in the middle move the
                        // cursor to the end.
                        setSelection(sb.length());
                    }
                    addTextChangedListener(watcher);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
