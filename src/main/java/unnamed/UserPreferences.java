/*
 * Keeps one signed-in user in the SharedPreferences file "myPref" in private mode (0). save writes
 * the fields of a UserModel under fixed keys and commits them synchronously. load rebuilds a
 * UserModel from the same keys, using 0, false or null for absent ones, and returns null when no
 * non-empty apiKey is stored. Both methods must use identical key strings, and the money totals
 * pass through text on both sides.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class UserPreferences {


    /**
     * Does nothing when context or user is null. Null or empty strings are stored as "", so every
     * string key but the password exists after a save.
     */
    public static void save(Context context, UserModel user) {
        // A null argument skips the whole save and leaves earlier values in place.
        if (context == null || user == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("myPref", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("userId", user.getUserId());
        editor.putString("apiKey", TextUtils.isEmpty(user.getApiKey()) ? "" : user.getApiKey());
        // The key includes its trailing semicolon, and load reads the same literal, so the two
        // must change together.
        editor.putBoolean("isApiKeyActive;", user.isApiKeyActive());
        editor.putString("telephone", TextUtils.isEmpty(user.getTelephone()) ? "" : user.getTelephone());


        // The password is not kept on the device, and one stored by an earlier save is removed.
        editor.remove("password");
        editor.putBoolean("isGuide", user.isGuide());

        editor.putString("lastname", TextUtils.isEmpty(user.getLastname()) ? "" : user.getLastname());
        editor.putString("firstname", TextUtils.isEmpty(user.getFirstname()) ? "" : user.getFirstname());
        editor.putString("chineseLastname", TextUtils.isEmpty(user.getChineseLastname()) ? "" : user.getChineseLastname());
        editor.putString("chinesename", TextUtils.isEmpty(user.getChinesename()) ? "" : user.getChinesename());
        editor.putString("address", TextUtils.isEmpty(user.getAddress()) ? "" : user.getAddress());
        editor.putString("email", TextUtils.isEmpty(user.getEmail()) ? "" : user.getEmail());
        editor.putString("passID", TextUtils.isEmpty(user.getPassID()) ? "" : user.getPassID());
        editor.putString("wechatID", TextUtils.isEmpty(user.getWechatID()) ? "" : user.getWechatID());
        editor.putString("alipayID", TextUtils.isEmpty(user.getAlipayID()) ? "" : user.getAlipayID());
        editor.putString("bankAccount", TextUtils.isEmpty(user.getBankAccount()) ? "" : user.getBankAccount());
        editor.putString("qrURL", TextUtils.isEmpty(user.getQrURL()) ? "" : user.getQrURL());
        editor.putString("barCodeURL", TextUtils.isEmpty(user.getBarCodeURL()) ? "" : user.getBarCodeURL());
        editor.putString("profileURL", TextUtils.isEmpty(user.getProfileURL()) ? "" : user.getProfileURL());
        editor.putString("referenceUserId", TextUtils.isEmpty(user.getReferenceUserId()) ? "" : user.getReferenceUserId());
        // Stored as an int and read back with getInt; SharedPreferences throws ClassCastException
        // when a key is read as another type.
        editor.putInt("ranking", user.getRanking());
        // Totals are stored as decimal text, so 12.5 becomes "12.5".
        editor.putString("totalConfirmedAmount", String.valueOf(user.getTotalConfirmedAmount()));
        editor.putString("totalRefund", String.valueOf(user.getTotalRefund()));
        editor.putString("totalStagedAmount", String.valueOf(user.getTotalStagedAmount()));
        editor.putString("thirdPartyId", TextUtils.isEmpty(user.getThirdPartyId()) ? "" : user.getThirdPartyId());
        editor.putBoolean("emailVerified", user.isEmailVerified());
        editor.putBoolean("passVerified", user.isPassVerified());
        editor.putBoolean("telephoneVerified", user.isTelephoneVerified());
        editor.putBoolean("firstBlood", user.isFirstBlood());
        // The selected form group id goes under the key "currentFormGroup", which load reads as
        // well.
        editor.putLong("currentFormGroup", user.getSelectedFormGroupId());

        // Written only when non-null, so otherwise an earlier saved value stays; load does not
        // read this key.
        if (user.getSignGdpr() != null)
            editor.putBoolean("is_sign_agreement", user.getSignGdpr());
        editor.commit();
    }

    public static UserModel load(Context context) {
        // Same file and mode as save.
        SharedPreferences sp = context.getSharedPreferences("myPref", 0);
        UserModel user = new UserModel();
        user.setUserId(sp.getLong("userId", 0L));
        user.setApiKey(sp.getString("apiKey", null));
        user.setApiKeyActive(sp.getBoolean("isApiKeyActive;", false));
        user.setTelephone(sp.getString("telephone", null));
        // save always removes this key, so after a save this yields null.
        user.setPassword(sp.getString("password", null));
        user.setGuide(sp.getBoolean("isGuide", false));
        user.setFirstname(sp.getString("firstname", null));
        user.setLastname(sp.getString("lastname", null));
        user.setChineseLastname(sp.getString("chineseLastname", null));
        user.setChinesename(sp.getString("chinesename", null));
        user.setEmail(sp.getString("email", null));
        user.setAddress(sp.getString("address", null));
        user.setPassID(sp.getString("passID", null));
        user.setWechatID(sp.getString("wechatID", null));
        user.setAlipayID(sp.getString("alipayID", null));
        user.setBankAccount(sp.getString("bankAccount", null));
        user.setQrURL(sp.getString("qrURL", null));
        user.setProfileURL(sp.getString("profileURL", null));
        user.setBarCodeURL(sp.getString("barCodeURL", null));
        user.setReferenceUserId(sp.getString("referenceUserId", null));
        user.setRanking(sp.getInt("ranking", 0));
        final String totalConfirmedAmount = sp.getString("totalConfirmedAmount", null);
        // An empty or missing total leaves the model's default; stored text such as "12.5" is
        // parsed back to a double.
        if (!TextUtils.isEmpty(totalConfirmedAmount))
            user.setTotalConfirmedAmount(Double.valueOf(totalConfirmedAmount));
        final String totalRefund = sp.getString("totalRefund", null);
        if (!TextUtils.isEmpty(totalRefund))
            user.setTotalRefund(Double.valueOf(totalRefund));
        final String totalStagedAmount = sp.getString("totalStagedAmount", null);
        if (!TextUtils.isEmpty(totalStagedAmount))
            user.setTotalStagedAmount(Double.valueOf(totalStagedAmount));
        user.setThirdPartyId(sp.getString("thirdPartyId", null));
        user.setTelephoneVerified(sp.getBoolean("telephoneVerified", false));
        user.setEmailVerified(sp.getBoolean("emailVerified", false));
        user.setPassVerified(sp.getBoolean("passVerified", false));
        user.setFirstBlood(sp.getBoolean("firstBlood", false));
        user.setSelectedFormGroupId(sp.getLong("currentFormGroup", 0));

        // The apiKey decides whether a user exists: save stores "" for a missing key, so such a
        // user loads as null and the model built above is dropped.
        if (TextUtils.isEmpty(sp.getString("apiKey", null))) {
            return null;
        }
        return user;
    }
}
