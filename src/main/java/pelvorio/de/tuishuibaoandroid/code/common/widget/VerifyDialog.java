/*
 * Builds a full-screen prompt with a close image and a verify text. The builder stores up to two
 * listeners, and create inflates dialog_verify and attaches those listeners to the views. show
 * then displays the dialog and stretches its window to fill the screen. Call create before show or
 * isDialogShowing, because both read the dialog field, which is null until then.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class VerifyDialog extends Dialog {

    public VerifyDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    public static class Builder {
        /**
         * Set by create and replaced on each call; show, isDialogShowing and cancelDialog all act
         * on this instance.
         */
        private VerifyDialog dialog;
        private Context context;
        private DialogInterface.OnClickListener verifyClickListener;
        private DialogInterface.OnClickListener closeClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVerifyButton(DialogInterface.OnClickListener verifyClickListener) {
            this.verifyClickListener = verifyClickListener;
            return this;
        }

        public Builder setCloseButton(DialogInterface.OnClickListener closeClickListener) {
            this.closeClickListener = closeClickListener;
            return this;
        }

        /**
         * Throws NullPointerException if create has not run.
         */
        public boolean isDialogShowing(){
            return dialog.isShowing();
        }

        public void cancelDialog(){
            if(dialog != null)
                dialog.dismiss();
        }

        public VerifyDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new VerifyDialog(context);
            // Outside taps do not cancel, unlike TxDialog. The back key still cancels, because
            // Dialog is cancelable by default.
            dialog.setCanceledOnTouchOutside(false);
            final View layout = inflater.inflate(R.layout.dialog_verify, null);
            ImageView close = (ImageView) layout.findViewById(R.id.close);
            TextView verify = (TextView) layout.findViewById(R.id.go_verify);

            if (verifyClickListener != null) {
                verify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The verify view reports BUTTON_POSITIVE and the close image reports
                        // BUTTON_NEGATIVE. Neither click dismisses the dialog on its own.
                        verifyClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            if (closeClickListener != null) {
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Size and padding are set after dialog.show(). MATCH_PARENT in both directions plus zero
         * decor padding lets the layout reach every screen edge.
         */
        public void show() {
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            View view = dialogWindow.getDecorView();
            view.setPadding(0, 0, 0, 0);
        }
    }
}
