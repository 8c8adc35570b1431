/*
 * Builds a dialog with four SetttingItem rows (unionPay, wx, unionPayRealTime, sepaPay). The
 * nested Builder collects optional click listeners and then create(wxRate, ylRate) does the work.
 * It inflates the layout, gives each row a two-line coloured subtitle, wires only the listeners
 * that were set, and returns the dialog without showing it. The builder keeps the last dialog it
 * created, so isDialogShowing and cancelDialog act on that instance. Call create before either of
 * them.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * 提现 dialog 选择
 */
public class TxDialog extends Dialog {

    public TxDialog(Context context) {
        // Every instance uses the custom_dialog style; no other constructor is offered.
        super(context, R.style.custom_dialog);
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener wxClickListener;
        private DialogInterface.OnClickListener ylClickListener;
        private DialogInterface.OnClickListener unionPayRealTimeListener;
        private DialogInterface.OnClickListener sepaPayListener;
        /**
         * Stays null until create runs; each later create call replaces it with a new dialog.
         */
        private TxDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWXButton(DialogInterface.OnClickListener listener) {
            this.wxClickListener = listener;
            return this;
        }

        public Builder setYLButton(DialogInterface.OnClickListener listener) {
            this.ylClickListener = listener;
            return this;
        }

        public Builder setUnionPayRealTimeButton(DialogInterface.OnClickListener listener) {
            this.unionPayRealTimeListener = listener;
            return this;
        }

        public Builder setSepaPayButton(DialogInterface.OnClickListener listener) {
            this.sepaPayListener = listener;
            return this;
        }

        /**
         * Precondition: create must have run first, since a null dialog here throws
         * NullPointerException.
         */
        public boolean isDialogShowing(){
            return dialog.isShowing();
        }

        /**
         * Unlike isDialogShowing, this does nothing before create instead of throwing.
         */
        public void cancelDialog(){
            if(dialog != null)
                dialog.dismiss();
        }

        /**
         * Either rate may be null or empty; that row then shows the cur_rate_get_fail text instead
         * of a formatted rate.
         */
        public TxDialog create(String wxRate, String ylRate) {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new TxDialog(context);
            // A tap outside the content cancels the dialog.
            dialog.setCanceledOnTouchOutside(true);
            // With a null parent, the root element's layout_* attributes have no parent to apply
            // to, so the dialog's content view decides the final size.
            final View layout = inflater.inflate(R.layout.dialog_tx, null);
            // yinlian, weixin
            SetttingItem unionPay = (SetttingItem) layout.findViewById(R.id.unionPay);
            SetttingItem wx = (SetttingItem) layout.findViewById(R.id.wx);
            SetttingItem unionPayRealTime = (SetttingItem) layout.findViewById(R.id.unionPayRealTime);
            SetttingItem sepaPay = (SetttingItem)layout.findViewById(R.id.sepaPay);

            // Starts from the failure text and replaces it only for non-empty input. For example,
            // wxRate "6.8" is put into the cur_rate format, while null or "" keeps the failure
            // text.
            String wxRateNew = context.getResources().getString(R.string.cur_rate_get_fail);
            if(!TextUtils.isEmpty(wxRate)){
                wxRateNew = String.format(context.getResources().getString(R.string.cur_rate), wxRate);
            }

            String ylRateNew = context.getResources().getString(R.string.cur_rate_get_fail);
            if(!TextUtils.isEmpty(ylRate)){
                ylRateNew = String.format(context.getResources().getString(R.string.cur_rate), ylRate);
            }

            // unionPay and unionPayRealTime both show the ylRate text, and sepaPay shows a fixed
            // settlement string with no rate. wxRate appears only on the wx row.
            unionPay.setSubText(initSp(context.getResources().getString(R.string.withdraw_1_3), ylRateNew), 12);
            wx.setSubText(initSp(context.getResources().getString(R.string.withdraw_5_7), wxRateNew), 12);
            sepaPay.setSubText(initSp(context.getResources().getString(R.string.withdraw_1_3), context.getResources().getString(R.string.settlement_with_euro)),12);
            unionPayRealTime.setSubText(initSp(context.getResources().getString(R.string.withdraw_now), ylRateNew), 12);

            // A row with no listener gets no click handler, so tapping it does nothing.
            if (ylClickListener != null) {
                unionPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the builder's dialog field as read at click time. Nothing here
                        // dismisses the dialog, so a listener that wants it closed must dismiss
                        // it.
                        ylClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if (wxClickListener != null) {
                wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // wx, unionPayRealTime and sepaPay all report BUTTON_NEGATIVE, so the
                        // which argument cannot tell them apart. Only which listener fires
                        // identifies the row.
                        wxClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            if (unionPayRealTimeListener != null) {
                unionPayRealTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        unionPayRealTimeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            if (sepaPayListener != null) {
                sepaPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sepaPayListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Joins first, a newline and time, then colours from index first.length() to the end with
         * C10. For example, "abc" and "xy" give "abc\nxy" with span [3,6), which colours the
         * newline and the whole second line but not the first.
         */
        private SpannableString initSp(String first, String time) {
            StringBuilder sb = new StringBuilder();
            sb.append(first).append("\n").append(time);
            SpannableString sp = new SpannableString(sb.toString());
            sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.C10)), first.length(), sb.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sp;
        }

    }
}
