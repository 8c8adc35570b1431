package pelvorio.de.tuishuibaoandroid.code.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * Keys, limits and the value sets the backend uses. The enum constant names are the values sent
 * to and read from the server.
 */
public class Constants {

    /**
     * Limit handed to the photo compressor, both as largest file size (bytes) and as largest edge
     * (pixels).
     */
    public static final int COMPRESS_SIZE = 1024 * 1024;

    /**
     * "myPref" flag: the calculator tips were shown.
     */
    public static final String CALCULATOR_TIPS = "key_sp_calculator_tips";

    public static final long ONE_DAY = 24L * 60 * 60 * 1000;

    /**
     * Least time between two location uploads.
     */
    public static final long LAST_UPLOAD_LOCATION_TIME = 30L * 60 * 1000;

    /**
     * Bundle keys of the agreement screen.
     */
    public static final String NAME = "name";
    public static final String ADDRESS = "address";

    /**
     * Level names, indexed by the user's ranking.
     */
    public static final String[] lvlName = {"LV0", "LV1", "LV2", "LV3", "LV4", "LV5"};

    /**
     * Images of the four form steps, done and not yet done.
     */
    public static final int[] greenStepImages = {
            R.drawable.selected, R.drawable.selected, R.drawable.selected, R.drawable.selected};
    public static final int[] grayStepImages = {
            R.drawable.unselected, R.drawable.unselected, R.drawable.unselected, R.drawable.unselected};

    /**
     * Step index, 0 to 3, of each form state.
     */
    public static Map<FormState, Integer> FormStatusMapping() {
        Map<FormState, Integer> mapping = new HashMap<>();
        mapping.put(FormState.raw, 0);
        mapping.put(FormState.blocked, 1);
        mapping.put(FormState.handling, 2);
        mapping.put(FormState.complete, 3);
        return mapping;
    }

    /**
     * Text of a form's next-step button for each form state.
     */
    public static Map<FormState, String> NextStepBadgeMapping() {
        Map<FormState, String> mapping = new HashMap<>();
        mapping.put(FormState.raw, "上传小票");
        mapping.put(FormState.blocked, "查看原因");
        mapping.put(FormState.handling, "等待退税");
        mapping.put(FormState.complete, "已退税");
        return mapping;
    }

    /**
     * Intent extra keys of the web view screen.
     */
    public static class WebView {
        public static final String URL = "url";
        public static final String TITLE = "title";
    }

    public enum Payment {
        wechat, alipay, unionPay, unionPayRealTime, SEPA, PayPal
    }

    public enum FormState {
        raw, blocked, handling, complete
    }

    public enum FormStatusV2 {
        blockedReUpload, blockedViewDetails, rawVerifying, rawApproved, handling, complete,
        /**
         * Spacer row of the form list; never sent by the server.
         */
        spaceItem
    }

    public enum RefundType {
        all_refund, normal_refund
    }

    public enum NameListStatus {
        valid, invalid
    }

    public enum ImageStatus {
        notViewed, approved, disapproved
    }

    public enum Country {
        Germany
    }

    public enum CommissionStatus implements Parcelable {
        pending, conflict, cleared;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }

        public static final Creator<CommissionStatus> CREATOR = new Creator<CommissionStatus>() {
            @Override
            public CommissionStatus createFromParcel(Parcel in) {
                return CommissionStatus.valueOf(in.readString());
            }

            @Override
            public CommissionStatus[] newArray(int size) {
                return new CommissionStatus[size];
            }
        };
    }
}
