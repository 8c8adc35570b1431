/*
 * Lets a user build or edit a roll of tourists, kept in names with one "LAST FIRST,PASSPORT"
 * string per person, and submit it with a validity period. Entries arrive in three ways: typed in
 * AddRollByWriteActivity and returned through onActivityResult, posted on RxBus as a
 * StringArrayHolder and read through PassportModel, or rewritten by editing a row. After every
 * change, refreshList pushes names into RollListAdapter and the total label. submitRoll checks the
 * dates and the list and builds a NameListTemplateRequestModel; after the user confirms, it hands
 * the model to the presenter, whose callbacks post RollChangedEvent and close the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.RollListAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PassportModel;

import unnamed.AddRollDialogNegativeListener;
import unnamed.AddRollDialogPositiveListener;
import unnamed.AddRollPresenter;
import unnamed.ActivityModule2;
import unnamed.BackDialogListener;
import unnamed.CameraPermissionAction;
import unnamed.CancelDialogListener;
import unnamed.ConfirmSubmitListener;
import unnamed.DateFormatUtils;
import unnamed.EventCallback;
import unnamed.NameListTemplateView;
import unnamed.PreferenceUtils;
import unnamed.RollChangedEvent;
import unnamed.RollComponentImpl;
import unnamed.RxBus;
import unnamed.StringArrayHolder;
import unnamed.StringUtils;

public class AddRollActivity extends BaseMvpActivity<AddRollPresenter> implements NameListTemplateView, BGAOnItemChildClickListener {
    @BindView(R.id.from)
    TextView fromView;
    @BindView(R.id.to)
    TextView toView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.total_layout)
    RelativeLayout totalLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Kept so onDestroy can unsubscribe from RxBus; otherwise the callback would go on calling
     * addPassport after the activity is destroyed.
     */
    private Subscription subscription;

    /**
     * The roll itself; it is passed to adapter.setData, and refreshList follows every change.
     */
    private List<String> names;
    RollListAdapter adapter;
    /**
     * Set by onItemChildClick so that updatePerson can replace the edited row when request 1
     * returns.
     */
    private String selectedItem;
    private int selectedPosition;
    /**
     * Picker text in "yyyy.MM.dd" form. Only the date picker sets these, so in edit mode they stay
     * null until a date is picked.
     */
    private String toDate;
    private String fromDate;
    /**
     * Zero means no date has been chosen yet, and submitRoll rejects the roll while either is
     * zero. The picker sets them, or fillEditData copies them from the edited model.
     */
    private long toMillis;
    private long fromMillis;

    private NameListTemplateModel editModel;
    /**
     * True when the screen was opened to edit an existing roll. It selects the title, the date
     * source in submitRoll, and updateRoll instead of createRoll.
     */
    private boolean fromEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_roll;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The list and adapter must exist before fillEditData calls refreshList.
        initRecyclerView();
        subscribePersonEvents();

        // editModel is always read, but it is used only when from_edit is true.
        editModel = getIntent().getParcelableExtra("from_edit_item");
        fromEdit = getIntent().getBooleanExtra("from_edit", false);
        if (fromEdit) {
            fillEditData();
        }
    }

    private void fillEditData() {
        titleBar.setTitle(getResources().getString(R.string.roll_edit));

        fromView.setText(DateFormatUtils.format(editModel.getValidFrom(), DateFormatUtils.FORMAT_DOT));
        toView.setText(DateFormatUtils.format(editModel.getValidTo(), DateFormatUtils.FORMAT_DOT));
        fromView.setTextColor(getResources().getColor(R.color.T1));
        toView.setTextColor(getResources().getColor(R.color.T1));

        // In edit mode, names is replaced by the model's list, which reaches the adapter in
        // refreshList.
        names = editModel.getTouristNames();
        toMillis = editModel.getValidTo();
        fromMillis = editModel.getValidFrom();
        refreshList();
    }

    @Override
    protected void injectComponent() {
        RollComponentImpl.builder()
                .setAppComponent(getApplicationComponent())
                .setRollModule(new ActivityModule2())
                .build()
                .inject(this);
        // Gives the injected presenter this activity as its NameListTemplateView, so results come
        // back to onNameListTemplatesLoaded and onDeleteSuccess.
        mPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private void initRecyclerView() {
        names = new ArrayList();
        adapter = new RollListAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Draws a divider of common_line_height in common_bg between rows.
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(
                0, getResources().getColor(R.color.common_bg),
                getResources().getDimensionPixelOffset(R.dimen.common_line_height),
                0, 0, 0));
        adapter.setData(names);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the child screen with back returns no data, so nothing changes; resultCode is
        // not inspected.
        if (data == null) {
            return;
        }
        // Request 0 comes from the write button and adds a person; request 1 comes from a row's
        // edit button and replaces one.
        switch (requestCode) {
            case 0:
                addPersonFromIntent(data);
                break;
            case 1:
                updatePerson(data);
                break;
            default:
                break;
        }
    }

    private void updatePerson(Intent data) {
        String info = data.getStringExtra("person_info");
        // Removes by value, then inserts at the saved index. For example, [A, B, C] with B edited
        // at position 1 becomes [A, C], then [A, B2, C].
        names.remove(selectedItem);
        names.add(selectedPosition, info);
        refreshList();
    }

    private void subscribePersonEvents() {
        // Each StringArrayHolder posted on RxBus while the subscription lives is turned into a
        // roll entry through addPassport.
        subscription = RxBus.getInstance()
                .observeType(StringArrayHolder.class)
                .subscribe(new EventCallback<StringArrayHolder>() {
                    @Override
                    public void onEvent(StringArrayHolder holder) {
                        onPersonsChanged(holder);
                    }

                    public void onPersonsChanged(StringArrayHolder holder) {
                        addPassport(holder.getItems());
                    }
                });
    }

    private void addPerson(String info) {
        // info must contain a comma: the second comma-separated field is the passport number used
        // for the duplicate check.
        if (isDuplicate(info.split(",")[1])) {
            showToast(R.string.roll_add_exception);
        } else {
            // New entries go to the top of the list.
            names.add(0, info);
            refreshList();
        }
    }

    private void addPersonFromIntent(Intent data) {
        String info = data.getStringExtra("person_info");
        addPerson(info);
    }

    private void addPassport(String[] returnValue) {
        PassportModel passportModel = new PassportModel();
        // PassportModel.install parses the string array. The entry built below has the same "LAST
        // FIRST,NUMBER" shape that AddRollByWriteActivity returns, so both sources share the
        // duplicate check.
        passportModel.install(returnValue);

        StringBuilder sb = new StringBuilder();
        sb.append(passportModel.getEnglishLastname())
                .append(" ")
                .append(passportModel.getEnglishFirstname())
                .append(",").append(passportModel.getPassportNumber());

        addPerson(sb.toString());
    }

    /**
     * An entry counts as a duplicate only when its passport number, the part after the comma,
     * equals the given number.
     */
    private boolean isDuplicate(String item) {
        if (!StringUtils.isListEmpty(names)) {
            for (String old : names) {
                // For example, item "E123" matches an existing "SMITH JOHN,E123".
                if (old.endsWith("," + item)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void refreshList() {
        // An empty list hides both the total row and the list instead of showing zero.
        if (StringUtils.isListEmpty(names)) {
            totalLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            adapter.setData(names);

            totalLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            int size = names.size();
            String text = String.format(getResources().getString(R.string.roll_add_num), String.valueOf(size));

            // highlight the count, which starts at index 3 of the text
            SpannableString ss = new SpannableString(text);
            // For example, with 12 entries the span runs from 3 to 5 and covers the two digits
            // "12".
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.C10)),
                    3,
                    3 + String.valueOf(size).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            total.setText(ss);
        }
    }

    @OnClick({R.id.left_icon, R.id.right_subtext, R.id.from, R.id.to, R.id.write, R.id.scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.from:
                // true edits the start date, false the end date.
                showDatePicker(true);
                break;
            case R.id.to:
                showDatePicker(false);
                break;
            case R.id.write:
                Intent intent = new Intent(AddRollActivity.this, AddRollByWriteActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.scan:
                scanPassport();
                break;
            case R.id.left_icon:
                confirmExit();
                break;
            case R.id.right_subtext:
                submitRoll();
                break;
            default:
                break;
        }
    }

    private void showDatePicker(final boolean isFrom) {
        // The dialog opens on today. calendar.set changes only year, month and day, so the stored
        // millis keep the current time of day.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(AddRollActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                // month is zero-based in both DatePicker and Calendar, so it passes through
                // unchanged.
                String time = DateFormat.format("yyyy.MM.dd", calendar).toString();


                if (isFrom) {
                    fromDate = time;
                    fromMillis = calendar.getTimeInMillis();
                    fromView.setText(fromDate);
                    fromView.setTextColor(getResources().getColor(R.color.T1));
                } else {
                    toDate = time;
                    toMillis = calendar.getTimeInMillis();
                    toView.setText(toDate);
                    toView.setTextColor(getResources().getColor(R.color.T1));

                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    private void scanPassport() {
        RxPermissions rxPermissions = new RxPermissions(AddRollActivity.this);
        // CameraPermissionAction, created with this activity, handles the result of the permission
        // request.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(CameraPermissionAction.create(this));
    }

    /**
     * Only a false result gives feedback; a true result does nothing here.
     */
    public void onOcrResult(Boolean result) {
        if (!result) {
            showToast(R.string.exception_ocr);
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The item and position are recorded before either branch, so a later request-1 result
        // knows which row to replace.
        selectedItem = adapter.getItem(position);
        selectedPosition = position;

        if (childView.getId() == R.id.delete) {
            // Deletes by value, which removes the first equal string.
            names.remove(selectedItem);
            refreshList();
        } else if (childView.getId() == R.id.edit) {
            Intent intent = new Intent(AddRollActivity.this, AddRollByWriteActivity.class);
            intent.putExtra("old_data", selectedItem);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onNameListTemplatesLoaded(NameListTemplateModel data) {
        // Posts RollChangedEvent so its subscribers can react before this screen closes.
        RxBus.getInstance().post(new RollChangedEvent());
        finish();
    }

    @Override
    public void onNameListTemplatesError(Throwable e) {

    }

    @Override
    public void onDeleteSuccess(NameListTemplateModel item) {
        RxBus.getInstance().post(new RollChangedEvent());
        // Returns the item under the same "from_edit_item" key that was used to open this screen.
        Intent intent = new Intent();
        intent.putExtra("from_edit_item", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDeleteError(Throwable e) {

    }

    private void submitRoll() {
        // Zero millis means that date was never set.
        if (toMillis == 0 || fromMillis == 0) {
            showToast(R.string.roll_add_exception_data);
            return;
        }

        // An empty roll returns without any message.
        if (StringUtils.isListEmpty(names)) {
            return;
        } else {
            // The end is compared with the start as FORMAT_DASH strings, not as millis, and an end
            // that sorts before the start is rejected.
            if (DateFormatUtils.format(toMillis, DateFormatUtils.FORMAT_DASH)
                    .compareTo(DateFormatUtils.format(fromMillis, DateFormatUtils.FORMAT_DASH)) < 0) {
                showToast(R.string.roll_add_exception_data);
                return;
            }
            // Integer division truncates the gap to whole units of Constants.ONE_DAY. A gap of
            // more than 90 such units is refused with the time limit dialog.
            long diff = (toMillis - fromMillis) / Constants.ONE_DAY;
            if (diff > 90) {
                showTimeLimitDialog();
                return;
            }
            // Copies names so the request holds its own list, apart from the one the user can keep
            // editing.
            List<String> tmp = new ArrayList(names.size());
            for (String item : names) {
                tmp.add(item);
            }

            // The guide id comes from the "userId" entry of the "myPref" preferences, or -1 when
            // it is absent.
            long id = PreferenceUtils.getLong(AddRollActivity.this, "myPref", "userId", -1L);
            NameListTemplateRequestModel model = new NameListTemplateRequestModel();
            // In edit mode fromDate and toDate may never have been set by the picker, so the dates
            // are formatted from the millis. New rolls use the picker text with dots turned into
            // dashes.
            if (fromEdit) {
                model.setTo(DateFormatUtils.format(toMillis, DateFormatUtils.FORMAT_DASH));
                model.setFrom(DateFormatUtils.format(fromMillis, DateFormatUtils.FORMAT_DASH));
            } else {
                model.setTo(toDate.replace(".", "-").replace(".", "-"));
                model.setFrom(fromDate.replace(".", "-").replace(".", "-"));
            }
            model.setGuideId(id);
            model.setTouristNames(tmp);

            showSubmitConfirm(model);
        }
    }

    private void showSubmitConfirm(final NameListTemplateRequestModel model) {
        // Submission waits for the user to confirm here; the positive button's listener is created
        // with this activity and the model.
        AlertDialog alertDialog = new AlertDialog.Builder(AddRollActivity.this)
                .setMessage(R.string.is_authorized)
                .setPositiveButton(R.string.confirm, ConfirmSubmitListener.create(this, model))
                .setNegativeButton(R.string.cancel, CancelDialogListener.create())
                .create();

        alertDialog.show();
    }

    /**
     * In edit mode this updates the roll identified by editModel's uuid; otherwise it creates a
     * new roll.
     */
    public void confirmSubmit(final NameListTemplateRequestModel model, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (fromEdit) {
            mPresenter.updateRoll(editModel.getUuid(), model, AddRollActivity.this);
        } else {
            mPresenter.createRoll(model, AddRollActivity.this);
        }
    }

    public static void dismissStayDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showUnsavedDialog() {
        // Warns that the unsaved roll will be lost. The negative button goes back through
        // BackDialogListener, and the positive button stays on this screen.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(R.string.add_by_write_tip_title);
        builder.setMessage(R.string.tip_not_save_roll);
        builder.setNegativeButton(R.string.common_back, BackDialogListener.create(this));
        builder.setPositiveButton(R.string.stay, AddRollDialogPositiveListener.getInstance());
        builder.create().show();
    }

    /**
     * Dismisses the dialog before finishing, so it does not outlive the activity's window.
     */
    public void exitAfterDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    public static void dismissCancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showTimeLimitDialog() {
        // A single-button notice shown when the validity period is too long.
        CustomDialogOneButton.Builder builder1 = new CustomDialogOneButton.Builder(this);
        builder1.setTitle(R.string.add_by_write_tip_title);
        builder1.setMessage(R.string.add_user_time_tips);
        builder1.setPositiveButton(R.string.roger, AddRollDialogNegativeListener.getInstance());
        builder1.create().show();
    }

    public static void dismissTipDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the title bar's back icon.
        confirmExit();
    }

    private void confirmExit() {
        // Asks only when there are entries to lose; an empty roll closes straight away.
        if (!StringUtils.isListEmpty(names)) {
            showUnsavedDialog();
        } else {
            finish();
        }
    }
}
