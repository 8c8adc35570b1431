/*
 * Drives the change-server flow end to end. The API config first points at a wrong path under the
 * stub's base URL, so the log-in can only reach the stub if the URL typed on the change-server
 * screen takes effect. The test goes from the welcome screen to the change-server screen and back,
 * then into the e-mail log-in. There a wrong password must raise the refusal toast and clear the
 * password field, and the right one must finish the log-in screen and open the home screen.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import backend.StubBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import unnamed.ApiConfig;

/** The custom server URL of ChangeServerActivity points the app at a server, which then answers the log-in. */
@RunWith(RobolectricTestRunner.class)
public class ChangeServerTest {

    @Test
    public void aCustomServerAnswersTheLogInAndRefusesAWrongPassword() {
        StubBackend backend = AppHost.backend();
        ApiConfig.getInstance().setEnvironment(backend.restBaseUrl() + "elsewhere/");

        Activity welcome = AppHost.open(NewLoginActivity.class);
        AppHost.click(welcome, R.id.tv_change_server);
        Activity changeServer = AppHost.next(welcome);
        // The leading and trailing spaces check that the entered URL still reaches the server when
        // padded with whitespace.
        AppHost.type(changeServer, R.id.cus, "  " + backend.restBaseUrl() + " ");
        AppHost.click(changeServer, R.id.change_cus);
        welcome = AppHost.next(changeServer);
        assertTrue(welcome instanceof NewLoginActivity);

        AppHost.click(welcome, R.id.login);
        Activity login = AppHost.next(welcome);
        assertTrue(login instanceof LoginActivity);
        AppHost.click(login, R.id.by_email);
        AppHost.type(login, R.id.et_email, "guide@example.com");
        AppHost.type(login, R.id.et_pwd, "wrong-password");
        AppHost.click(login, R.id.btn_tel_confirm);
        AppHost.waitFor("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", AppHost.text(login, R.id.et_pwd));

        AppHost.type(login, R.id.et_pwd, "Guide1234!");
        AppHost.click(login, R.id.btn_tel_confirm);
        AppHost.waitFor("the log-in", login::isFinishing);
        assertTrue(AppHost.next(login) instanceof MainActivity);
    }
}
