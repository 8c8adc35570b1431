/*
 * Works like CustomDialog's builder but with one button and its own layout,
 * custom_dialog_one_button_layout, reusing CustomDialog's package-private helpers for the texts
 * and the button. Leaving the button text unset hides the only button. The dialog then has no
 * button at all, and the back key is the only way to close it.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * Dialog with a title, a message and a single button, in the custom_dialog style. Built through
 * Builder; the button's listener decides whether the dialog closes.
 */
public class CustomDialogOneButton extends Dialog {

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The title can be set only from a resource id; unlike the message, there is no String
         * overload.
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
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

        /**
         * Resolves the string, then defers to the String overload, so both paths fill the same two
         * fields.
         */
        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(positiveButtonText), listener);
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public CustomDialogOneButton create() {
            CustomDialogOneButton dialog = new CustomDialogOneButton(context);
            // Outside touches don't close it; the back key still cancels it.
            dialog.setCanceledOnTouchOutside(false);
            View layout = LayoutInflater.from(context).inflate(R.layout.custom_dialog_one_button_layout, null);
            CustomDialog.bindText(layout, R.id.title, title);
            CustomDialog.bindText(layout, R.id.message, message);
            // The listener receives BUTTON_POSITIVE as which, the same value CustomDialog passes
            // for its positive button.
            CustomDialog.bindButton(dialog, layout, R.id.positiveButton, positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            dialog.setContentView(layout);
            return dialog;
        }
    }

    public CustomDialogOneButton(Context context) {
        super(context, R.style.custom_dialog);
    }
}
