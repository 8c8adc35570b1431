/*
 * A right-aligned dialog that shows tags in a flow layout, where each tag can be toggled between
 * checked and unchecked. The Builder copies the caller's tag list, inflates tags_layout and builds
 * an adapter that styles each tag by its checked flag. After each toggle it posts the whole copied
 * list on RxBus. Set the optional reset and sure buttons before create, which wires or hides them.
 * Tapping the null_view area or outside the dialog dismisses it.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

import unnamed.RxBus;
import com.zhy.view.flowlayout.TagAdapter;
import unnamed.TagListHolder;

public class TagsDialog extends Dialog {

    public TagsDialog(Context context) {
        super(context, R.style.custom_dialog);
        // Removes the decor padding and uses full width, wrap-content height, right gravity and
        // the AnimRight animation, so the panel sits flush at the right edge.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimRight);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.RIGHT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * Builder class for creating TagsDialog instances
     */
    public static class Builder {

        private Context context;
        /**
         * Built by create. isDialogShowing uses it without a null check, so it must only be called
         * after create.
         */
        private TagsDialog dialog;
        private LayoutInflater inflater;
        private View contentView;
        private TagFlowLayout tagFlowLayout;
        /**
         * A private copy of the caller's tags. Toggling tags changes these copies, not the
         * caller's objects.
         */
        private List<Tag> list;
        private TagAdapter<Tag> mTagAdapter;
        /**
         * When this stays null, create hides the sure button. The same applies to restButtonText
         * and the reset button.
         */
        private String sureButtonText;
        private String restButtonText;
        private SpannableStringBuilder builder;
        private DialogInterface.OnClickListener sureButtonClickListener;
        private DialogInterface.OnClickListener resetButtonClickListener;

        public Builder(Context context) {
            this.context = context;

        }

        public boolean isDialogShowing() {
            return dialog.isShowing();
        }

        public TagsDialog.Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setResetButton(int restButtonText,
                                      DialogInterface.OnClickListener listener) {
            // The resource text is cast to String, so the resource should be plain text.
            this.restButtonText = (String) context
                    .getText(restButtonText);
            this.resetButtonClickListener = listener;
            return this;
        }

        public Builder setResetButton(String restButtonText,
                                      DialogInterface.OnClickListener listener) {
            this.restButtonText = restButtonText;
            this.resetButtonClickListener = listener;
            return this;
        }

        public Builder setSureButton(int sureButtonText,
                                     DialogInterface.OnClickListener listener) {
            this.sureButtonText = (String) context
                    .getText(sureButtonText);
            this.sureButtonClickListener = listener;
            return this;
        }

        public Builder setSureButton(String sureButtonText,
                                     DialogInterface.OnClickListener listener) {
            this.sureButtonText = sureButtonText;
            this.sureButtonClickListener = listener;
            return this;
        }

        public void cancelDialog() {

            if (dialog != null) {
                dialog.dismiss();
            }

        }

        /**
         * A true argument returns TagUtil's getTagNolDrawable id for the tag name, and false
         * returns getTagSelDrawable. Callers pass false for checked tags and true for unchecked
         * ones.
         */
        private int getStatusDrawable(boolean selected, String tag) {
            if (selected) {
                return TagUtil.getInstance().getTagNolDrawable(tag);
            } else {
                return TagUtil.getInstance().getTagSelDrawable(tag);
            }
        }

        /**
         * Returns the copied list whose checked flags reflect the user's toggles. It is also the
         * list posted on RxBus after each click.
         */
        public List<Tag> getTaglist() {
            return list;
        }

        /**
         * With flag true, every tag is unchecked as its view is built, which clears all selections
         * on the next render. create passes false, so the checked states copied from the caller
         * are kept.
         */
        public void bindTags(boolean flag) {
            // Uses the inflater and tagFlowLayout set in create, so it must run after them.
            mTagAdapter = new TagAdapter<Tag>(list) {
                @Override
                public View getView(FlowLayout parent, int position,
                                    Tag tag) {
                    TextView tv = (TextView) inflater.inflate(
                            R.layout.tag_item, tagFlowLayout, false);
                    tv.setText(tag.getTagName());
                    if (flag) {
                        tag.setChecked(false);
                    }
                    Drawable drawable;
                    if (tag.isChecked()) {
                        drawable = context.getResources().getDrawable(getStatusDrawable(false, tag.getTagName()));
                        tv.setBackgroundResource(R.drawable.round_corner_solid_b3);
                        tv.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        drawable = context.getResources().getDrawable(getStatusDrawable(true, tag.getTagName()));
                        tv.setBackgroundResource(R.drawable.round_corner_no_solid_b3);
                        tv.setTextColor(context.getResources().getColor(R.color.B3));
                    }
                    // Places the icon 5px down at its natural size. setCompoundDrawables does not
                    // size the drawable itself, so it needs explicit bounds.
                    drawable.setBounds(0, 5, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 5);
                    tv.setCompoundDrawables(drawable, null, null, null);
                    tv.setCompoundDrawablePadding(10);
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(mTagAdapter);
            tagFlowLayout
                    .setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                        @Override
                        public boolean onTagClick(View view,
                                                  int position, FlowLayout parent) {
                            TextView tv = (TextView) view;
                            // Reads the same list the adapter was built from, so position indexes
                            // the tag shown in the clicked view.
                            Tag tag = list.get(position);
                            String name = tag.getTagName();
                            tv.setText(name);
                            Drawable drawable;
                            // Flips the checked flag and restyles the view directly, without
                            // rebuilding the adapter. A checked tag gets the solid background with
                            // white text, and an unchecked one gets the outline with B3 text.
                            if (tag.isChecked()) {
                                tag.setChecked(false);
                                drawable = context.getResources().getDrawable(getStatusDrawable(true, name));
                                tv.setBackgroundResource(R.drawable.round_corner_no_solid_b3);
                                tv.setTextColor(context.getResources().getColor(R.color.B3));
                            } else {
                                tag.setChecked(true);
                                drawable = context.getResources().getDrawable(getStatusDrawable(false, name));
                                tv.setBackgroundResource(R.drawable.round_corner_solid_b3);
                                tv.setTextColor(context.getResources().getColor(R.color.white));

                            }

                            drawable.setBounds(0, 5, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 5);
                            tv.setCompoundDrawables(drawable, null, null, null);
                            tv.setCompoundDrawablePadding(10);
                            TagListHolder holder = new TagListHolder();
                            holder.setTags(getTaglist());

                            // Posts a holder with the full list, not just the clicked tag, so
                            // subscribers see the current state of every tag.
                            RxBus.getInstance().post(holder);
                            return true;
                        }
                    });

        }

        private void copyData(List<Tag> li) {

            // Builds new Tag objects with the same checked flag, id and name. Toggles in the
            // dialog then leave the caller's list unchanged until it reads getTaglist.
            list = new ArrayList<>();

            for (Tag t : li) {
                Tag c = new Tag();
                c.setChecked(t.isChecked());
                c.setTagId(t.getTagId());
                c.setTagName(t.getTagName());
                list.add(c);
            }

        }

        /**
         * Create the custom dialog
         */
        public TagsDialog create(List<Tag> taglist) {
            // The order matters here. The inflater and tagFlowLayout must be set, and the list
            // copied, before bindTags builds the adapter.
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            dialog = new TagsDialog(context);
            dialog.setCanceledOnTouchOutside(true);
            View layout = inflater.inflate(R.layout.tags_layout, null);
            View nullSp = layout.findViewById(R.id.null_view);
            tagFlowLayout = (TagFlowLayout) layout.findViewById(R.id.id_flowlayout);
            copyData(taglist);
            bindTags(false);
            nullSp.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // set the reset button
            if (restButtonText != null) {
                ((Button) layout.findViewById(R.id.reset))
                        .setText(restButtonText);
                // If text is given but no listener is set, the button is shown but does nothing
                // when tapped.
                if (resetButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.reset))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The reset listener receives the dialog and BUTTON_POSITIVE
                                    // as the button id.
                                    resetButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no reset button just set the visibility to GONE
                layout.findViewById(R.id.reset).setVisibility(
                        View.GONE);
            }

            // set the sure button
            if (sureButtonText != null) {
                ((Button) layout.findViewById(R.id.sure))
                        .setText(sureButtonText);
                if (sureButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.sure))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The sure listener receives the dialog and BUTTON_NEGATIVE as
                                    // the button id.
                                    sureButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }

            } else {
                // if no sure button just set the visibility to GONE
                layout.findViewById(R.id.sure).setVisibility(
                        View.GONE);
            }

            // set the content view
            dialog.setContentView(layout);
            return dialog;
        }
    }


}
