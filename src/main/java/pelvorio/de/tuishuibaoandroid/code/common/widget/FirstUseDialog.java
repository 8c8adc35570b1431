/*
 * Shows a styled message with up to two text buttons in a dialog that a tap outside cannot close.
 * Callers chain the Builder setters to record button texts, click listeners and a spannable
 * message, then call create(). create() inflates the layout, fills or hides each part from what
 * was recorded, and returns the dialog for the caller to show. The Builder keeps the last dialog
 * it created, and isDialogShowing and cancelDialog act on that one, so create() must run before
 * isDialogShowing.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class FirstUseDialog extends Dialog{
    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        /**
         * Most recent dialog from create(); it is null until create() runs and is replaced by each
         * later call.
         */
        private FirstUseDialog dialog;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * Styled message text; when null, the message view keeps the layout's own text.
         */
        private SpannableStringBuilder builder;
        private View contentView;

        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public boolean isDialogShowing() {
            return dialog.isShowing();
        }

        public Builder setMessage(SpannableStringBuilder builder) {
            this.builder = builder;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Resolves the resource id through the context and keeps the result as the button text.
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Dismisses the last created dialog; before any create() it does nothing.
         */
        public void cancelDialog() {

            if (dialog != null) {
                dialog.dismiss();
            }

        }

        public FirstUseDialog create() {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            dialog = new FirstUseDialog(context);
            // A tap outside no longer closes the dialog; this call does not change how the back
            // key behaves.
            dialog.setCanceledOnTouchOutside(false);

            View layout = inflater.inflate(R.layout.first_use_dialog_layout, null);

            // set the title
           TextView titleTv = (TextView)layout.findViewById(R.id.title);

            // set the confirm button
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.positiveButton))
                        .setText(positiveButtonText);
                // A button with text but no listener is shown and does nothing when tapped. The
                // handler does not dismiss the dialog, so the listener must close it itself if
                // needed. It reads the builder's dialog field at click time, so after a second
                // create() it passes the newer dialog.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // Null text hides the button with GONE, so it takes no space in the layout.
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.negativeButton))
                        .setText(negativeButtonText);
                // Same rules as the positive button: with no listener the button is visible but
                // inert, and a listener receives BUTTON_NEGATIVE.
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener
                                            .onClick(
                                                    dialog,
                                                    DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }

            if (builder != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(builder);
            }
            // Installs the filled layout as the dialog's content; the caller still has to call
            // show().
            dialog.setContentView(layout);

            return dialog;
        }
    }

    /**
     * Applies the custom_dialog style; content is added only through the Builder.
     */
    public FirstUseDialog(Context context) {
        super(context, R.style.custom_dialog);
    }
}
