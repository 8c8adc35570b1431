/*
 * Covers the message center and push handling. Broadcasts with push-library actions are sent to
 * the application, and their effects are read back from the "myPref" preferences, the me tab and
 * the started intents. The unread mark is the boolean "key_sp_notification": a received message or
 * notification sets it, and opening the message center clears it and hides the me tab's bullet.
 * The push alias is stored as "alias" in the same preferences and is expected to equal the stored
 * userId.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.jpush.android.api.JPushInterface;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;
import unnamed.ApiConfig;
import unnamed.UserApi;
import unnamed.UserPreferences;

/** G1–G4: the message center, pushes and notifications, and the push alias. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static boolean unreadMark() {
        // False when the key has never been written.
        return app().getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("key_sp_notification", false);
    }

    /** The "me" tab's page of the home screen. */
    private static View meTab(Activity main) {
        // Finds the page by fragment type across all of the activity's fragments, whichever tab is
        // selected.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewMeGuideFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("the home screen has no me tab");
    }

    private static Activity home() {
        AppHost.logInAsGuide();
        // Launching after the log-in opens the home screen rather than the log-in screen.
        return AppHost.launch();
    }

    private static void push(String action, String message) {
        // The message goes under JPushInterface.EXTRA_MESSAGE and may be null, as in the
        // notification test; idle lets the receivers run.
        app().sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_MESSAGE, message));
        AppHost.idle();
    }

    @Test
    public void aPushSetsTheNewMessageMarkAndOpeningTheMessageCenterShowsTheMessagesNewestFirst() {
        Activity main = home();
        // The bullet is looked up once, so the check after the message center opens reads the same
        // view instance.
        View bullet = meTab(main).findViewById(R.id.title_bar).findViewById(R.id.bullet);

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "A receipt was checked");
        assertTrue(unreadMark());
        assertEquals(View.VISIBLE, bullet.getVisibility());

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        AppHost.click(meTab(main).findViewById(R.id.right_layout));
        Activity messages = AppHost.next(main);
        assertFalse(unreadMark());
        assertEquals(View.GONE, bullet.getVisibility());
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        AppHost.waitFor("the messages", () -> list.getAdapter().getItemCount() > 0);
        List<String> texts = AppHost.texts(messages);
        // indexOf over all visible texts in layout order; for newest first, "Welcome back" must
        // come before the receipt message.
        int welcome = texts.indexOf("Welcome back");
        int receipt = texts.indexOf("Receipt of DE-3003 has a problem");
        assertTrue(texts.toString(), welcome >= 0 && receipt > welcome);
    }

    @Test
    public void aNotificationAlsoSetsTheMarkAndOpeningItStartsTheMessageCenterWithItsExtras() {
        home();
        // A notification with no message text still sets the mark.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, null);
        assertTrue(unreadMark());

        app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":7}"));
        AppHost.idle();
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), started.getComponent().getClassName());
        // The flags are compared as a whole, so any flag beyond NEW_TASK and CLEAR_TOP fails the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertEquals("{\"id\":7}", started.getStringExtra(JPushInterface.EXTRA_EXTRA));
    }

    @Test
    public void aMessagePushedWhileTheMessageCenterIsOpenIsShownThereWithItsExtras() {
        AppHost.logInAsGuide();
        AppHost.open(MessageCenterActivity.class);
        app().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "Form DE-3004 was approved")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"formId\":3004}"));
        AppHost.idle();
        // The toast joins message and extras in one string, each followed by a newline.
        assertEquals("message : Form DE-3004 was approved\nextras : {\"formId\":3004}\n", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAReceiptProblemRowClosesTheMessageCenter() {
        AppHost.logInAsGuide();
        Activity messages = AppHost.open(MessageCenterActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // Waits on attached child views, since rowWithTitle searches only laid-out rows.
        AppHost.waitFor("the messages", () -> list.getChildCount() > 0);
        View normal = rowWithTitle(list, "Welcome back");
        View receipt = rowWithTitle(list, "Receipt of DE-3003 has a problem");

        normal.performClick();
        AppHost.idle();
        assertFalse(messages.isFinishing());
        receipt.performClick();
        AppHost.idle();
        assertTrue(messages.isFinishing());
    }

    @Test
    public void anEmptyMessageListIsReportedAsSuch() {
        AppHost.backend();
        // the seed's tourist has no messages; the app's log-in screens admit guides only, so the session is stored as
        // the log-in stores it
        UserPreferences.save(app(), ApiConfig.getInstance().createRestService(UserApi.class)
                .login(null, "tourist@example.com", "Tourist1234!").toBlocking().first());
        // Resetting first keeps an earlier toast with the same text from satisfying the wait.
        ShadowToast.reset();
        Activity messages = AppHost.open(MessageCenterActivity.class);
        String empty = messages.getString(R.string.message_center_null);
        AppHost.waitFor("the empty reply", () -> empty.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) messages.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theHomeScreenRegistersTheUserIdAsPushAliasAndAFailedAliasResultKeepsIt() {
        home();
        Context prefs = app();
        // userId is stored as a long and read as its decimal string; a missing value would read as
        // "-1".
        String userId = String.valueOf(prefs.getSharedPreferences("myPref", Context.MODE_PRIVATE).getLong("userId", -1));
        assertEquals(userId, prefs.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("alias", null));

        // setPackage limits the broadcast to this app. This result carries an error code and a
        // different alias, and it must leave the stored alias unchanged.
        app().sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app().getPackageName())
                .putExtra(JPushInterface.EXTRA_ALIAS, "someone-else").putExtra(JPushInterface.EXTRA_ERROR_CODE, 6002));
        AppHost.idle();
        assertEquals(userId, prefs.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("alias", null));
    }

    private static View rowWithTitle(RecyclerView list, String title) {
        // Only attached children are searched, so a row not laid out is reported missing.
        // contentEquals compares the CharSequence without converting it first.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.message_title);
            if (text != null && title.contentEquals(text.getText())) {
                return row;
            }
        }
        throw new AssertionError("no message row " + title);
    }
}
