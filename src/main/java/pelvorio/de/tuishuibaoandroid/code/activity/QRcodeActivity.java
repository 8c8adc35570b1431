/*
 * Shows the signed-in user's card: a spaced form of the stored userId and, from the cached
 * UserModel, the name, rank label, bar code, QR code and avatar. All of this happens once in
 * showUserInfo during initContentView; the only interaction is the back icon.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.DecimalFormat;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;
import unnamed.PreferenceUtils;
import unnamed.UserPreferences;

public class QRcodeActivity extends BaseCompatActivity {

    @BindView(R.id.im_user_profile)
    ImageView imUserProfile;
    @BindView(R.id.tv_user_profile)
    TextView tvUserProfile;
    @BindView(R.id.tv_user_rank)
    TextView tvUserRank;
    @BindView(R.id.layout_im_user_profile)
    RelativeLayout layoutImUserProfile;
    @BindView(R.id.tv_parsed_user_id)
    TextView tvParsedUserId;
    @BindView(R.id.im_User_barCode)
    ImageView imUserBarCode;
    @BindView(R.id.im_User_qrCode)
    ImageView imUserQrCode;
    @BindView(R.id.label_scan_description)
    TextView labelScanDescription;
    private Long userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @OnClick(R.id.left_icon)
    public void onClick(View view) {
        finish();

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        showUserInfo();
    }

    private void showUserInfo() {
        // Defaults to 0 when no id is stored, so the shown number is then the offset alone.
        userId = PreferenceUtils.getLong(getApplicationContext(), "myPref", "userId", 0L);

         /*处理userId显示格式*/
        DecimalFormat df = new DecimalFormat("0");
        // Adds the offset as a double and prints the sum with pattern "0", which gives no decimals
        // and no grouping separators.
        String sdf = df.format(userId + 1.31905000911E11);

        StringBuilder stringBuilder = new StringBuilder();
        // Walks the digits from the right and appends a space after every third; reversing at the
        // end yields groups of three counted from the right, so "1234567" becomes "1 234 567".
        // When the digit count is a multiple of three, the last group also gets a space, so the
        // text starts with one.
        for (int i = 0; i < sdf.length(); i++) {
            char c = sdf.charAt(sdf.length() - i - 1);
            stringBuilder.append(c);
            if (i != 0 && (i + 1) % 3 == 0) {
                stringBuilder.append(" ");
            }
        }
        tvParsedUserId.setText(stringBuilder.reverse().toString());

        UserModel user = UserPreferences.load(getApplicationContext());
        // With no cached user, only the number is shown.
        if (user != null) {
            String name = user.getChinesename();
            String lastName = user.getChineseLastname();
            // Surname comes first with no separator; a null part appears as the text null.
            String username = lastName + name;
            // getRanking must be a valid index into Constants.lvlName, or this line throws
            // ArrayIndexOutOfBoundsException.
            String userLvlName = Constants.lvlName[user.getRanking()];

            String qrURL = user.getQrURL();
            String profileURL = user.getProfileURL();
            String barCodeURL = user.getBarCodeURL();
            tvUserRank.setText(userLvlName + "");

            if (!TextUtils.isEmpty(barCodeURL)) {
                ImageLoader.load(imUserBarCode, barCodeURL, null, null);
            }
            // Looks up the same view id that tvUserProfile is already bound to.
            TextView tvusername = (TextView) findViewById(R.id.tv_user_profile);
            tvusername.setText(username);
            if (!TextUtils.isEmpty(qrURL)) {
                ImageLoader.load(imUserQrCode, qrURL, null, null);
            }
            // Without a profile URL the default icon is set directly; with one, the default icon
            // serves as the placeholder.
            if (TextUtils.isEmpty(profileURL)) {
                imUserProfile.setImageResource(R.drawable.default_user_icon);
            } else {
                ImageLoader.load(imUserProfile, profileURL, ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                        .setPlaceHolderResId(R.drawable.default_user_icon)
                        .setRetrieveOnly(true)
                        .build(), null);
            }
        }
    }
}
