/*
 * Exercises the guide's tax-free forms against the stub backend: forms created per tourist of a
 * name list with a chosen count, blank forms ordered by e-mail, forms bound from a scanned code,
 * forms listed by status tab, and receipts viewed or uploaded. Static helpers reach views the way
 * a user would, by tab clicks and by the text a row shows, and some come from NameListJobsTest and
 * NameListSendTest. After an action, allForms re-reads the guide's forms through
 * AllTaxFreeActivity, so each check sees the server's state rather than the screen's. Tests start
 * either from a log-in or from AppHost.backend() when no session is needed.
 */
package pelvorio.de.tuishuibaoandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pelvorio.de.tuishuibaoandroid.code.activity.AllTaxFreeActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BookExpressActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FormTabsActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoCheckActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReasonActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TaxNoticeActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.FormPagerAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PrintTaxModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;
import unnamed.TaxFormUrlParser;

/** Tax-free forms made from a name list or blank, bound by QR, tracked by status, their receipts. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {

    /** Logs in and opens the guide's forms by status. */
    static Activity formTabs() {
        AppHost.logInAsGuide();
        return AppHost.open(FormTabsActivity.class);
    }

    /** Taps the tab at the position, as a user does, and returns the list on its page. */
    static RecyclerView formTab(Activity forms, int position) {
        TabLayout tabs = forms.findViewById(R.id.tabLayout);
        ((View) tabs.getTabAt(position).getCustomView().getParent()).performClick();
        AppHost.idle();
        ViewPager pager = forms.findViewById(R.id.viewPager);
        // Confirms the click reached the pager before the page fragment for that position is taken
        // from the adapter.
        assertEquals(position, pager.getCurrentItem());
        // list() reads the fragment's own view, so it throws a NullPointerException if that page
        // has no view yet.
        return list(((FormPagerAdapter) pager.getAdapter()).getItem(position));
    }

    static RecyclerView list(Fragment tab) {
        // Searching inside the fragment's view keeps the same recyclerView id on other pages from
        // being picked up.
        return tab.getView().findViewById(R.id.recyclerView);
    }

    static void collect(View view, List<String> texts) {
        // Depth-first walk that appends the text of each visible TextView, subclasses such as
        // EditText included. Only TextViews are checked for visibility, so a visible child inside
        // a gone ViewGroup is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The laid-out row of a list that shows the text, or null. */
    static View rowShowing(RecyclerView list, String text) {
        // Matching is by substring and the first hit wins: "DE-300" would match rows for DE-3001
        // to DE-3003.
        for (View row : NameListJobsTest.rowViews(list)) {
            List<String> texts = new ArrayList<>();
            collect(row, texts);
            if (texts.stream().anyMatch(t -> t.contains(text))) {
                return row;
            }
        }
        return null;
    }

    /** True once every row of the print screen shows the count; rows are laid out again only when they ask for it. */
    static boolean everyRowShows(RecyclerView rows, String count) {
        List<View> views = new ArrayList<>();
        // A pending layout or no attached children means the children may be stale or missing, so
        // rowViews supplies them; otherwise the attached children are read as they are.
        if (rows.isLayoutRequested() || rows.getChildCount() == 0) {
            views = NameListJobsTest.rowViews(rows);
        } else {
            for (int i = 0; i < rows.getChildCount(); i++) {
                views.add(rows.getChildAt(i));
            }
        }
        // An empty row list returns false, so a waitFor on this keeps polling until rows exist.
        // Each row's total_num is cast to TextView, so a row without it throws.
        return !views.isEmpty() && views.stream()
                .allMatch(r -> count.equals(((TextView) r.findViewById(R.id.total_num)).getText().toString()));
    }

    @SuppressWarnings("unchecked")
    static List<TaxFreeFormModel> formsOf(RecyclerView list) {
        // Assumes the list's adapter is a BGARecyclerViewAdapter of forms; any other adapter fails
        // with a ClassCastException.
        return ((BGARecyclerViewAdapter<TaxFreeFormModel>) list.getAdapter()).getData();
    }

    /** The guide's forms, newest first, as AllTaxFreeActivity lists them. */
    static List<TaxFreeFormModel> allForms() {
        Activity all = AppHost.open(AllTaxFreeActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // A guide with no forms would leave this waiting forever for a non-empty list.
        AppHost.waitFor("the guide's forms", () -> list.getAdapter().getItemCount() > 0);
        return formsOf(list);
    }

    static Activity meTab(Activity main) {
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        AppHost.idle();
        return main;
    }

    static NewMeGuideFragment meFragment(Activity main) {
        // Searches by fragment type, not by tab position. The AssertionError is thrown when no
        // fragment is a NewMeGuideFragment.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMeGuideFragment) {
                return (NewMeGuideFragment) f;
            }
        }
        throw new AssertionError("no me tab");
    }

    static String toastAfter(String what, String expected) {
        // Returns the expected text so a caller gets the wait and the value in one call. Only the
        // latest toast is compared, so an earlier toast with the same text also satisfies it.
        AppHost.waitFor(what, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return expected;
    }

    static PrintTaxFormActivity printScreen(String... tourists) {
        // Gson fills only uuid from the JSON literal. Tourist names are then set as
        // "NAME,PASSPORT" strings, as the tests pass them.
        NameListTemplateModel template = new com.google.gson.Gson().fromJson("{\"uuid\":\"unsent\"}", NameListTemplateModel.class);
        template.setTouristNames(new ArrayList<>(Arrays.asList(tourists)));
        // Opens the print screen directly with the template under "print_item", skipping the name
        // list and detail screens that the first test goes through.
        PrintTaxFormActivity print = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PrintTaxFormActivity.class)
                .putExtra("print_item", template));
        // Waiting until the shared count shows its starting value of 1 gives callers a known count
        // to change.
        AppHost.waitFor("the count field to start at one", () -> "1".equals(AppHost.text(print, R.id.every_num)));
        return print;
    }

    @Test
    public void formsForEveryTouristOfAListAreCreatedWithTheChosenCount() {
        // Two passports with different prefixes let allForms tell the two tourists' forms apart.
        String p1 = NameListJobsTest.passport("EC"), p2 = NameListJobsTest.passport("ED");
        Activity main = NameListJobsTest.mainWithNewList("HU JING," + p1, "XU KAI," + p2);
        // Opens the list's detail from the roll-tab row that shows the second passport.
        NameListJobsTest.rowOf(NameListJobsTest.rollTab(main), p2).performClick();
        Activity detail = AppHost.next(main);
        AppHost.click(detail, R.id.print);
        Activity print = AppHost.next(detail);
        assertTrue(print instanceof PrintTaxFormActivity);
        AppHost.waitFor("the count field to start at one", () -> "1".equals(AppHost.text(print, R.id.every_num)));
        // One tap of increase takes the shared count from 1 to 2, and the wait checks that every
        // tourist row takes it over.
        AppHost.click(print, R.id.increase);
        RecyclerView rows = print.findViewById(R.id.recyclerView);
        AppHost.waitFor("every tourist to get two forms", () -> everyRowShows(rows, "2"));
        AppHost.type(print, R.id.email, "guide@example.com");
        AppHost.click(print, R.id.send);
        toastAfter("the forms' creation", print.getString(R.string.create_form_suc));
        assertTrue(print.isFinishing());

        // Two tourists times a count of 2 gives four new forms, so each passport must appear
        // exactly twice.
        List<TaxFreeFormModel> forms = allForms();
        assertEquals(2, forms.stream().filter(f -> p1.equals(f.getTouristPassID())).count());
        assertEquals(2, forms.stream().filter(f -> p2.equals(f.getTouristPassID())).count());
    }

    @Test
    public void moreThanFiveHundredFormsOrABadEmailAreRefused() {
        AppHost.backend();
        PrintTaxFormActivity print = printScreen("HU JING,G2000001", "XU KAI,G2000002");
        // Clearing the field, tapping increase and typing 251 puts 251 on each of the two rows,
        // 502 forms in all. That total is above five hundred, so send is refused with
        // print_tax_form_fail1.
        AppHost.type(print, R.id.every_num, "");
        AppHost.click(print, R.id.increase);
        AppHost.type(print, R.id.every_num, "251");
        RecyclerView rows = print.findViewById(R.id.recyclerView);
        AppHost.waitFor("the count to reach the rows", () -> everyRowShows(rows, "251"));
        AppHost.type(print, R.id.email, "guide@example.com");
        AppHost.click(print, R.id.send);
        assertEquals(print.getString(R.string.print_tax_form_fail1), ShadowToast.getTextOfLatestToast());

        // One reduce leaves 250 per row, 500 in all, which the count check lets through. The
        // address without "@" is then what stops the send, and the screen stays open.
        AppHost.click(print, R.id.reduce);
        AppHost.waitFor("250 each", () -> everyRowShows(rows, "250"));
        AppHost.type(print, R.id.email, "guide-at-example.com");
        AppHost.click(print, R.id.send);
        assertEquals(print.getString(R.string.pls_check_email), ShadowToast.getTextOfLatestToast());
        assertFalse(print.isFinishing());
    }

    /** Lets the half-second pauses after typing pass and the counts they set arrive. */
    static void settle() throws InterruptedException {
        // Real wall-clock sleep, 200 ms beyond the half-second pause, after which idle runs the
        // main-looper work those delays posted.
        Thread.sleep(700);
        AppHost.idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCountStaysWithItsTouristAsRowsAreReusedAndACountTooLargeIsIgnored() throws InterruptedException {
        AppHost.backend();
        // Fourteen rows, so that scrolling to the end makes the RecyclerView rebind row views to
        // other tourists.
        String[] tourists = new String[14];
        for (int i = 0; i < tourists.length; i++) {
            // For i from 0 to 13, 10 + i is appended to "G40000", so passports run from G4000010
            // to G4000023.
            tourists[i] = "TOURIST " + i + ",G40000" + (10 + i);
        }
        // The last name contains a comma of its own; later, that row's name view is expected to
        // show this whole string unchanged.
        tourists[tourists.length - 1] = "O'NEIL, ANN,G4000023";
        PrintTaxFormActivity print = printScreen(tourists);
        settle();
        RecyclerView rows = print.findViewById(R.id.recyclerView);
        // Counts are read from these PrintTaxModel objects rather than from views, since row views
        // move between tourists.
        List<PrintTaxModel> counts = ((BGARecyclerViewAdapter<PrintTaxModel>) rows.getAdapter()).getData();
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.total_num)).setText("5");
        settle();
        assertEquals(5, counts.get(0).getTaxNum());
        // Scrolling one position at a time to the end takes the first row off screen, so its view
        // can be rebound to a later tourist; the first tourist's model must keep 5.
        for (int i = 1; i < tourists.length; i++) {
            rows.scrollToPosition(i);
            AppHost.idle();
        }
        settle();
        assertEquals("the first tourist's count after his row shows another", 5, counts.get(0).getTaxNum());

        ((EditText) rows.findViewHolderForAdapterPosition(tourists.length - 1).itemView.findViewById(R.id.total_num))
                .setText("99999999999");
        AppHost.type(print, R.id.every_num, "99999999999");
        settle();
        AppHost.click(print, R.id.increase);
        settle();
        assertEquals(1, counts.get(tourists.length - 1).getTaxNum());
        assertEquals(5, counts.get(0).getTaxNum());

        View last = rows.findViewHolderForAdapterPosition(tourists.length - 1).itemView;
        assertEquals("a name with a comma shows in its reused row", tourists[tourists.length - 1],
                ((TextView) last.findViewById(R.id.name)).getText().toString());
        // The increase inside the last row acts on that tourist alone: 1 becomes 2 while the first
        // stays at 5.
        AppHost.click(last.findViewById(R.id.increase));
        assertEquals(2, counts.get(tourists.length - 1).getTaxNum());
        assertEquals(5, counts.get(0).getTaxNum());
    }

    @Test
    public void blankFormsAreOrderedByEmailAndTheAddressIsKept() {
        Activity main = meTab(AppHost.logInAsGuide());
        // The blank-form order screen is reached through the tax_get view on the me tab.
        meFragment(main).getView().findViewById(R.id.tax_get).performClick();
        AppHost.idle();
        Activity order = AppHost.next(main);
        assertTrue(order instanceof CreateFromActivity);
        AppHost.type(order, R.id.print_email, "office@example.com");
        // Starting from 1, one tap of im_plus gives 2.
        AppHost.click(order, R.id.im_plus);
        assertEquals("2", AppHost.text(order, R.id.overall_num));
        AppHost.click(order, R.id.add_blank_submitButton);
        String done = order.getString(R.string.create_form_suc_content, "office@example.com");
        // The success reply is a dialog, not a toast. Its message is read with
        // NameListSendTest.message and compared with create_form_suc_content formatted with the
        // address.
        AppHost.waitFor("the order's reply", () -> done.equals(NameListSendTest.message(ShadowDialog.getLatestDialog())));
        // The address is cached under "emailCache" in the "myPref" preferences.
        assertEquals("office@example.com", RuntimeEnvironment.getApplication()
                .getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("emailCache", ""));
        List<TaxFreeFormModel> forms = allForms();
        // Two blank forms were ordered, so the first two entries of the newest-first list carry no
        // passport.
        assertNull("the newest forms are blank", forms.get(0).getTouristPassID());
        assertNull(forms.get(1).getTouristPassID());
    }

    @Test
    public void aBadEmailIsRefusedAndTheCountStaysWithinOneToHundred() {
        AppHost.backend();
        Activity order = AppHost.open(CreateFromActivity.class);
        // Typed 150 is cut to the upper bound of 100; im_minus then takes it to 99.
        AppHost.type(order, R.id.overall_num, "150");
        assertEquals("100", AppHost.text(order, R.id.overall_num));
        AppHost.click(order, R.id.im_minus);
        assertEquals("99", AppHost.text(order, R.id.overall_num));
        // An address without "@" gets the same pls_check_email toast as on the print screen.
        AppHost.type(order, R.id.print_email, "office.example.com");
        AppHost.click(order, R.id.add_blank_submitButton);
        assertEquals(order.getString(R.string.pls_check_email), ShadowToast.getTextOfLatestToast());
    }

    /** Taps bind on the me tab and hands the fragment the text the scanner read, as the scanner's result does. */
    static void scan(Activity main, String qrText) {
        // The camera permission is granted first, so the bind click is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        meFragment(main).getView().findViewById(R.id.bind_tax_receipt).performClick();
        AppHost.idle();
        AppHost.returnScan(main, qrText);
    }

    @Test
    public void aScannedFormCodeBindsTheTouristsFormToTheGuide() {
        Activity main = meTab(AppHost.logInAsGuide());
        // A short code on api.formservice.example. The parser test below shows that such a code
        // reads as id "DE-3005" with isIdentifier true.
        scan(main, "https://api.formservice.example/tf/DE-3005");
        String bound = main.getString(R.string.bind_tax_recepit_success);
        AppHost.waitFor("the binding's reply", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && bound.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // allForms is read again from the server, and the bound form is matched by its numeric id.
        assertTrue("the form is now the guide's", allForms().stream().anyMatch(f -> f.getFormId() == 3005));
    }

    @Test
    public void anUnknownFormOrAForeignCodeIsReported() {
        Activity main = meTab(AppHost.logInAsGuide());
        scan(main, "https://api.formservice.example/tf/DE-999999");
        toastAfter("the server's refusal", "No tax-free form DE-999999");
        // The same path on another host is checked with no wait, since the invalid_code toast is
        // expected as soon as the scan returns.
        scan(main, "https://shop.example/tf/DE-3005");
        assertEquals(main.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taxFormUrlParserReadsShortCodesAndEncodedFormUrlsOnly() {
        // A plain short-code URL keeps the "DE-" prefix in its id and is flagged as an identifier.
        Map<String, Object> shortCode = TaxFormUrlParser.parseTaxFormId("https://api.formservice.example/tf/DE-3005");
        assertEquals("DE-3005", shortCode.get("id"));
        assertEquals(true, shortCode.get("isIdentifier"));

        // Base64.DEFAULT adds a trailing line break, and the parser still accepts the text. The id
        // is the form URL's trailing number, flagged false.
        String encoded = Base64.encodeToString("https://www.formportal.example/rest/v1/taxForms/3004".getBytes(), Base64.DEFAULT);
        Map<String, Object> formUrl = TaxFormUrlParser.parseTaxFormId(encoded);
        assertEquals("3004", formUrl.get("id"));
        assertEquals(false, formUrl.get("isIdentifier"));

        // A lower-case "de-" prefix, or a form URL ending in a non-number, gives null rather than
        // a map.
        assertNull(TaxFormUrlParser.parseTaxFormId("https://api.formservice.example/tf/de-3005"));
        assertNull(TaxFormUrlParser.parseTaxFormId(Base64.encodeToString(
                "https://www.formportal.example/rest/v1/taxForms/abc".getBytes(), Base64.DEFAULT)));
    }

    @Test
    public void theTabsShowTheGuidesFormsByStatusAndABlockedFormAsksForANewReceipt() {
        Activity forms = formTabs();
        assertEquals(forms.getString(R.string.three_month_taxfree), String.valueOf(forms.getTitle()));
        // Tab 0 holds the open forms: DE-3003 is there, and DE-3002, found later on tab 1, is not.
        RecyclerView open = formTab(forms, 0);
        AppHost.waitFor("the open forms", () -> rowShowing(open, "DE-3003") != null);
        assertNull(rowShowing(open, "DE-3002"));
        TextView operation = rowShowing(open, "DE-3003").findViewById(R.id.operation);
        assertEquals(forms.getString(R.string.form_upload_receipt), operation.getText().toString());
        // The operation button starts ReceiptActivity with the form id as the long extra "FormId".
        // The -1 default makes a missing extra fail the check.
        operation.performClick();
        AppHost.idle();
        Intent receipt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(3003L, receipt.getLongExtra("FormId", -1));

        RecyclerView handling = formTab(forms, 1);
        AppHost.waitFor("the forms in handling", () -> rowShowing(handling, "DE-3002") != null);
        // formTab also asserts that the pager reached each tab it clicks.
        RecyclerView done = formTab(forms, 2);
        AppHost.waitFor("the finished forms", () -> rowShowing(done, "DE-3001") != null);
        assertNull(rowShowing(done, "DE-3003"));
    }

    /** A form made on the server for this test: one blank form, the newest of the guide's forms. */
    static TaxFreeFormModel newBlankForm() {
        Activity order = AppHost.open(CreateFromActivity.class);
        AppHost.type(order, R.id.print_email, "office@example.com");
        AppHost.click(order, R.id.add_blank_submitButton);
        String done = order.getString(R.string.create_form_suc_content, "office@example.com");
        AppHost.waitFor("the order's reply", () -> done.equals(NameListSendTest.message(ShadowDialog.getLatestDialog())));
        return allForms().get(0);
    }

    static Activity formDetail(TaxFreeFormModel form) {
        // The whole model is passed as "FORM_MESSAGE", so forms built locally by form() open as
        // well as ones read from the server.
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), FormDetailActivity.class).putExtra("FORM_MESSAGE", form));
    }

    @Test
    public void aReceiptPhotoIsUploadedForAFormThatHasNone() throws Exception {
        AppHost.logInAsGuide();
        TaxFreeFormModel form = newBlankForm();
        Activity detail = formDetail(form);
        String notUploaded = detail.getString(R.string.receipt_status_not_uploaded);
        // The status is waited for because it arrives after the screen opens.
        AppHost.waitFor("the receipt state", () -> notUploaded.equals(AppHost.text(detail, R.id.receipt_status)));
        AppHost.click(detail, R.id.btn_receipt);
        Activity receipt = AppHost.next(detail);
        assertTrue(receipt instanceof ReceiptActivity);
        // Next stays disabled until a photo is chosen.
        assertFalse(receipt.findViewById(R.id.btn_next).isEnabled());

        GridView grid = receipt.findViewById(R.id.receipt_image_grid_view);
        // Clicking grid cell 0 starts the photo choice that pickFromAlbum completes.
        grid.performItemClick(null, 0, 0);
        NameListSendTest.pickFromAlbum(receipt);
        assertTrue(receipt.findViewById(R.id.btn_next).isEnabled());
        AppHost.click(receipt, R.id.btn_next);
        toastAfter("the upload", receipt.getString(R.string.success_upload_img));
        assertTrue(receipt.isFinishing());

        // The same local model is opened again, so the changed receipt status has to come from the
        // server.
        Activity again = formDetail(form);
        String inReview = again.getString(R.string.receipt_status_not_viewed);
        AppHost.waitFor("the new receipt state", () -> inReview.equals(AppHost.text(again, R.id.receipt_status)));
    }

    @Test
    public void aReceiptScreenWithoutAFormRefusesTheUpload() {
        AppHost.backend();
        // Opened without the "FormId" extra that the form rows pass.
        Activity receipt = AppHost.open(ReceiptActivity.class);
        receipt.findViewById(R.id.btn_next).performClick();
        AppHost.idle();
        assertEquals(receipt.getString(R.string.add_receipt_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(receipt.isFinishing());
    }

    @Test
    public void aBlockedFormShowsItsReasonItsPhotosAndTheNotice() {
        RecyclerView open = formTab(formTabs(), 0);
        AppHost.waitFor("the blocked form", () -> rowShowing(open, "DE-3003") != null);
        // The operation view carries its form model as its tag, which gives the full blocked form
        // to pass to ReasonActivity.
        TaxFreeFormModel blocked = (TaxFreeFormModel) rowShowing(open, "DE-3003").findViewById(R.id.operation).getTag();

        Activity reason = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ReasonActivity.class)
                .putExtra("taxformmodel", blocked));
        assertEquals("Receipt unreadable", AppHost.text(reason, R.id.reason));
        assertTrue(AppHost.text(reason, R.id.detail).contains("Please upload a sharp photo of the whole receipt."));
        RecyclerView photos = reason.findViewById(R.id.rc);
        NameListJobsTest.rowViews(photos).get(0).findViewById(R.id.image).performClick();
        Activity photo = AppHost.next(reason);
        assertTrue(photo instanceof PhotoCheckActivity);
        // The photo screen gets every URL of the form's image as "imgs", not only the tapped one.
        assertEquals(blocked.getImage().getMultipleURLs(), photo.getIntent().getStringArrayListExtra("imgs"));

        AppHost.click(reason, R.id.right_subtext);
        assertTrue(AppHost.next(reason) instanceof TaxNoticeActivity);
    }

    @Test
    public void aCompleteFormShowsAllStepsAndItsApprovedReceipt() {
        RecyclerView done = formTab(formTabs(), 2);
        // Waits on the adapter data rather than on laid-out rows, so the form is found even if its
        // row is off screen.
        AppHost.waitFor("the complete form", () -> formsOf(done).stream().anyMatch(f -> f.getFormId() == 3001));
        TaxFreeFormModel complete = formsOf(done).stream().filter(f -> f.getFormId() == 3001).findFirst().get();

        Activity detail = formDetail(complete);
        assertEquals("DE-3001", AppHost.text(detail, R.id.formNumber));
        // The amount shows two decimals.
        assertEquals("480.00", AppHost.text(detail, R.id.formAmount));
        assertEquals(4, litSteps(detail));
        String approved = detail.getString(R.string.receipt_status_approved);
        AppHost.waitFor("the receipt state", () -> approved.equals(AppHost.text(detail, R.id.receipt_status)));
        AppHost.click(detail, R.id.btn_receipt);
        Activity receipt = AppHost.next(detail);
        assertTrue(receipt instanceof FormDetailReceiptActivity);
        assertEquals(1, ((ViewPager) receipt.findViewById(R.id.viewPager_form_receipt_detail)).getAdapter().getCount());
    }

    static TaxFreeFormModel form(long id, Constants.FormState status) {
        // Built locally and never sent to the server. For example, form(3004, raw) gives
        // identifier "DE-3004", amount 210.00 and a zero refund.
        TaxFreeFormModel form = new TaxFreeFormModel();
        form.setFormId(id);
        form.setStatus(status);
        form.setIdentifier("DE-" + id);
        form.setAmount(new BigDecimal("210.00"));
        form.setRefund(BigDecimal.ZERO);
        return form;
    }

    /** How many of the four step labels are lit. */
    static int litSteps(Activity detail) {
        // A label counts as lit only when its current text colour equals main_green exactly.
        int green = detail.getResources().getColor(R.color.main_green);
        int lit = 0;
        for (int id : new int[] {R.id.stepOneLabel, R.id.stepThreeLabel, R.id.stepFourLabel, R.id.stepFiveLabel}) {
            if (((TextView) detail.findViewById(id)).getCurrentTextColor() == green) {
                lit++;
            }
        }
        return lit;
    }

    @Test
    public void formStatesLightTheirStepsAndAFormNeedingNoReceiptSaysSo() {
        AppHost.logInAsGuide();
        // raw lights 1, blocked 2 and handling 3; the complete form in the test above lights all
        // 4.
        assertEquals(1, litSteps(formDetail(form(3004, Constants.FormState.raw))));
        assertEquals(2, litSteps(formDetail(form(3003, Constants.FormState.blocked))));
        assertEquals(3, litSteps(formDetail(form(3002, Constants.FormState.handling))));

        Activity noReceipt = formDetail(form(3004, Constants.FormState.raw));
        // The refund shows "--" even though form() sets it to zero.
        assertEquals("--", AppHost.text(noReceipt, R.id.returnAmount));
        String notNeeded = noReceipt.getString(R.string.receipt_status_no_need_uploaded);
        AppHost.waitFor("the receipt state", () -> notNeeded.equals(AppHost.text(noReceipt, R.id.receipt_status)));
    }

    @Test
    public void theMailingInstructionsOpenFromTheFormsAndTheCourierIsCalled() {
        RecyclerView open = formTab(formTabs(), 0);
        AppHost.waitFor("the open forms", () -> formsOf(open).stream()
                .anyMatch(f -> Constants.FormStatusV2.spaceItem.equals(f.getStatusV2())));
        View mailing = null;
        for (View row : NameListJobsTest.rowViews(open)) {
            View tel = row.findViewById(R.id.book_by_tel);
            boolean mails = row.findViewById(R.id.express_layout).getVisibility() == View.VISIBLE;
            // Each laid-out row must show book_by_tel exactly when express_layout is visible; the
            // last such row is kept to click.
            assertEquals("book by phone shows only on a row that offers mailing", mails, tel.isShown());
            if (mails) {
                mailing = tel;
            }
        }
        assertNotNull(mailing);
        mailing.performClick();
        AppHost.idle();
        // The click only starts an intent; AppHost.open then builds the WebViewActivity so its
        // title can be read.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        Activity page = AppHost.open(web);
        assertEquals("邮寄说明", AppHost.text(page, R.id.title));

        // CALL_PHONE is granted so the call button's ACTION_CALL intent can be started and
        // captured.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity express = AppHost.open(BookExpressActivity.class);
        AppHost.click(express, R.id.call);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95338", call.getDataString());
    }
}
