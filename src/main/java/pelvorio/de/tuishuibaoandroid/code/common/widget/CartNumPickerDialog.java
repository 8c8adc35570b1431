/*
 * A bottom-sheet dialog for picking a quantity from 1 to 5 for one product on a WheelView.
 * Builder.create(productId) builds the dialog and remembers the id. OK passes the id and the
 * chosen number to the OnSelectedListener, then dismisses. Cancel only dismisses. The listener
 * must be set before OK is tapped.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;

public class CartNumPickerDialog extends Dialog {

    /**
     * Pins the window to the bottom at full width and content height, clears the decor padding,
     * and applies the AnimBottom animation style.
     */
    public CartNumPickerDialog(Context context) {
        super(context, R.style.custom_dialog);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public static class Builder implements View.OnClickListener {
        private CartNumPickerDialog dialog;
        private Context context;
        private TextView mOk;
        private TextView mCancel;
        private WheelView mWheelView;
        private List<String> showList;
        private OnSelectedListener mOnSelectedListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Needs create() to have run, since dialog is null until then.
         */
        public boolean isDialogShowing() {
            return dialog.isShowing();
        }

        public void cancelDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public void setOnSelectedListener(OnSelectedListener l) {
            this.mOnSelectedListener = l;
        }


        /**
         * Set by create and returned on OK, so the chosen count stays tied to this product.
         */
        private long productId;
        /**
         * Each call builds a new dialog and replaces the one the builder held before.
         */
        public CartNumPickerDialog create(long productId) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.productId = productId;
            dialog = new CartNumPickerDialog(context);
            dialog.setCanceledOnTouchOutside(true);

            View layout = inflater.inflate(R.layout.cart_num_picker_layout, null);

            mOk = layout.findViewById(R.id.ok);
            mCancel = layout.findViewById(R.id.cancel);
            mWheelView = layout.findViewById(R.id.wheel);

            mOk.setOnClickListener(this);
            mCancel.setOnClickListener(this);

            initData();
            dialog.setContentView(layout);
            return dialog;
        }

        private void initData() {
            showList = new ArrayList<>();
            // Adds the items "1" to "5", because i stops before 6.
            for (int i = 1; i < 6; i++) {
                showList.add(String.valueOf(i));
            }
            // Offset and selection are set before the items, and the initial selection is index 2.
            mWheelView.setOffset(2);
            mWheelView.setSeletion(2);
            mWheelView.setItems(showList);
            // Selection changes are ignored here; the chosen item is read only when OK is tapped.
            mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ok:
                    // Parses the selected item text. Every item is a digit string, so the parse
                    // gets a number from 1 to 5.
                    mOnSelectedListener.setFinalData(productId,
                            Integer.valueOf(mWheelView.getSeletedItem()));
                    cancelDialog();
                    break;
                case R.id.cancel:
                    cancelDialog();
                    break;

            }
        }
    }

    /**
     * Called when OK is tapped, with the product id given to create and the chosen count.
     */
    public interface OnSelectedListener {
        void setFinalData(long productId, int count);
    }

}
