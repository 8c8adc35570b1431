/*
 * Drives the app under Robolectric through sending a guide's name list in four ways: as album
 * photos from the photo roll screen, to a checked commission store of a stored city, to one store
 * through the list chooser, and then through the send history screens. Each test logs in or opens
 * a screen through AppHost, clicks views, idles the main looper and waits for the reply dialog or
 * toast that follows the stub backend's answer. The static helpers row, message, pickFromAlbum and
 * sendToOneStore are shared across these tests. Rows are found by a list's first passport, so each
 * test picks out its own list.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/** A name list sent as photos, sent to commission stores or to one store, and the send history. */
@RunWith(RobolectricTestRunner.class)
public class NameListSendTest {

    /** The first laid-out row of a list whose tag passes the test, or null. */
    static View row(RecyclerView list, Predicate<Object> tag) {
        // Rows without a tag are skipped before the predicate runs, so callers can cast the tag
        // without a null check. A tag of another type would still throw ClassCastException.
        for (View row : NameListJobsTest.rowViews(list)) {
            if (row.getTag() != null && tag.test(row.getTag())) {
                return row;
            }
        }
        // Callers assert on this null or use it as a waitFor condition that stays false until the
        // row is bound.
        return null;
    }

    /** The message of a shown dialog of the app's own kind, else "". */
    static String message(Dialog dialog) {
        // A null dialog and a dialog without an R.id.message view both give "", so a waitFor that
        // compares against an expected text simply stays false until the right dialog is shown.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Hands the screen a picked image as the album's result intent would. */
    static void pickFromAlbum(Activity screen) throws Exception {
        // The latest dialog must be the photo source dialog the caller just opened; any other
        // dialog lacks R.id.photo_album and the click fails with a NullPointerException.
        Dialog photoDialog = ShadowDialog.getLatestDialog();
        photoDialog.findViewById(R.id.photo_album).performClick();
        AppHost.idle();
        // getNextStartedActivity removes the intent from the queue, and that same intent is passed
        // back as the request in receiveResult.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the album was asked for", chooser);
        // A temp file with a few bytes is enough for the pick; only its file uri is handed to the
        // screen.
        File image = File.createTempFile("paper-list", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // receiveResult routes RESULT_OK and the file uri to the screen's result callback for that
        // request, and the idle that follows lets the screen add the photo.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppHost.idle();
    }

    @Test
    public void photosOfAPaperListAreUploadedWithTheirDates() throws Exception {
        Activity main = AppHost.logInAsGuide();
        NameListJobsTest.rollTab(main).getView().findViewById(R.id.photo).performClick();
        Activity photoRoll = AppHost.next(main);
        assertTrue(photoRoll instanceof PhotoRollActivity);
        // From 2 days ahead to 4 days ahead keeps the dates in order, which save requires (see the
        // next test).
        NameListJobsTest.pickDate(photoRoll, R.id.from, NameListJobsTest.daysFromNow(2));
        NameListJobsTest.pickDate(photoRoll, R.id.to, NameListJobsTest.daysFromNow(4));
        RecyclerView tiles = photoRoll.findViewById(R.id.recyclerView);
        // The first tile is the add tile; clicking its content opens the photo source dialog that
        // pickFromAlbum uses.
        AppHost.click(NameListJobsTest.rowViews(tiles).get(0).findViewById(R.id.add_photo_content));
        pickFromAlbum(photoRoll);
        // One picked photo plus the add tile that stays at hand gives 2 items.
        assertEquals("one photo and the add tile", 2, tiles.getAdapter().getItemCount());

        AppHost.click(photoRoll, R.id.save);
        // The save asks for confirmation first, and the upload starts only after confirm.
        NameListJobsTest.confirm();
        // The success message appears only after the stub backend has replied, so this polls the
        // latest dialog.
        AppHost.waitFor("the upload's reply", () -> photoRoll.getString(R.string.photo_roll_tips2).equals(message(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(photoRoll.isFinishing());
    }

    @Test
    public void aPaperListNeedsOrderedDatesAndAPhoto() {
        // No login is done here; only the checks that run before any upload are exercised.
        AppHost.backend();
        Activity photoRoll = AppHost.open(PhotoRollActivity.class);
        NameListJobsTest.pickDate(photoRoll, R.id.from, NameListJobsTest.daysFromNow(5));
        // From 5 days ahead to 3 days ahead puts from after to, so save is refused with the date
        // toast and no photo check is reached.
        NameListJobsTest.pickDate(photoRoll, R.id.to, NameListJobsTest.daysFromNow(3));
        AppHost.click(photoRoll, R.id.save);
        assertEquals(photoRoll.getString(R.string.roll_add_exception_data), ShadowToast.getTextOfLatestToast());

        // To 6 days ahead orders the dates (5 before 6), so the next refusal is the missing photo
        // toast.
        NameListJobsTest.pickDate(photoRoll, R.id.to, NameListJobsTest.daysFromNow(6));
        AppHost.click(photoRoll, R.id.save);
        assertEquals(photoRoll.getString(R.string.photo_roll_tips1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListSentToACheckedCommissionStoreOfTheCityLeadsHome() {
        String p1 = NameListJobsTest.passport("E9");
        // The list is created from one "name,passport" line, and the main screen is returned.
        Activity main = NameListJobsTest.mainWithNewList("MA LIN," + p1);
        // the city the guide picked before, as the city selector stores it
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE).edit()
                .putString("citySelected", "柏林").commit();
        // The city is written before the send screen is opened, so that screen finds it when it
        // loads its stores.
        NameListJobsTest.rowOf(NameListJobsTest.rollTab(main), p1).performClick();
        Activity detail = AppHost.next(main);
        AppHost.click(detail, R.id.send);
        Activity send = AppHost.next(detail);
        assertTrue(send instanceof SendToStoreActivity);
        RecyclerView stores = send.findViewById(R.id.recyclerView);
        // The stores arrive asynchronously from the backend, so the adapter is empty at first.
        AppHost.waitFor("the city's commission stores", () -> stores.getAdapter().getItemCount() > 0);
        View spree = row(stores, t -> ((StoreModel) t).getStoreId() == 101);
        assertNotNull("a commission store of Berlin is listed", spree);
        // Store 101 must be listed and store 102 must not, so the list is narrowed by the
        // backend's data for the city.
        assertEquals(null, row(stores, t -> ((StoreModel) t).getStoreId() == 102));
        ((CheckBox) spree.findViewById(R.id.check)).performClick();

        AppHost.click(send, R.id.ok);
        AppHost.waitFor("the send's reply", () -> send.getString(R.string.store_choose_tips_suc).equals(message(ShadowDialog.getLatestDialog())));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        AppHost.idle();
        // Confirming the success dialog leads back to the main screen.
        assertTrue(AppHost.next(send) instanceof MainActivity);
    }

    /** Sends the roll tab's list with the given first passport to store 101, as StoreDetailActivity's send does. */
    static Activity sendToOneStore(String passport) {
        // Only id and name are set; the name is the one the history test later expects to see.
        StoreModel store = new StoreModel();
        store.setStoreId(101);
        store.setStoreName("Spree Uhren & Schmuck");
        Activity choose = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ChooseNameListActivity.class)
                .putExtra("store", store));
        RecyclerView lists = choose.findViewById(R.id.recyclerView);
        AppHost.waitFor("the guide's lists", () -> lists.getAdapter().getItemCount() > 0);
        View mine = row(lists, t -> passport.equals(((NameListTemplateModel) t).getFirstPassport()));
        // Clicking the row toggles its check box. The row is looked up again after the idle, so
        // the check reflects the view as bound after the click.
        mine.performClick();
        AppHost.idle();
        assertTrue(((CheckBox) row(lists, t -> passport.equals(((NameListTemplateModel) t).getFirstPassport()))
                .findViewById(R.id.check)).isChecked());
        AppHost.click(choose, R.id.ok);
        // Returns with the success dialog still showing; callers go on without closing it.
        AppHost.waitFor("the send's reply", () -> choose.getString(R.string.store_choose_tips_suc).equals(message(ShadowDialog.getLatestDialog())));
        return choose;
    }

    @Test
    public void aChosenListIsSentToTheStoreAndNoneChosenIsRefused() {
        String p1 = NameListJobsTest.passport("EA");
        NameListJobsTest.mainWithNewList("GAO YAN," + p1);
        Activity choose = sendToOneStore(p1);

        // A fresh chooser with an empty store and nothing checked refuses the send with a toast.
        Activity again = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ChooseNameListActivity.class)
                .putExtra("store", new StoreModel()));
        AppHost.click(again, R.id.ok);
        assertEquals(choose.getString(R.string.please_select_store_choose), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSendHistoryShowsASentListWithItsStoreAndTourists() {
        String p1 = NameListJobsTest.passport("EB");
        Activity main = NameListJobsTest.mainWithNewList("LUO BIN," + p1);
        sendToOneStore(p1);

        // The roll tab's send button opens the send history, not a send.
        NameListJobsTest.rollTab(main).getView().findViewById(R.id.send).performClick();
        Activity history = AppHost.next(main);
        assertTrue(history instanceof SendHistoryActivity);
        RecyclerView sent = history.findViewById(R.id.recyclerView);
        // The history loads from the backend, so this waits until the sent list's row is bound.
        AppHost.waitFor("the send history", () -> row(sent, t -> p1.equals(((NameListModel) t).getFirstPassport())) != null);
        View mine = row(sent, t -> p1.equals(((NameListModel) t).getFirstPassport()));
        // The item text is built from the first tourist's name, the tourist count as the string
        // "1", and the store name.
        assertEquals(history.getString(R.string.send_history_item_value, "LUO BIN", "1", "Spree Uhren & Schmuck"),
                ((TextView) mine.findViewById(R.id.value)).getText().toString());

        mine.performClick();
        Activity detail = AppHost.next(history);
        assertTrue(detail instanceof SendHistoryDetailActivity);
        assertEquals(history.getString(R.string.send_history_detail_shop, "Spree Uhren & Schmuck"),
                AppHost.text(detail, R.id.shop_name));
        // Any text on the detail screen that contains the passport is enough.
        assertTrue(AppHost.texts(detail).stream().anyMatch(t -> t.contains(p1)));
    }

    @Test
    public void withoutAListTheGuideIsTakenToTheRollTab() {
        Activity main = AppHost.logInAsGuide();
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        AppHost.idle();
        Activity choose = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ChooseNameListActivity.class)
                .putExtra("store", new StoreModel()));
        AppHost.click(choose, R.id.create_namelist);
        assertTrue(choose.isFinishing());
        assertEquals(0, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
