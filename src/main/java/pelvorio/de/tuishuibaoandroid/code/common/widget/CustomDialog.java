/*
 * Builder collects texts and click listeners, then create inflates custom_dialog_layout and wires
 * it through the static helpers bindText and bindButton. CustomDialogOneButton and PhotoDialog
 * reuse those helpers for their own layouts. A button with text but no listener shows yet does
 * nothing when tapped, so closing is left to the listener calling dismiss.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * Dialog with a title, a message and two buttons, in the custom_dialog style. Built through Builder;
 * a button's listener decides whether the dialog closes.
 */
public class CustomDialog extends Dialog {

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The resource-id overloads resolve the string at once through the Builder's context, so
         * the stored fields are always plain strings.
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = context.getString(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(positiveButtonText), listener);
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(negativeButtonText), listener);
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * A button without text is hidden; title and message without text keep the layout's.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Only outside touches are blocked; setCancelable is not called, so the back key still
            // cancels.
            dialog.setCanceledOnTouchOutside(false);
            View layout = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null);
            bindText(layout, R.id.title, title);
            bindText(layout, R.id.message, message);
            bindButton(dialog, layout, R.id.positiveButton, positiveButtonText, positiveButtonClickListener,
                    DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, layout, R.id.negativeButton, negativeButtonText, negativeButtonClickListener,
                    DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * Package-private so the other dialog builders here can share it. The view at id must be a
     * TextView, or the cast throws.
     */
    static void bindText(View layout, int id, String text) {
        if (text != null) {
            ((TextView) layout.findViewById(id)).setText(text);
        }
    }

    /**
     * View.GONE takes the button out of the layout entirely, so the remaining buttons can take its
     * space. The anonymous listener captures the dialog and which, which is why both parameters
     * are final.
     */
    static void bindButton(final Dialog dialog, View layout, int id, String text,
                           final DialogInterface.OnClickListener listener, final int which) {
        TextView button = layout.findViewById(id);
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        if (listener != null) {
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // which is BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2) when called from
                    // CustomDialog, and 0, 1 or 2 from PhotoDialog, so one listener can tell the
                    // buttons apart.
                    listener.onClick(dialog, which);
                }
            });
        }
    }

    public CustomDialog(Context context) {
        super(context, R.style.custom_dialog);
    }
}
