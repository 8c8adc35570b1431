/*
 * The constructor inflates message_dialog_layout and keeps its views in fields, so the setters and
 * getters work straight after construction. Unlike the builder dialogs, no button gets a listener
 * here. Callers attach clicks through getOkButton and getCancelButton and must dismiss the dialog
 * themselves.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * Message dialog with a progress bar (hidden until shown by the caller), an ok and a cancel button.
 * The caller attaches the button clicks.
 */
public class MessageDialog extends Dialog {
    private TextView messageView;
    private TextView okButton;
    private TextView cancelButton;
    private ProgressBar pb;

    public MessageDialog(Context context) {
        super(context, R.style.custom_dialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.message_dialog_layout, null);
        messageView = layout.findViewById(R.id.message);
        okButton = layout.findViewById(R.id.ok);
        cancelButton = layout.findViewById(R.id.cancel);
        pb = layout.findViewById(R.id.pb);
        // Hidden from the start; a caller shows it through getPb, for example while work runs.
        pb.setVisibility(View.GONE);
        // Outside touches don't close it.
        setCanceledOnTouchOutside(false);
        setContentView(layout);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setCancelButtonInfo(String text) {
        cancelButton.setText(text);
    }

    public TextView getOkButton() {
        return okButton;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    public ProgressBar getPb() {
        return pb;
    }
}
