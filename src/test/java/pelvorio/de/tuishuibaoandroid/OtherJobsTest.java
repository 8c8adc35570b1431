/*
 * Runs the help hub and its subpages, feedback submission, the about pages, home tab moves, double
 * Back to exit and the in-app update download under Robolectric against the stub backend. Most
 * screens are reached by clickThrough, which pairs a click with the next activity started from the
 * screen clicked. Web pages are checked only by the URL their WebView last loaded. The feedback
 * the server stored is read from the stub backend's private state by reflection. The update tests
 * drive UpdateManager directly, with a Handler that records each message code it receives.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;
import backend.StubBackend;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.AboutActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackAndHelpActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FollowWechatActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.MsgDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PostFormQuestionActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TaxHelpActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TaxNoticeActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TaxPolicyActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TxIntroActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.VideoActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.common.UpdateManager;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MessageDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UpdateInfo;
import unnamed.HomeTabEvent;
import unnamed.RxBus;

/** X1–X6: video, help hub, feedback, about pages, home screen moves, app update; the static screens. */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {

    /**
     * The main screen is launched before the hub, so values the home screen stores, such as the
     * postal page address, exist when the hub's pages read them.
     */
    private static Activity helpHub() {
        AppHost.logInAsGuide();
        AppHost.launch();
        return AppHost.open(FeedbackAndHelpActivity.class);
    }

    /**
     * The next activity is taken from the screen that was clicked, so several calls on the same
     * hub each get the screen their own click started.
     */
    private static Activity clickThrough(Activity from, int id) {
        AppHost.click(from, id);
        return AppHost.next(from);
    }

    private static String loadedUrl(Activity web) {
        // Robolectric records the URL handed to the WebView, so no page is actually fetched.
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void theTaxNoticePlayButtonOpensTheIntroVideo() {
        Activity notice = clickThrough(helpHub(), R.id.info);
        assertTrue(notice instanceof TaxNoticeActivity);
        Activity video = clickThrough(notice, R.id.play);
        assertTrue(video instanceof VideoActivity);
        // The VideoView is the first child of the content frame, and its URI must name the
        // package's raw intro video.
        VideoView view = (VideoView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("android.resource://" + video.getPackageName() + "/" + R.raw.intro_video,
                shadowOf(view).getVideoURIString());
    }

    @Test
    public void theHelpHubOpensWechatFeedbackAboutAndTheCountrysPostalPage() {
        Activity hub = helpHub();
        assertTrue(clickThrough(hub, R.id.wx) instanceof FollowWechatActivity);
        assertTrue(clickThrough(hub, R.id.feedback) instanceof FeedbackActivity);
        assertTrue(clickThrough(hub, R.id.about) instanceof AboutActivity);
        Activity policy = clickThrough(hub, R.id.policy);
        assertEquals("德国退税政策", AppHost.text(policy, R.id.title));
        assertEquals("http://pages.example/campaigns/policy/index.html", loadedUrl(policy));
        // the home screen stored the postal page of the device's country (no HK/MO/TW locale: Germany's)
        Activity post = clickThrough(hub, R.id.post);
        assertEquals("邮寄说明", AppHost.text(post, R.id.title));
        assertEquals("http://campaign.example/express/de/index.html", loadedUrl(post));
    }

    @Test
    public void feedbackWithAnEMailAndAPhotoIsStoredByTheServer() throws Exception {
        Activity feedback = clickThrough(helpHub(), R.id.feedback);
        // nanoTime makes the comment unique, so storedFeedback finds this submission among any the
        // server already holds.
        String comment = "Feedback " + System.nanoTime();
        AppHost.type(feedback, R.id.et_feedback, comment);
        AppHost.type(feedback, R.id.et_contact_email, "guide@example.com");

        // The add icon opens the photo source dialog, and the album option starts an activity for
        // a result.
        AppHost.click(feedback, R.id.icon_add_pic);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.photo_album).performClick();
        AppHost.idle();
        // The request intent is kept so the result can be routed back to the screen.
        Intent album = shadowOf(feedback).getNextStartedActivityForResult().intent;
        File photo = new File(feedback.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        shadowOf(feedback).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppHost.idle();

        // right_subtext is the submit action in the title bar.
        AppHost.click(feedback, R.id.right_subtext);
        String done = feedback.getString(R.string.success_submit_feedback);
        // The success toast comes only after the server's reply, and the screen then finishes.
        AppHost.waitFor("the feedback reply", () -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
        JsonObject stored = storedFeedback(comment);
        assertEquals("guide@example.com", stored.get("userEmail").getAsString());
        // One picked photo gives one entry in the stored images array.
        assertEquals(1, stored.getAsJsonArray("images").size());

        // A second, fresh form without a photo must store an empty images array.
        Activity next = clickThrough(helpHub(), R.id.feedback);
        String without = "Feedback " + System.nanoTime();
        AppHost.type(next, R.id.et_feedback, without);
        AppHost.type(next, R.id.et_contact_email, "guide@example.com");
        AppHost.click(next, R.id.right_subtext);
        // The first submission's success toast is still the latest toast text, so waiting on it
        // would pass at once; the finishing screen marks this reply instead.
        AppHost.waitFor("the second reply", next::isFinishing);
        assertEquals("a new form sends no earlier photo", 0, storedFeedback(without).getAsJsonArray("images").size());
    }

    @Test
    public void anEmptyFeedbackRefusedByTheServerShowsTheFailure() {
        Activity feedback = clickThrough(helpHub(), R.id.feedback);
        // An empty form is still sent; the server refuses it, and the screen shows the failure and
        // stays open.
        AppHost.click(feedback, R.id.right_subtext);
        String failed = feedback.getString(R.string.failed_submit_feedback);
        AppHost.waitFor("the refusal", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void feedbackRefusesABadEMailAndKeepsToTwoHundredCharacters() {
        AppHost.logInAsGuide();
        Activity feedback = AppHost.open(FeedbackActivity.class);
        AppHost.type(feedback, R.id.et_feedback, "The map is slow");
        // "guide@" fails the e-mail check before any request, so only the toast follows.
        AppHost.type(feedback, R.id.et_contact_email, "guide@");
        AppHost.click(feedback, R.id.right_subtext);
        assertEquals(feedback.getString(R.string.pls_check_email), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        EditText text = feedback.findViewById(R.id.et_feedback);
        // A string of 200 NUL chars with each NUL replaced gives 200 'a's.
        AppHost.type(feedback, R.id.et_feedback, new String(new char[200]).replace('\0', 'a'));
        // With the cursor at the end, appending 'b' would make 201 characters; the field keeps
        // 200.
        text.setSelection(200);
        text.getText().append('b');
        AppHost.idle();
        assertEquals(200, text.length());
        // The counter shows the characters left: 200 minus 200 gives "0".
        assertEquals("0", AppHost.text(feedback, R.id.tv_input_limit));
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyAndDataUsePages() {
        Activity about = clickThrough(helpHub(), R.id.about);
        // The version text is the app_verison format filled with "1.0.0".
        assertEquals(about.getString(R.string.app_verison, "1.0.0"), AppHost.text(about, R.id.version));
        Activity privacy = clickThrough(about, R.id.privacy_policy);
        assertEquals(about.getString(R.string.privacy_policy), AppHost.text(privacy, R.id.title));
        assertEquals("https://www.app-host.example/application/terms", loadedUrl(privacy));
        Activity dataUse = clickThrough(about, R.id.data_use_agreement);
        assertTrue(dataUse instanceof WebViewActivity);
        assertEquals("https://www.app-host.example/guideAV.html", loadedUrl(dataUse));
    }

    @Test
    public void creatingANameListFromAStoreAndTheHomeTabEventBringTheFirstTabBack() {
        AppHost.logInAsGuide();
        Activity main = AppHost.launch();
        ViewPager pages = main.findViewById(R.id.viewPager);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        AppHost.idle();
        // The pager must really be on page 2 first, so the later checks for page 0 show a move.
        assertEquals(2, pages.getCurrentItem());

        Activity choose = AppHost.open(new Intent(main, ChooseNameListActivity.class).putExtra("store", new StoreModel()));
        // Creating a list finishes the chooser and sends the main screen's pager back to page 0.
        AppHost.click(choose, R.id.create_namelist);
        assertTrue(choose.isFinishing());
        assertEquals(0, pages.getCurrentItem());

        pages.setCurrentItem(1);
        // The HomeTabEvent posted on RxBus is delivered during the idle and moves the pager from
        // page 1 back to 0.
        RxBus.getInstance().post(new HomeTabEvent());
        AppHost.idle();
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void backTwiceWithinThreeSecondsLeavesForTheDeviceHomeScreen() {
        AppHost.logInAsGuide();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = AppHost.launch();
        main.onBackPressed();
        // The first Back only shows the warning toast and starts nothing.
        assertEquals(main.getString(R.string.click_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Advancing the looper clock by three seconds lets the window after the first Back expire.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        main.onBackPressed();
        assertNull("three seconds later the first Back only warns again", shadowOf(main).getNextStartedActivity());
        // This Back comes right after a warning, so it starts a HOME intent, and the main screen
        // is not finished.
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void anUpdateIsDownloadedWithItsDescriptionButOnlyThisAppsSignedPackageIsInstalled() {
        StubBackend backend = AppHost.backend();
        AppHost.logInAsGuide();
        Activity main = AppHost.launch();
        UpdateInfo info = new UpdateInfo();
        // The address points at an image file on the local stub server, not at an app package.
        info.setUrl("http://127.0.0.1:" + backend.port() + "/files/img/update.png");
        info.setDescription("Version 2: faster maps");
        List<Integer> reports = new ArrayList<>();
        // Every message UpdateManager sends to the handler adds its what code to reports;
        // showDownloadDialog shows the dialog and starts the download.
        new UpdateManager(main, info, new Handler(msg -> reports.add(msg.what))).showDownloadDialog();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog);
        assertEquals("Version 2: faster maps", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The main screen finishing marks the end of the download.
        AppHost.waitFor("the download", main::isFinishing);
        assertTrue(reports.isEmpty());
        Intent started;
        // Every queued start is drained, and none may be an ACTION_VIEW install.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse("a file that is not this app's signed package is not installed",
                    Intent.ACTION_VIEW.equals(started.getAction()));
        }
        // No package file is left in the files directory or in the external download directory.
        assertFalse(new File(main.getFilesDir(), "yituishui.apk").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory() + "/download", "yituishui.apk").exists());
    }

    @Test
    public void anUpdateWithAMalformedAddressReportsItAndClosesTheDialog() {
        AppHost.logInAsGuide();
        Activity main = AppHost.launch();
        UpdateInfo info = new UpdateInfo();
        // "no address" is not a URL, so the download fails at once.
        info.setUrl("no address");
        List<Integer> reports = new ArrayList<>();
        new UpdateManager(main, info, new Handler(msg -> reports.add(msg.what))).showDownloadDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppHost.waitFor("the report", () -> !reports.isEmpty());
        // Only the first reported code is checked.
        assertEquals(Integer.valueOf(13), reports.get(0));
        // The dialog closes by itself after the failure, and the main screen stays open.
        AppHost.waitFor("the dialog to close", () -> !dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theStaticHelpScreensOpenAndCloseWithTheirBackIcon() {
        AppHost.logInAsGuide();
        for (Class<? extends Activity> screen : new Class[] {MsgDetailActivity.class, PostFormQuestionActivity.class,
                TaxHelpActivity.class, TaxPolicyActivity.class, TxIntroActivity.class}) {
            // Each screen is opened directly, and its left icon must finish it; the class's simple
            // name labels a failing case.
            Activity activity = AppHost.open(screen);
            AppHost.click(activity, R.id.left_icon);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    /** The feedback the stub server holds with the given comment. */
    private static JsonObject storedFeedback(String comment) throws Exception {
        StubBackend backend = AppHost.backend();
        // This relies on StubBackend keeping a private field "state" whose object holds a
        // "feedbacks" list of JsonObject entries.
        Field stateField = StubBackend.class.getDeclaredField("state");
        stateField.setAccessible(true);
        Object state = stateField.get(backend);
        Field feedbacksField = state.getClass().getDeclaredField("feedbacks");
        feedbacksField.setAccessible(true);
        // The list is iterated under state's monitor, so server code that locks the same object
        // cannot change it mid-loop.
        synchronized (state) {
            for (Object item : (List<?>) feedbacksField.get(state)) {
                JsonObject feedback = (JsonObject) item;
                // The first entry with an equal comment wins; nanoTime comments make the match
                // unique.
                if (comment.equals(feedback.get("comment").getAsString())) {
                    return feedback;
                }
            }
        }
        // AssertionError makes JUnit report a missing entry as a test failure.
        throw new AssertionError("the server holds no feedback " + comment);
    }
}
