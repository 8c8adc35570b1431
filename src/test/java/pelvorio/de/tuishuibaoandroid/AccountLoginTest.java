/*
 * Robolectric tests that drive the login, registration and password-reset screens through AppHost.
 * They check each outcome in toasts, in shared preferences and in the stub server's REST API,
 * which is read with call. Each test starts from openLogin or openRegist, and both call
 * AppHost.backend() before opening the welcome screen. The static helpers are package-visible and
 * AccountProfileTest reuses them to register guides and read server state. newEmail and newPhone
 * draw from one shared counter, so each registration in a run gets its own address or number.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelvorio.de.tuishuibaoandroid.AppHost.prefs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.FillUserInfoActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NationalityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import unnamed.LoginModelCache;

/** Log in, dialing code, register as a guide, reset a forgotten password, and their checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    /**
     * The seed is the current time modulo 10,000,000, so it is below 10^7 and differs between
     * runs. incrementAndGet gives every caller a new value within a run; for example, a seed of
     * 4567890 makes the next newPhone return 1704567891.
     */
    private static final AtomicLong UNIQUE = new AtomicLong(System.currentTimeMillis() % 10000000L);

    /**
     * Picking Germany in the country list finishes that list and writes +49 back into the login
     * screen. After the log-in, the test expects this guide's stored userId to be 1001 and a
     * non-empty apiKey.
     */
    @Test
    public void aGuideLogsInByPhoneWithAPickedDialingCodeAndLandsOnHome() {
        Activity login = openLogin();
        AppHost.click(login, R.id.country_code_text);
        Activity countries = AppHost.next(login);
        assertTrue(countries instanceof NationalityActivity);
        pickRow(countries, "Germany");
        assertTrue(countries.isFinishing());
        assertEquals("+49", AppHost.text(login, R.id.country_code_text));

        AppHost.type(login, R.id.et_phone, "15112345678");
        AppHost.type(login, R.id.et_pwd, "Guide1234!");
        AppHost.click(login, R.id.btn_tel_confirm);
        // The log-in completes asynchronously, so login::isFinishing is handed to AppHost.waitFor
        // as a condition rather than asserted once.
        AppHost.waitFor("the log-in", login::isFinishing);
        assertTrue(AppHost.next(login) instanceof MainActivity);
        assertEquals(1001L, prefs().getLong("userId", -1));
        assertTrue(prefs().getString("apiKey", "").length() > 0);
    }

    /**
     * The refusal is seen only through the not_auth toast. The login screen staying open and the
     * apiKey still being "" show that nothing from this sign-in was saved.
     */
    @Test
    public void aTouristIsRefusedAsNotAGuide() {
        Activity login = openLogin();
        AppHost.click(login, R.id.by_email);
        AppHost.type(login, R.id.et_email, "tourist@example.com");
        AppHost.type(login, R.id.et_pwd, "Tourist1234!");
        AppHost.click(login, R.id.btn_tel_confirm);
        AppHost.waitFor("the refusal", () -> string(R.string.not_auth).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", prefs().getString("apiKey", ""));
    }

    /**
     * assertToast is called right after each tap with no waiting, so every check in this test must
     * show its toast synchronously, before any request is made.
     */
    @Test
    public void theLogInChecksPhoneEMailAndPasswordBeforeAsking() {
        Activity login = openLogin();
        AppHost.click(login, R.id.btn_tel_confirm);
        assertToast(R.string.hint_please_phone);

        // The dialing code defaults to +86 here, and the four-digit number typed under it is
        // refused for its format.
        assertEquals("+86", AppHost.text(login, R.id.country_code_text));
        AppHost.type(login, R.id.et_phone, "2345");
        AppHost.type(login, R.id.et_pwd, "Guide1234!");
        AppHost.click(login, R.id.btn_tel_confirm);
        assertToast(R.string.error_phone_format);

        AppHost.click(login, R.id.by_email);
        AppHost.type(login, R.id.et_email, "guide@example");
        AppHost.type(login, R.id.et_pwd, "Guide1234!");
        AppHost.click(login, R.id.btn_tel_confirm);
        assertToast(R.string.pls_check_email);
        AppHost.type(login, R.id.et_email, "guide@example.com");
        // Because typing the e-mail empties et_pwd, the next tap is refused for the missing
        // password rather than for the e-mail.
        assertEquals("editing the e-mail clears the password", "", AppHost.text(login, R.id.et_pwd));
        AppHost.click(login, R.id.btn_tel_confirm);
        assertToast(R.string.error_field_required);
        assertFalse(login.isFinishing());
    }

    /**
     * No SMS arrives in the test, so smsCode reads the verification code back from the server
     * using the full +49 number. The invitation code's effect is then polled on the server with
     * the new user's own apiKey until referenceUserId reads 1001.
     */
    @Test
    public void aGuideRegistersByPhoneWithVerificationAndInvitationCodes() {
        String phone = newPhone();
        Activity regist = openRegist();
        AppHost.click(regist, R.id.country_code_text);
        pickRow(AppHost.next(regist), "Germany");
        AppHost.type(regist, R.id.et_phone, phone);
        AppHost.click(regist, R.id.verify_code);
        AppHost.waitFor("the code", () -> string(R.string.confirm_code_send_success).equals(ShadowToast.getTextOfLatestToast()));
        AppHost.type(regist, R.id.et_code, smsCode("+49" + phone));
        AppHost.click(regist, R.id.cbAgreement);
        fillPasswordsAndCode(regist, "Secret123!", "Secret123!", "WELCOME2018");
        AppHost.click(regist, R.id.btn_tel_confirm);
        // A positive userId in prefs marks the finished registration. Only after that is the next
        // started screen expected to be the info form.
        AppHost.waitFor("the new account", () -> prefs().getLong("userId", -1) > 0);
        assertTrue(AppHost.next(regist) instanceof FillUserInfoActivity);
        assertEquals("+49" + phone, prefs().getString("telephone", ""));
        String apiKey = prefs().getString("apiKey", "");
        AppHost.waitFor("the redeemed invitation", () -> "1001".equals(
                str(call("GET", "v1/users/" + prefs().getLong("userId", -1), apiKey, null), "referenceUserId")));
    }

    /**
     * The checks run in this order: the agreement box, matching passwords, length (Short1! has 7
     * characters), and a blank invitation code ("  " counts as empty). After those come two
     * refusals from the server, one for the code and one for the e-mail.
     */
    @Test
    public void theRegistrationChecksAgreementPasswordsAndCodes() {
        Activity regist = openRegist();
        AppHost.click(regist, R.id.by_email);
        AppHost.type(regist, R.id.et_email, "guide@example.com");
        fillPasswordsAndCode(regist, "Secret123!", "Secret123!", "WELCOME2018");
        AppHost.click(regist, R.id.btn_tel_confirm);
        assertToast(R.string.should_check);

        AppHost.click(regist, R.id.cbAgreement);
        fillPasswordsAndCode(regist, "Secret123!", "Secret124!", "WELCOME2018");
        AppHost.click(regist, R.id.btn_tel_confirm);
        assertToast(R.string.error_password_identical);
        fillPasswordsAndCode(regist, "Short1!", "Short1!", "WELCOME2018");
        AppHost.click(regist, R.id.btn_tel_confirm);
        assertToast(R.string.pwd_length_error);
        fillPasswordsAndCode(regist, "Secret123!", "Secret123!", "  ");
        AppHost.click(regist, R.id.btn_tel_confirm);
        assertToast(R.string.auth_code_hint);

        // The invitation refusal is compared with the server's literal message, not with a string
        // resource, so this check changes only when the server's text changes.
        fillPasswordsAndCode(regist, "Secret123!", "Secret123!", "EXPIRED01");
        AppHost.click(regist, R.id.btn_tel_confirm);
        AppHost.waitFor("the used-up code", () -> "邀请码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        fillPasswordsAndCode(regist, "Secret123!", "Secret123!", "WELCOME2018");
        AppHost.click(regist, R.id.btn_tel_confirm);
        AppHost.waitFor("the refusal", () -> string(R.string.user_already_exist).equals(ShadowToast.getTextOfLatestToast()));
        // -1 is the default passed to getLong, so this proves that none of the refused attempts
        // stored a userId.
        assertEquals(-1L, prefs().getLong("userId", -1));
    }

    /**
     * After an e-mail registration, a second sign-in result is cached by LoginModelCache. The test
     * polls until that result exists and its access token, sent with a bearer prefix, reads back
     * the same userId.
     */
    @Test
    public void aGuideRegisteredByEMailIsSignedInToTheMsServerToo() {
        registerByEmail(newEmail(), "Secret123!");
        String userId = String.valueOf(prefs().getLong("userId", -1));
        AppHost.waitFor("the OAuth sign-in of the new guide", () -> {
            MsLoginModel signIn = LoginModelCache.getLoginModel(RuntimeEnvironment.getApplication());
            return signIn != null
                    && userId.equals(str(call("GET", "v1/users/" + userId, "bearer " + signIn.getAccess_token(), null), "userId"));
        });
    }

    @Test
    public void aForgottenPasswordIsResetByPhone() {
        String phone = newPhone();
        registerByPhone(phone, "Secret123!");
        Activity login = openLogin();
        AppHost.click(login, R.id.forget_pwd);
        Activity reset = AppHost.next(login);
        assertTrue(reset instanceof ResetActivity);
        AppHost.click(reset, R.id.country_code_text);
        pickRow(AppHost.next(reset), "Germany");
        AppHost.type(reset, R.id.et_phone, phone);
        AppHost.click(reset, R.id.verify_code);
        AppHost.waitFor("the code", () -> string(R.string.confirm_code_send_success).equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code is chosen so that it can never equal the real one: 000001 if the server's
        // code happens to be 000000, otherwise 000000.
        AppHost.type(reset, R.id.et_code, "000000".equals(smsCode("+49" + phone)) ? "000001" : "000000");
        AppHost.type(reset, R.id.et_pwd, "Renewed123!");
        AppHost.click(reset, R.id.btn_tel_confirm);
        AppHost.waitFor("the wrong code", () -> string(R.string.confirm_code_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());

        AppHost.type(reset, R.id.et_code, smsCode("+49" + phone));
        AppHost.click(reset, R.id.btn_tel_confirm);
        AppHost.waitFor("the reset", reset::isFinishing);
        // The success toast is read only after the screen has finished, so it is the last toast
        // shown by the reset.
        assertEquals(string(R.string.reset_password_success), ShadowToast.getTextOfLatestToast());
        JsonObject login2 = new JsonObject();
        login2.addProperty("telephone", "+49" + phone);
        login2.addProperty("password", "Renewed123!");
        // The new password is proven by logging in directly against the server with telephone and
        // password and getting back a non-empty apiKey.
        assertTrue(str(call("POST", "v1/auth/login", null, login2), "apiKey").length() > 0);
    }

    /**
     * An address with no domain fails the local format check at once. An unknown address is
     * refused by the server and the screen stays open. Only the address of an existing account
     * closes the screen.
     */
    @Test
    public void aForgottenPasswordIsResetByEMail() {
        Activity login = openLogin();
        AppHost.click(login, R.id.forget_pwd);
        Activity reset = AppHost.next(login);
        AppHost.click(reset, R.id.by_email);
        AppHost.type(reset, R.id.et_email, "guide@");
        AppHost.click(reset, R.id.btn_tel_confirm);
        assertToast(R.string.pls_check_email);
        AppHost.type(reset, R.id.et_email, "nobody@example.com");
        AppHost.click(reset, R.id.btn_tel_confirm);
        AppHost.waitFor("the refusal", () -> string(R.string.confirm_email_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        AppHost.type(reset, R.id.et_email, "guide@example.com");
        AppHost.click(reset, R.id.btn_tel_confirm);
        AppHost.waitFor("the e-mail", reset::isFinishing);
        // validation_email_sent_pls_validate is a format string, so the expected toast has the
        // submitted address substituted into it.
        assertEquals(String.format(string(R.string.validation_email_sent_pls_validate), "guide@example.com"),
                ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers (also used by the other Account tests)

    static Activity openLogin() {
        AppHost.backend();
        Activity welcome = AppHost.open(NewLoginActivity.class);
        AppHost.click(welcome, R.id.login);
        Activity login = AppHost.next(welcome);
        // The instanceof check makes a wrong tap target fail here, instead of in a later step that
        // would be harder to read.
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    static Activity openRegist() {
        AppHost.backend();
        Activity welcome = AppHost.open(NewLoginActivity.class);
        AppHost.click(welcome, R.id.regist);
        Activity regist = AppHost.next(welcome);
        assertTrue(regist instanceof RegistActivity);
        return regist;
    }

    /** Registers a new guide by e-mail through the registration screen; returns the screen it leads to. */
    static Activity registerByEmail(String email, String password) {
        Activity regist = openRegist();
        AppHost.click(regist, R.id.by_email);
        AppHost.type(regist, R.id.et_email, email);
        AppHost.click(regist, R.id.cbAgreement);
        fillPasswordsAndCode(regist, password, password, "WELCOME2018");
        AppHost.click(regist, R.id.btn_tel_confirm);
        AppHost.waitFor("the new account", () -> prefs().getLong("userId", -1) > 0);
        return AppHost.next(regist);
    }

    /** Registers a new guide with a German number through the registration screen. */
    static Activity registerByPhone(String phone, String password) {
        // Same flow as registerByEmail plus the SMS step. The code-sent toast must appear before
        // smsCode is read, and the code is looked up with +49 because Germany is picked.
        Activity regist = openRegist();
        AppHost.click(regist, R.id.country_code_text);
        pickRow(AppHost.next(regist), "Germany");
        AppHost.type(regist, R.id.et_phone, phone);
        AppHost.click(regist, R.id.verify_code);
        AppHost.waitFor("the code", () -> string(R.string.confirm_code_send_success).equals(ShadowToast.getTextOfLatestToast()));
        AppHost.type(regist, R.id.et_code, smsCode("+49" + phone));
        AppHost.click(regist, R.id.cbAgreement);
        fillPasswordsAndCode(regist, password, password, "WELCOME2018");
        AppHost.click(regist, R.id.btn_tel_confirm);
        AppHost.waitFor("the new account", () -> prefs().getLong("userId", -1) > 0);
        return AppHost.next(regist);
    }

    static String newEmail() {
        return "guide" + UNIQUE.incrementAndGet() + "@example.com";
    }

    /** A German mobile number no other test uses. */
    static String newPhone() {
        // This is "170" followed by the counter, for example 1704567891; it is ten digits whenever
        // the counter has seven digits.
        return "170" + UNIQUE.incrementAndGet();
    }

    /**
     * All three fields are typed on every call, so a test varies one of them by passing the other
     * two unchanged.
     */
    static void fillPasswordsAndCode(Activity regist, String pwd, String pwdAgain, String inviteCode) {
        AppHost.type(regist, R.id.et_pwd, pwd);
        AppHost.type(regist, R.id.et_pwd_ok, pwdAgain);
        AppHost.type(regist, R.id.et_auth_code, inviteCode);
    }

    /** Taps the row of the country list that shows the given name. */
    static void pickRow(Activity countries, String name) {
        // A RecyclerView creates child rows only during a layout pass. Measuring and laying it out
        // at 1080 by 5000 pixels creates rows only for the entries that fit in that height, so a
        // name further down would not be found.
        RecyclerView list = countries.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contains compares whole strings, so a row matches only if one of its TextViews, at
            // any depth, shows exactly this name.
            if (textsOf(row).contains(name)) {
                row.performClick();
                // Idling after the click lets the list finish and deliver the pick before the
                // caller checks the result.
                AppHost.idle();
                return;
            }
        }
        // This is reached when no laid-out row carries the name.
        throw new AssertionError("no row " + name);
    }

    /**
     * The walk is depth-first: a view's own text comes before its children's, and a view that is
     * both a TextView and a ViewGroup contributes both.
     */
    static java.util.List<String> textsOf(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The SMS the user receives: the server sends a fresh verification code for the number. */
    static String smsCode(String telephone) {
        // The code is fetched anonymously. If the field is absent or null, str makes it "".
        return str(call("GET", "v1/auth/verificationCode/" + telephone, null, null), "verificationCode");
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void assertToast(int id) {
        assertEquals(string(id), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns "" both for a missing key and for a JSON null, so callers can compare with equals
     * without a null check. An object or array value would make getAsString throw.
     */
    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A plain call to the stub server's REST base, as the user's account (apiKey) or anonymous. */
    static JsonObject call(String method, String path, String apiKey, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().restBaseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (apiKey != null) {
                c.setRequestProperty("Authorization", apiKey);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // For a status of 400 and above the body is read from the error stream, so refusals
            // still give a body to inspect. Any failure, including a null stream, becomes an
            // AssertionError.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream; the loop condition also stops on 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String text = bytes.toString("UTF-8");
            // Only a body starting with { is parsed. An array, plain text or an empty body gives
            // an empty JsonObject, which str then reads as "" for every key.
            return text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
