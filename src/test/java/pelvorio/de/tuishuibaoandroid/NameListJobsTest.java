/*
 * Robolectric tests that create, view, edit and delete tourist name lists on the roll tab, and
 * check the input rules of the list and tourist forms. mainWithNewList drives the whole creation
 * flow: it opens AddRollActivity from the tab, picks a date range, writes each tourist through
 * AddRollByWriteActivity and hands its result back, then submits, confirms, and waits until the
 * tab shows the list. Rows on the tab are found by the first passport their NameListTemplateModel
 * tag reports. passport() makes those numbers differ on each call, so tests sharing the server's
 * lists don't collide. The rule tests open the forms directly, without logging in.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AddRollByWriteActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RollDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

/** Name lists on the roll tab, made and edited with AddRollActivity, shown and deleted. */
@RunWith(RobolectricTestRunner.class)
public class NameListJobsTest {

    /** The roll tab of the home screen the guide lands on after logging in. */
    static RollFragment rollTab(Activity main) {
        // The first RollFragment among the screen's fragments is returned; if there is none the
        // test fails with an AssertionError.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof RollFragment) {
                return (RollFragment) f;
            }
        }
        throw new AssertionError("no roll tab");
    }

    static RecyclerView rows(Fragment tab) {
        return tab.getView().findViewById(R.id.recyclerView);
    }

    /** The row views of a list, laid out so that they exist. */
    static List<View> rowViews(RecyclerView list) {
        // The list gets an exact size of 1080 × 20000 so RecyclerView binds and attaches as many
        // rows as fit; rows beyond that height are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            views.add(list.getChildAt(i));
        }
        return views;
    }

    /** The row of the roll tab whose name list has the given first passport. */
    static View rowOf(RollFragment tab, String passport) {
        for (View row : rowViews(rows(tab))) {
            // Each row carries its NameListTemplateModel as its tag. Rows without one are skipped,
            // and the first match is returned.
            NameListTemplateModel model = (NameListTemplateModel) row.getTag();
            if (model != null && passport.equals(model.getFirstPassport())) {
                return row;
            }
        }
        return null;
    }

    static void pickDate(Activity screen, int id, Calendar day) {
        AppHost.click(screen, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from 0, as DatePicker's do, so the fields are passed through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button hands the date to the form; the idle after it lets the screen
        // update.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    static Calendar daysFromNow(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /** Adds one tourist through AddRollByWriteActivity, handing its result back as the system does. */
    static void writeTourist(Activity addRoll, String last, String first, String passport) {
        AppHost.click(addRoll, R.id.write);
        Activity byWrite = AppHost.next(addRoll);
        assertTrue(byWrite instanceof AddRollByWriteActivity);
        AppHost.type(byWrite, R.id.lastname, last);
        AppHost.type(byWrite, R.id.firstname, first);
        AppHost.type(byWrite, R.id.passport, passport);
        AppHost.click(byWrite, R.id.save);
        assertTrue(byWrite.isFinishing());
        // The result that byWrite set reaches addRoll only through this call, with the request
        // intent, RESULT_OK and the intent byWrite set.
        shadowOf(addRoll).receiveResult(byWrite.getIntent(), Activity.RESULT_OK, shadowOf(byWrite).getResultIntent());
        AppHost.idle();
    }

    static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The test fails here if no confirmation is showing, so a refused submit is caught at
        // once.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    /** A unique passport number for this run, so that tests don't depend on each other's lists. */
    static String passport(String prefix) {
        // The nanoTime remainder below 100000000 is written in base 36, at most six characters: a
        // remainder of 12345678 with prefix "E1" gives "E17CLZI".
        return prefix + Long.toString(System.nanoTime() % 100000000L, 36).toUpperCase();
    }

    /**
     * Logs in, makes a name list on the roll tab as a user does (add, dates, tourists written in, submit, confirm),
     * and returns the home screen once the roll tab shows it.
     */
    static Activity mainWithNewList(String... tourists) {
        Activity main = AppHost.logInAsGuide();
        RollFragment tab = rollTab(main);
        // The add button is in the tab's own view. The form then gets the dates from tomorrow to
        // six days on.
        tab.getView().findViewById(R.id.add).performClick();
        AppHost.idle();
        Activity addRoll = AppHost.next(main);
        assertTrue(addRoll instanceof AddRollActivity);
        pickDate(addRoll, R.id.from, daysFromNow(1));
        pickDate(addRoll, R.id.to, daysFromNow(6));
        for (String tourist : tourists) {
            // Each tourist is "LAST FIRST,PASSPORT", split at a space or a comma: "A B,E1X" gives
            // A, B and E1X.
            String[] parts = tourist.split("[ ,]");
            writeTourist(addRoll, parts[0], parts[1], parts[2]);
        }
        AppHost.click(addRoll, R.id.right_subtext);
        confirm();
        AppHost.waitFor("the new list", addRoll::isFinishing);
        // The key is the passport of the last tourist given, which the tab reports as the list's
        // first passport; the several-tourist test relies on this with p3.
        String first = tourists[tourists.length - 1].split(",")[1];
        AppHost.waitFor("the roll tab to show the new list", () -> rowOf(tab, first) != null);
        return main;
    }

    @Test
    public void aNewListOfSeveralTouristsShowsOnTheRollTab() {
        String p1 = passport("E1"), p2 = passport("E2"), p3 = passport("E3");
        Activity main = mainWithNewList("ZHANG WEI," + p1, "LI NA," + p2, "WANG FANG," + p3);
        View row = rowOf(rollTab(main), p3);
        // The row's total names the last tourist written and the count, 3.
        String expected = main.getString(R.string.roll_fragment_item_right, "WANG FANG", "3");
        assertEquals(expected, ((TextView) row.findViewById(R.id.roll_total)).getText().toString());
    }

    @Test
    public void aTappedListShowsItsDatesTouristsAndTotal() {
        String p1 = passport("E4"), p2 = passport("E5");
        Activity main = mainWithNewList("ZHAO LEI," + p1, "SUN LI," + p2);
        rowOf(rollTab(main), p2).performClick();
        Activity detail = AppHost.next(main);
        assertTrue(detail instanceof RollDetailActivity);
        assertEquals(main.getString(R.string.roll_detail_total, "2"), AppHost.text(detail, R.id.total));
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(p1)));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(p2)));

        // A model built directly, with a name that contains a comma, is opened in the detail
        // screen without the server.
        NameListTemplateModel other = new com.google.gson.Gson().fromJson("{\"validFrom\":0,\"validTo\":0}", NameListTemplateModel.class);
        other.setTouristNames(new ArrayList<>(java.util.Arrays.asList("O'NEIL, ANN,G4000023")));
        Activity shown = AppHost.open(new android.content.Intent(main, RollDetailActivity.class).putExtra("nameListTemplateModel", other));
        // The whole entry must appear as one text, so the detail must not split the tourist at the
        // comma in the name.
        assertTrue("a name with a comma shows whole", AppHost.texts(shown).contains("O'NEIL, ANN,G4000023"));
    }

    @Test
    public void editingAListAddsATouristOnTheServerAndInTheDetail() {
        String p1 = passport("E6"), p2 = passport("E7");
        Activity main = mainWithNewList("QIAN HUI," + p1);
        RollFragment tab = rollTab(main);
        rowOf(tab, p1).performClick();
        Activity detail = AppHost.next(main);
        // right_icon on the detail opens the same AddRollActivity form, this time for editing.
        AppHost.click(detail, R.id.right_icon);
        Activity edit = AppHost.next(detail);
        assertTrue(edit instanceof AddRollActivity);
        writeTourist(edit, "ZHOU", "MIN", p2);
        AppHost.click(edit, R.id.right_subtext);
        confirm();
        AppHost.waitFor("the saved list", edit::isFinishing);
        // The edit's own result code and intent go back to the detail, which must then list two
        // tourists and a total of 2.
        shadowOf(detail).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppHost.idle();
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(main.getString(R.string.roll_detail_total, "2"), AppHost.text(detail, R.id.total));
        // the roll tab reloads the list from the server, which now counts two tourists
        AppHost.waitFor("the roll tab to show the edited list",
                () -> rowOf(tab, p2) != null && ((NameListTemplateModel) rowOf(tab, p2).getTag()).getSize() == 2);
    }

    @Test
    public void aListDeletedByLongPressLeavesTheRollTab() {
        String p1 = passport("E8");
        Activity main = mainWithNewList("WU HAO," + p1);
        RollFragment tab = rollTab(main);
        // A long press shows a dialog with the delete tips, and its positive button asks for the
        // delete.
        rowOf(tab, p1).performLongClick();
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.roll_fragment_item_delete_tips),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.positiveButton).performClick();
        // the tab drops the row only when it reloads its lists from the server after the delete
        AppHost.waitFor("the list to leave the roll tab", () -> rowOf(tab, p1) == null);
    }

    @Test
    public void aListNeedsBothDatesAndIgnoresATwiceWrittenPassport() {
        AppHost.backend();
        Activity addRoll = AppHost.open(AddRollActivity.class);
        writeTourist(addRoll, "LIN", "YU", "G1234567");
        // A submit without dates is refused with a toast, before any confirmation is shown.
        AppHost.click(addRoll, R.id.right_subtext);
        assertEquals(addRoll.getString(R.string.roll_add_exception_data), ShadowToast.getTextOfLatestToast());

        // A second tourist with the same passport is refused with its own toast, and the list
        // keeps one item.
        writeTourist(addRoll, "HE", "JUN", "G1234567");
        assertEquals(addRoll.getString(R.string.roll_add_exception), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) addRoll.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aRangeOfMoreThanNinetyDaysIsRefusedAndNinetyDaysAreAccepted() {
        AppHost.backend();
        Activity addRoll = AppHost.open(AddRollActivity.class);
        writeTourist(addRoll, "LIN", "YU", "G7654321");
        pickDate(addRoll, R.id.from, daysFromNow(1));
        // Tomorrow to 92 days on spans 91 days and brings up the time tips dialog; moving the end
        // to 91 days on spans 90 and reaches the confirmation.
        pickDate(addRoll, R.id.to, daysFromNow(92));
        AppHost.click(addRoll, R.id.right_subtext);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals(addRoll.getString(R.string.add_user_time_tips),
                ((TextView) tips.findViewById(R.id.message)).getText().toString());
        tips.findViewById(R.id.positiveButton).performClick();

        pickDate(addRoll, R.id.to, daysFromNow(91));
        AppHost.click(addRoll, R.id.right_subtext);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aTouristNeedsAllThreeFields() {
        AppHost.backend();
        Activity byWrite = AppHost.open(AddRollByWriteActivity.class);
        AppHost.type(byWrite, R.id.lastname, "LIN");
        AppHost.type(byWrite, R.id.passport, "G1111111");
        AppHost.click(byWrite, R.id.save);
        assertEquals(byWrite.getString(R.string.add_by_write_exception), ShadowToast.getTextOfLatestToast());
        // A first name of only spaces counts as empty, so the save is refused again and the screen
        // stays open.
        AppHost.type(byWrite, R.id.firstname, "  ");
        AppHost.click(byWrite, R.id.save);
        assertEquals(byWrite.getString(R.string.add_by_write_exception), ShadowToast.getTextOfLatestToast());
        assertFalse(byWrite.isFinishing());
    }

    @Test
    public void anEditedTouristIsSplitIntoItsFieldsAndKeepsItsPlace() {
        AppHost.backend();
        Activity addRoll = AppHost.open(AddRollActivity.class);
        writeTourist(addRoll, "LIN", "YU TING", "G3000001");
        writeTourist(addRoll, "OUYANG", "XIAO MEI", "G3000002");
        RecyclerView list = addRoll.findViewById(R.id.recyclerview);
        // Row 1 is the tourist written first, because the newest is shown on top.
        rowViews(list).get(1).findViewById(R.id.edit).performClick();
        Activity byWrite = AppHost.next(addRoll);
        // The entry comes back split into its three fields, and the two-word first name stays
        // whole.
        assertEquals("LIN", AppHost.text(byWrite, R.id.lastname));
        assertEquals("YU TING", AppHost.text(byWrite, R.id.firstname));
        assertEquals("G3000001", AppHost.text(byWrite, R.id.passport));
        AppHost.type(byWrite, R.id.passport, "G3000009");
        AppHost.click(byWrite, R.id.save);
        shadowOf(addRoll).receiveResult(byWrite.getIntent(), Activity.RESULT_OK, shadowOf(byWrite).getResultIntent());
        AppHost.idle();

        // The edited tourist replaces its entry at index 1 instead of being added, and the info
        // text joins last name, first name and passport with spaces.
        List<View> rows = rowViews(list);
        assertEquals(2, rows.size());
        assertEquals("OUYANG XIAO MEI G3000002", ((TextView) rows.get(0).findViewById(R.id.info)).getText().toString());
        assertEquals("LIN YU TING G3000009", ((TextView) rows.get(1).findViewById(R.id.info)).getText().toString());
    }
}
