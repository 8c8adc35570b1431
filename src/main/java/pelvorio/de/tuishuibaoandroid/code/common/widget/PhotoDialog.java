/*
 * Builder stores a text and a listener for each of the three buttons. create wires them through
 * CustomDialog.bindButton with fixed which values, then docks the window at the bottom of the
 * screen. An unset text hides that button, and an unset listener leaves it doing nothing when
 * tapped.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * Bottom dialog offering the photo album, the camera and cancel. Each listener gets the dialog and
 * the button's position (album 0, camera 1, cancel 2) and decides whether the dialog closes.
 */
public class PhotoDialog extends Dialog {

    public static class Builder {
        private Context context;
        private String photoAlbumText;
        private String cameraText;
        private String cancelText;
        private DialogInterface.OnClickListener photoAlbumListener;
        private DialogInterface.OnClickListener cameraListener;
        private DialogInterface.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPhotoAlbumButton(String text, DialogInterface.OnClickListener listener) {
            this.photoAlbumText = text;
            this.photoAlbumListener = listener;
            return this;
        }

        public Builder setCameraButton(String text, DialogInterface.OnClickListener listener) {
            this.cameraText = text;
            this.cameraListener = listener;
            return this;
        }

        public Builder setCancelButton(String text, DialogInterface.OnClickListener listener) {
            this.cancelText = text;
            this.cancelListener = listener;
            return this;
        }

        public PhotoDialog create() {
            PhotoDialog dialog = new PhotoDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.photo_dialog_layout, null);
            // These which values are plain positions, not the DialogInterface button constants
            // that CustomDialog passes.
            CustomDialog.bindButton(dialog, layout, R.id.photo_album, photoAlbumText, photoAlbumListener, 0);
            CustomDialog.bindButton(dialog, layout, R.id.camera, cameraText, cameraListener, 1);
            CustomDialog.bindButton(dialog, layout, R.id.cancel, cancelText, cancelListener, 2);
            dialog.setContentView(layout);
            // Gravity moves the whole window, not the layout inside it; the null check guards the
            // window lookup.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            return dialog;
        }
    }

    public PhotoDialog(Context context) {
        super(context, R.style.custom_dialog);
    }
}
