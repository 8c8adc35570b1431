/*
 * create inflates my_qrcode_dialog_layout, loads the user's QR image into iv_qr, and makes the
 * whole layout a dismiss target; the dialog has no buttons.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ImageLoader;

/**
 * Shows the user's own QR code (its qrURL image) for others to scan. A tap anywhere closes it.
 */
public class MyQRCodeDialog extends Dialog {

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public MyQRCodeDialog create(UserModel user) {
            final MyQRCodeDialog dialog = new MyQRCodeDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.my_qrcode_dialog_layout, null);
            ImageView qrView = layout.findViewById(R.id.iv_qr);
            // A null user leaves the image as the layout has it, and the dialog still opens.
            if (user != null) {
                ImageLoader.load(qrView, user.getQrURL());
            }
            // The listener sits on the root layout, so taps on children that take no clicks
            // themselves, such as the image, also reach it and close the dialog.
            layout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }

    public MyQRCodeDialog(Context context) {
        super(context, R.style.custom_dialog);
    }
}
