/*
 * Robolectric tests for the account screens after sign-up. Each test either registers a fresh
 * guide through AccountLoginTest's helpers or uses AppHost.logInAsGuide. It then drives a screen
 * and reads the result back from toasts, prefs and the server's copy of the user via me(). Dialogs
 * are reached through ShadowDialog.getLatestDialog, so each helper acts on the dialog shown last
 * and must run right after the tap that opens it. Picked photos and scanner results are handed in
 * as activity results instead of running a real picker or scanner.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelvorio.de.tuishuibaoandroid.AccountLoginTest.assertToast;
import static pelvorio.de.tuishuibaoandroid.AccountLoginTest.call;
import static pelvorio.de.tuishuibaoandroid.AccountLoginTest.str;
import static pelvorio.de.tuishuibaoandroid.AccountLoginTest.string;
import static pelvorio.de.tuishuibaoandroid.AppHost.prefs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AgreementActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationReActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FillUserInfoActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.QRcodeActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetPasswordActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateEmailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.VerifiyEmailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.VerifyAddressActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MyQRCodeDialog;
import unnamed.LoginModelCache;

/**
 * Identity and address, passport data, agreement, dashboard, member code, profile and its changes, referee,
 * log-out. Screens that change an account work on a guide newly registered through the registration screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    /**
     * Decoded once. photoFile writes these bytes unchanged into a new temp file whenever a test
     * needs a picture.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /**
     * Saving before a photo is picked gives upload_passport_warm. After the photo is picked, a
     * blank first name gives check_name. A filled form uploads the passport, finishes the screen
     * and leads to the address step, which shows "last,first" and the passport number.
     */
    @Test
    public void aNewGuideFillsInIdentityWithAPassportPhotoAndThenAnAddress() {
        Activity fill = AccountLoginTest.registerByEmail(AccountLoginTest.newEmail(), "Secret123!");
        assertTrue(fill instanceof FillUserInfoActivity);
        AppHost.type(fill, R.id.lastname, "Meyer");
        AppHost.type(fill, R.id.firstname, "Lena");
        AppHost.type(fill, R.id.passport, "C4X9K2L7M");
        AppHost.click(fill, R.id.security_save_button);
        assertToast(R.string.upload_passport_warm);
        AppHost.click(fill, R.id.right_subtext);
        pickAlbumPhoto(fill);
        AppHost.type(fill, R.id.firstname, " ");
        AppHost.click(fill, R.id.security_save_button);
        assertToast(R.string.check_name);
        AppHost.type(fill, R.id.firstname, "Lena");
        AppHost.click(fill, R.id.security_save_button);
        AppHost.waitFor("the passport upload", fill::isFinishing);
        assertToast(R.string.success_upload_pass);

        Activity address = AppHost.next(fill);
        assertTrue(address instanceof CertificationActivity2);
        assertEquals("Meyer,Lena", AppHost.text(address, R.id.pp_name_value));
        assertEquals("C4X9K2L7M", AppHost.text(address, R.id.pp_no_value));
        AppHost.click(address, R.id.comfirm);
        assertToast(R.string.address_not_null);
        AppHost.click(address, R.id.fill);
        Dialog picker = ShadowDialog.getLatestDialog();
        AppHost.click(picker.findViewById(R.id.city));
        AppHost.click(picker.findViewById(R.id.finish));
        // Tapping city and then finish before any province is chosen leaves the detail text empty.
        assertEquals("a city needs its province first", "", ((TextView) picker.findViewById(R.id.detail_address)).getText().toString());
        AppHost.click(picker.findViewById(R.id.province));
        // One finish tap is made for each of the three levels: province, city and district.
        for (int level = 0; level < 3; level++) {
            AppHost.click(picker.findViewById(R.id.finish));
        }
        TextView detail = picker.findViewById(R.id.detail_address);
        assertEquals("province, city and district are taken from china.json", "广东省珠海市金湾区", detail.getText().toString());
        // append keeps the region text already in the field, so the stored address is the region
        // followed by the street.
        detail.append("情侣路1号");
        AppHost.click(picker.findViewById(R.id.ok));
        AppHost.click(address, R.id.comfirm);
        AppHost.waitFor("the address", address::isFinishing);
        assertToast(R.string.certification_suc);
        assertTrue(AppHost.next(address) instanceof MainActivity);
        JsonObject user = me();
        assertEquals("广东省珠海市金湾区情侣路1号", str(user, "address"));
        assertEquals("C4X9K2L7M", str(user, "passID"));
        // The passport record is read from its own endpoint, separate from the user object.
        assertEquals("notViewed", str(call("GET", "v1/users/" + userId() + "/passports", apiKey(), null), "status"));
    }

    /**
     * recogResult has 19 entries and only indexes 2, 7, 8, 9 and 13 are set; the rest stay "-".
     * The shown name joins index 8 and index 9 as "WANG, XIAOMING". The Chinese name at index 2,
     * 王小明, reaches the server as last name 王 and given name 小明.
     */
    @Test
    public void aGuideCertifiesWithScannedPassportData() throws Exception {
        AccountLoginTest.registerByEmail(AccountLoginTest.newEmail(), "Secret123!");
        String[] scan = new String[19];
        java.util.Arrays.fill(scan, "-");
        scan[2] = "王小明";
        scan[7] = "CHN";
        scan[8] = "WANG";
        scan[9] = "XIAOMING";
        scan[13] = "E98765432";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class)
                .putExtra("recogResult", scan)
                .putExtra("fullPagePath", photoFile().getAbsolutePath());
        Activity certify = AppHost.open(intent);
        assertEquals("WANG, XIAOMING", AppHost.text(certify, R.id.pp_name_value));
        AppHost.click(certify, R.id.cbAgreement);
        AppHost.click(certify, R.id.comfirm);
        AppHost.waitFor("the certification", certify::isFinishing);
        assertToast(R.string.certification_suc);
        JsonObject user = me();
        assertEquals("E98765432", str(user, "passID"));
        assertEquals("王", str(user, "chineseLastname"));
        assertEquals("小明", str(user, "chinesename"));
        assertEquals("CHN", str(user, "nationality"));
    }

    /**
     * MainActivity starts the agreement screen. started finds that intent and the test opens it.
     * While the agreement is unsigned, back is refused with a toast and the screen stays open;
     * confirming signs it both in prefs and on the server.
     */
    @Test
    public void aNewGuideMustAcceptTheAgreementBeforeUsingTheApp() {
        AccountLoginTest.registerByEmail(AccountLoginTest.newEmail(), "Secret123!");
        Activity main = AppHost.launch();
        assertTrue(main instanceof MainActivity);
        Activity agreement = AppHost.open(started(AgreementActivity.class));
        agreement.onBackPressed();
        assertToast(R.string.agreement_before_leave);
        assertFalse(agreement.isFinishing());
        AppHost.click(agreement, R.id.confirm);
        AppHost.waitFor("the signature", agreement::isFinishing);
        assertTrue(prefs().getBoolean("is_sign_agreement", false));
        assertEquals("true", str(me(), "signGdpr"));
    }

    @Test
    public void theDashboardShowsTheServersFiguresAndTheMemberCode() {
        AppHost.logInAsGuide();
        Activity main = AppHost.launch();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        AppHost.idle();
        JsonObject statistics = call("GET", "v2/users/statistics", apiKey(), null);
        // The shown points are totalCommission times 100, rounded; for example, 3.21 becomes 321.
        String points = String.valueOf(Math.round(statistics.get("totalCommission").getAsDouble() * 100));
        AppHost.waitFor("the figures", () -> points.equals(AppHost.text(main, R.id.value_point)));
        assertEquals(str(statistics, "totalAssistedForms"), AppHost.text(main, R.id.value_total));

        AppHost.click(main, R.id.iv_qr);
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code instanceof MyQRCodeDialog);
        assertTrue(code.isShowing());
        ((android.view.ViewGroup) code.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse("a tap closes the code", code.isShowing());

        // profileURL points at the stub server's no-avatar image before the card opens.
        prefs().edit().putString("profileURL", AppHost.backend().restBaseUrl() + "files/img/no-avatar.png").commit();
        Activity card = AppHost.open(QRcodeActivity.class);
        // trim drops any spaces around the shown code before comparing.
        assertEquals("131 905 001 912", AppHost.text(card, R.id.tv_parsed_user_id).trim());
        assertEquals("施密特安娜", AppHost.text(card, R.id.tv_user_profile));
        android.graphics.drawable.Drawable avatar = ((ImageView) card.findViewById(R.id.im_user_profile)).getDrawable();
        // A null drawable maps to 0 and fails the check, so the default icon must actually be set
        // as the drawable.
        assertEquals("an avatar that has not come shows the default one", R.drawable.default_user_icon,
                avatar == null ? 0 : shadowOf(avatar).getCreatedFromResId());
    }

    /**
     * logInAsGuide signs in the fixed guide whose approved passport number and name these checks
     * expect.
     */
    @Test
    public void theProfileShowsTheApprovedPassportAndOpensTheReadOnlyCertification() {
        AppHost.logInAsGuide();
        Activity profile = AppHost.open(ProfileActivity.class);
        AppHost.waitFor("the passport status", () -> AppHost.text(profile, R.id.passport).contains("C01X00T47"));
        assertEquals("Schmidt, Anna", AppHost.text(profile, R.id.username));
        AppHost.click(profile, R.id.realname);
        Activity certified = AppHost.next(profile);
        assertTrue(certified instanceof CertificationReActivity);
        AppHost.click(certified, R.id.right_subtext);
        assertTrue("a new passport is filled in from there", AppHost.next(certified) instanceof FillUserInfoActivity);
    }

    /**
     * Success is judged only on the server: the user's profileURL must come to contain the upload
     * path.
     */
    @Test
    public void theAvatarIsReplacedByAPickedPhoto() {
        AccountLoginTest.registerByEmail(AccountLoginTest.newEmail(), "Secret123!");
        Activity profile = AppHost.open(ProfileActivity.class);
        AppHost.click(profile, R.id.user_icon);
        pickAlbumPhoto(profile);
        AppHost.waitFor("the new avatar", () -> str(me(), "profileURL").contains("/files/up/"));
    }

    /**
     * An empty detail address is refused with exception_add_address. Once an address is saved, the
     * same row opens VerifyAddressActivity instead of the dialog. Choosing to change it there
     * brings the address dialog back to the profile.
     */
    @Test
    public void thePostalAddressIsSetAndThenChanged() {
        AccountLoginTest.registerByEmail(AccountLoginTest.newEmail(), "Secret123!");
        Activity profile = AppHost.open(ProfileActivity.class);
        AppHost.click(profile, R.id.address);
        confirmAddress("");
        assertToast(R.string.exception_add_address);
        AppHost.click(profile, R.id.address);
        confirmAddress("Hauptstraße 5, 10115 Berlin");
        AppHost.waitFor("the address", () -> string(R.string.save_address_suc).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Hauptstraße 5, 10115 Berlin", str(me(), "address"));

        profile = AppHost.open(ProfileActivity.class);
        AppHost.click(profile, R.id.address);
        Activity shown = AppHost.next(profile);
        assertTrue(shown instanceof VerifyAddressActivity);
        assertEquals("Hauptstraße 5, 10115 Berlin", AppHost.text(shown, R.id.value));
        AppHost.click(shown, R.id.right_subtext);
        // The result the shown screen set is delivered to the profile with receiveResult, using
        // that screen's own intent and result code. After that, the profile shows the address
        // dialog again.
        shadowOf(profile).receiveResult(shown.getIntent(), shadowOf(shown).getResultCode(), null);
        confirmAddress("Ringstraße 9, 80331 München");
        AppHost.waitFor("the new address", () -> "Ringstraße 9, 80331 München".equals(str(me(), "address")));
    }

    /**
     * Saving before a region is chosen gives choose_detail. Picking another province resets city
     * and district to the choose label, so city and district are picked again afterwards. The
     * first save converts the street into pinyin in the field and shows py_ok; only a second save
     * stores it. The stored text is region, street, comma, postcode: 广东省深圳市南山区 + "REN MIN LU 8 HAO
     * " + "," + 518000.
     */
    @Test
    public void theFullAddressFormWantsARegionThenShowsTheStreetInPinyinAndSaves() {
        AppHost.logInAsGuide();
        Activity form = AppHost.open(AddressActivity.class);
        AppHost.click(form, R.id.save_address_button);
        assertToast(R.string.choose_detail);

        // Indexes are positions in each picker's list, so the second province pick (index 2)
        // changes the province chosen at index 1.
        pick(form, R.id.province_relativeLayout, 1);
        pick(form, R.id.city_relativeLayout, 0);
        pick(form, R.id.district_relativeLayout, 0);
        pick(form, R.id.province_relativeLayout, 2);
        assertEquals("another province drops the city and district", string(R.string.choose) + string(R.string.choose),
                AppHost.text(form, R.id.city_text_view) + AppHost.text(form, R.id.district_text_view));
        pick(form, R.id.city_relativeLayout, 1);
        pick(form, R.id.district_relativeLayout, 2);
        assertEquals("广东省深圳市南山区", AppHost.text(form, R.id.province_text_view)
                + AppHost.text(form, R.id.city_text_view) + AppHost.text(form, R.id.district_text_view));
        AppHost.type(form, R.id.postcode_edit_text, "518000");
        AppHost.type(form, R.id.detail_address_edit_text, "人民路8号");
        AppHost.click(form, R.id.save_address_button);
        assertTrue(AppHost.texts(form).contains(string(R.string.py_ok)));
        assertEquals("REN MIN LU 8 HAO ", AppHost.text(form, R.id.detail_address_edit_text));
        AppHost.click(form, R.id.save_address_button);
        AppHost.waitFor("the saved address", form::isFinishing);
        assertToast(R.string.save_address_suc);
        assertEquals("广东省深圳市南山区REN MIN LU 8 HAO ,518000", str(me(), "address"));
    }

    /**
     * A malformed address is refused locally, and an address bound to another account is refused
     * by the server. A leading space is trimmed as it is typed, with a trim_done toast. Binding
     * then saves the e-mail in prefs, and confirming the dialog closes the screen.
     */
    @Test
    public void anEMailIsBoundAfterTheChecks() {
        AccountLoginTest.registerByPhone(AccountLoginTest.newPhone(), "Secret123!");
        Activity profile = AppHost.open(ProfileActivity.class);
        AppHost.click(profile, R.id.email);
        Activity update = AppHost.next(profile);
        assertTrue(update instanceof UpdateEmailActivity);
        AppHost.type(update, R.id.et_email, "guide@example");
        AppHost.click(update, R.id.btn_email_confirm);
        assertToast(R.string.pls_enter_email_correctly);
        AppHost.type(update, R.id.et_email, "guide@example.com");
        AppHost.click(update, R.id.btn_email_confirm);
        AppHost.waitFor("the refusal", () -> string(R.string.email_already_binded).equals(ShadowToast.getTextOfLatestToast()));

        String email = AccountLoginTest.newEmail();
        AppHost.type(update, R.id.et_email, " " + email);
        assertToast(R.string.trim_done);
        assertEquals(email, AppHost.text(update, R.id.et_email));
        AppHost.click(update, R.id.btn_email_confirm);
        AppHost.waitFor("the binding", () -> email.equals(prefs().getString("email", "")));
        confirmLatestDialog();
        assertTrue(update.isFinishing());
        assertEquals(email, str(me(), "email"));
    }

    @Test
    public void aBoundEMailIsShownBeforeItIsChanged() {
        String email = AccountLoginTest.newEmail();
        AccountLoginTest.registerByEmail(email, "Secret123!");
        Activity profile = AppHost.open(ProfileActivity.class);
        AppHost.click(profile, R.id.email);
        Activity shown = AppHost.next(profile);
        assertTrue(shown instanceof VerifiyEmailActivity);
        assertEquals(email, AppHost.text(shown, R.id.value));
        AppHost.click(shown, R.id.right_subtext);
        assertTrue(AppHost.next(shown) instanceof UpdateEmailActivity);
    }

    /**
     * The number is 139 followed by the last eight digits of nanoTime, zero-padded; for example, a
     * remainder of 12345 gives 13900012345. Prefs keep this bare number, while the server stores
     * it with +86.
     */
    @Test
    public void thePhoneNumberIsChangedWithAVerificationCode() {
        AccountLoginTest.registerByEmail(AccountLoginTest.newEmail(), "Secret123!");
        Activity profile = AppHost.open(ProfileActivity.class);
        AppHost.click(profile, R.id.phone);
        Activity update = AppHost.next(profile);
        assertTrue(update instanceof UpdateTelephoneActivity);
        AppHost.type(update, R.id.et_update_phone, "2345");
        AppHost.click(update, R.id.tv_test_code);
        assertToast(R.string.error_phone_format);
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        AppHost.type(update, R.id.et_update_phone, phone);
        AppHost.click(update, R.id.btn_tel_confirm);
        // Confirming without a code is refused before any code has been requested.
        assertToast(R.string.verification_code_is_empty);
        AppHost.click(update, R.id.tv_test_code);
        AppHost.waitFor("the code", () -> string(R.string.confirm_code_send_success).equals(ShadowToast.getTextOfLatestToast()));
        AppHost.type(update, R.id.update_tel_confirm_code, AccountLoginTest.smsCode("+86" + phone));
        AppHost.click(update, R.id.btn_tel_confirm);
        AppHost.waitFor("the new number", update::isFinishing);
        assertEquals(phone, prefs().getString("telephone", ""));
        assertEquals("+86" + phone, str(me(), "telephone"));
    }

    /**
     * A missing confirmation gives error_field_required and a differing one gives
     * error_password_identical. The new password is then proven by logging in directly against the
     * server by e-mail.
     */
    @Test
    public void thePasswordIsChangedAfterTheChecks() {
        String email = AccountLoginTest.newEmail();
        AccountLoginTest.registerByEmail(email, "Secret123!");
        Activity profile = AppHost.open(ProfileActivity.class);
        AppHost.click(profile, R.id.pwd);
        Activity change = AppHost.next(profile);
        assertTrue(change instanceof ResetPasswordActivity);
        AppHost.type(change, R.id.password_old, "Secret123!");
        AppHost.type(change, R.id.password_new, "Changed123!");
        AppHost.click(change, R.id.security_save_button);
        assertToast(R.string.error_field_required);
        AppHost.type(change, R.id.password_change_check, "Changed124!");
        AppHost.click(change, R.id.security_save_button);
        assertToast(R.string.error_password_identical);
        AppHost.type(change, R.id.password_change_check, "Changed123!");
        AppHost.click(change, R.id.security_save_button);
        AppHost.waitFor("the change", change::isFinishing);
        assertToast(R.string.change_password_successful);
        JsonObject login = new JsonObject();
        login.addProperty("email", email);
        login.addProperty("password", "Changed123!");
        assertTrue(str(call("POST", "v1/auth/login", null, login), "apiKey").length() > 0);
    }

    /**
     * The server's refusal text is shown verbatim as the toast, and the screen stays open.
     */
    @Test
    public void aWrongOldPasswordShowsTheServersRefusal() {
        AppHost.logInAsGuide();
        Activity profile = AppHost.open(ProfileActivity.class);
        AppHost.click(profile, R.id.pwd);
        Activity change = AppHost.next(profile);
        AppHost.type(change, R.id.password_old, "Wrong1234!");
        AppHost.type(change, R.id.password_new, "Changed123!");
        AppHost.type(change, R.id.password_change_check, "Changed123!");
        AppHost.click(change, R.id.security_save_button);
        AppHost.waitFor("the refusal", () -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }

    /**
     * A scanned code carrying the guide's own id gives this_is_your_qr. A bare number opens no
     * confirm dialog. Another guide's code asks for confirmation, but the server refuses it
     * because a referee is already set, so referenceUserId stays 1001.
     */
    @Test
    public void theRefereeFromTheInvitationIsShownAndAScannedCodeCannotReplaceIt() {
        AccountLoginTest.registerByPhone(AccountLoginTest.newPhone(), "Secret123!");
        AppHost.waitFor("the redeemed invitation", () -> "1001".equals(str(me(), "referenceUserId")));
        Activity shown = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ReferenceUserActivity.class)
                .putExtra("hasReferenceUser", true));
        AppHost.waitFor("the referee's name", () -> "施密特安娜".equals(AppHost.text(shown, R.id.tv_refer_name)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity referee = AppHost.open(ReferenceUserActivity.class);
        AppHost.click(referee, R.id.im_scan_add_reference);
        scan(referee, "https://www.example.com/qr/userId/" + userId());
        assertToast(R.string.this_is_your_qr);
        AppHost.click(referee, R.id.im_scan_add_reference);
        AppHost.returnScan(referee, "12345");
        assertFalse("a plain number is no referee's code", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        AppHost.click(referee, R.id.im_scan_add_reference);
        scan(referee, "https://www.example.com/qr/userId/1002");
        confirmLatestDialog();
        AppHost.waitFor("the refusal", () -> string(R.string.set_referee_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1001", str(me(), "referenceUserId"));
    }

    /**
     * The apiKey is read before logging out. Afterwards, a statistics call with that key yields no
     * totalCommission, which str turns into "" for a JSON refusal and for a non-JSON body alike.
     */
    @Test
    public void loggingOutWipesTheAccountAndReturnsToTheWelcomeScreen() {
        AccountLoginTest.registerByEmail(AccountLoginTest.newEmail(), "Secret123!");
        String apiKey = apiKey();
        Activity profile = AppHost.open(ProfileActivity.class);
        AppHost.click(profile, R.id.logout);
        AppHost.waitFor("the log-out", () -> prefs().getLong("userId", -1) == -1);
        assertTrue(AppHost.next(profile) instanceof NewLoginActivity);
        // An empty value here covers both an error status and any body that is not a JSON object.
        assertEquals("the server dropped the key", "", str(call("GET", "v2/users/statistics", apiKey, null), "totalCommission"));
    }

    /**
     * The cached sign-in is cleared to null after it has appeared, and then the app is launched
     * again. The test expects the welcome screen to be started.
     */
    @Test
    public void aRefusedTokenWithNoStoredSignInLogsOut() {
        AppHost.logInAsGuide();
        AppHost.waitFor("the OAuth sign-in", () -> LoginModelCache.getLoginModel(RuntimeEnvironment.getApplication()) != null);
        LoginModelCache.saveLoginModel(RuntimeEnvironment.getApplication(), null);
        AppHost.launch();
        AppHost.waitFor("the welcome screen", () -> {
            // Each poll removes one started intent, so earlier starts are dropped until the
            // welcome screen is found.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(NewLoginActivity.class.getName());
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The intent of the next started screen of this type; screens started before it (or without a component) are passed over. */
    private static Intent started(Class<? extends Activity> type) {
        // getNextStartedActivity removes each intent it returns, so every intent passed over here
        // is gone for later checks.
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " was started");
    }

    private static long userId() {
        return prefs().getLong("userId", -1);
    }

    private static String apiKey() {
        return prefs().getString("apiKey", "");
    }

    /** The signed-in user as the server now holds it. */
    private static JsonObject me() {
        return call("GET", "v1/users/" + userId(), apiKey(), null);
    }

    private static File photoFile() throws Exception {
        // Each call creates a new, uniquely named temp file, so repeated picks never share a path.
        File file = File.createTempFile("passport", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return file;
    }

    /** Taps "album" in the shown photo dialog and hands back a picked image as the album's result would. */
    private static void pickAlbumPhoto(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.photo_album).performClick();
        AppHost.idle();
        // The intent started by the album tap is used as the request that receiveResult answers,
        // so the screen sees its own request returned with RESULT_OK and a file Uri.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile())));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AppHost.idle();
    }

    /** Taps the positive button of the alert dialog shown last. */
    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The last dialog must be either the support or the framework AlertDialog; any other type
        // fails the cast to the framework one.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        AppHost.idle();
    }

    /** Taps a row of the address form, turns the picker it shows to the entry at index and taps OK. */
    private static void pick(Activity form, int row, int index) {
        AppHost.click(form, row);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup custom = dialog.findViewById(android.R.id.custom);
        ((NumberPicker) ((ViewGroup) custom.getChildAt(0)).getChildAt(0)).setValue(index);
        AppHost.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Types a detail address into the shown address dialog and confirms it. */
    private static void confirmAddress(String text) {
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.detail_address)).setText(text);
        AppHost.click(dialog.findViewById(R.id.ok));
    }

    /** The scanner (zbar, native) can't run here: hands the screen the result it would return for a QR text. */
    private static void scan(Activity screen, String qrText) {
        // The QR text is Base64-encoded from UTF-8 with NO_WRAP, so no line break is added to the
        // string handed back.
        AppHost.returnScan(screen,
                Base64.encodeToString(qrText.getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
