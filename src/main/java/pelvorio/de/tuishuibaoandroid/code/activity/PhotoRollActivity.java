/*
 * Lets the user pick a from date and a to date, gather up to nine photo paths in a three-column
 * grid, and upload the photos together with the dates. Paths enter the shared photoPaths list in
 * two ways: from the photo picker result in takeSuccess, and from NameHolder events on the RxBus.
 * They leave it through onDeleteClicked, and each change is followed by a full adapter refresh.
 * The save button runs submitRoll, which checks the dates and the list, builds the form fields and
 * asks for confirmation before the presenter uploads. A loaded-template callback then shows a
 * dialog whose button closes the screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.UploadNameListAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.ActivityModule2;
import unnamed.EventCallback;
import unnamed.NameHolder;
import unnamed.NameListTemplateListView;
import unnamed.NameListTemplatePresenter;
import unnamed.PhotoRollParamsClickListener;
import unnamed.PhotoRollStaticClickListener;
import unnamed.RequestParams;
import unnamed.RollComponentImpl;
import unnamed.RxBus;
import unnamed.StringUtils;

public class PhotoRollActivity extends BaseMvpWithPhotoActivity<NameListTemplatePresenter> implements NameListTemplateListView , UploadNameListAdapter.ViewClickListener{

    @BindView(R.id.from)
    TextView fromView;

    @BindView(R.id.to)
    TextView toView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * fromDate and toDate hold the picked day as yyyy.MM.dd text, both for display and for the
     * order check in submitRoll; the dots become dashes only when the dates are sent.
     */
    private String fromDate;//合法的格式化
    private String toDate;//合法的格式化
    /**
     * fromMillis and toMillis stay 0 until a date is picked, and submitRoll reads that 0 as a side
     * that is still unset.
     */
    private long fromMillis;//未格式化
    private long toMillis;//未格式化

    /**
     * Paths of the chosen photos in grid order. The adapter is given this list at construction, so
     * each change to it here is followed by notifyDataSetChanged.
     */
    private List<String> photoPaths=new ArrayList<>();
    private UploadNameListAdapter adapter;

    /**
     * Kept so onDestroy can stop NameHolder events from reaching addPhoto once the activity is
     * gone.
     */
    private Subscription eventSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_roll;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        initRecyclerView();
        subscribeEvents();
    }

    private void initRecyclerView(){
        // Three columns, scrolling vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false));
        adapter=new UploadNameListAdapter(this,photoPaths,this);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.from,R.id.to,R.id.left_icon,R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.from:
                showDatePicker(true);
                break;
            case R.id.to:
                showDatePicker(false);
                break;
            case R.id.save:
                submitRoll();
                break;
        }
    }

    private void showDatePicker(boolean isFrom) {
        // The calendar starts at the current moment, so the dialog opens on today. set() in the
        // callback replaces only year, month and day, so the stored millis keep the current time
        // of day.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, the same as Calendar's month field, so it passes
                // through unchanged.
                calendar.set(year, monthOfYear, dayOfMonth);
                String selectedDate = DateFormat.format("yyyy.MM.dd", calendar).toString();
                if (isFrom){
                    fromDate = selectedDate;
                    fromMillis=calendar.getTimeInMillis();
                    fromView.setText(fromDate);
                    // Switching to the T1 colour marks the field as filled.
                    fromView.setTextColor(getResources().getColor(R.color.T1));
                }
                else{
                    toDate = selectedDate;
                    toMillis=calendar.getTimeInMillis();
                    toView.setText(toDate);
                    toView.setTextColor(getResources().getColor(R.color.T1));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }



    @Override
    protected void injectComponent() {
        // inject fills mPresenter, so setView must come after it.
        RollComponentImpl.builder().setAppComponent(getApplicationComponent())
                .setRollModule(new ActivityModule2()).build().inject(this);
        mPresenter.setView(this);
    }


    @Override
    public void onNameListTemplateLoaded(NameListTemplateModel model) {
        // The activity does not end here; it ends only when the user dismisses the dialog.
        showFinishDialog();
    }

    @Override
    public void onNameListTemplateError(Throwable e) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Each picked image adds its original path. The number the picker may return was capped
        // beforehand in onAddPhotoClicked.
        for(TImage item:result.getImages()){
            photoPaths.add(item.getOriginalPath());
        }
        adapter.notifyDataSetChanged();
    }

    private void submitRoll(){
        // Both millis must be non-zero before the strings are compared, and the short-circuit
        // keeps an unset date from being reached. Zero-padded yyyy.MM.dd text sorts in calendar
        // order, so a to-date before the from-date fails, while the same day on both sides passes.
        if ( (toMillis==0||fromMillis==0)||toDate.compareTo(fromDate)<0) {
            showToast(R.string.roll_add_exception_data);
            return;
        }

        if (StringUtils.isListEmpty(photoPaths)){
            showToast(R.string.photo_roll_tips1);return;
        }

        // The dates are sent with dashes, so yyyy.MM.dd goes out as yyyy-MM-dd.
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("from", RequestParams.toRequestBody(fromDate.replace(".","-")));
        map.put("to", RequestParams.toRequestBody(toDate.replace(".","-")));

        showConfirmDialog(map);
    }
    /**
     * The map is handed to the positive button's listener together with this activity; the upload
     * itself is started in onConfirmSubmit.
     */
    private void showConfirmDialog(HashMap<String, RequestBody> map){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.is_authorized)
                .setPositiveButton(R.string.confirm, PhotoRollParamsClickListener.create(this,map))
                .setNegativeButton(R.string.cancel, PhotoRollStaticClickListener.getInstance()).create().show();

    }
    /**
     * Dismisses the confirmation, then uploads the date fields, with every path in photoPaths sent
     * as a part named files and this activity passed as the callback target.
     */
    public  void onConfirmSubmit(HashMap<String, RequestBody> map, DialogInterface dialog, int which){
        dialog.dismiss();
        mPresenter.uploadNameList(map, RequestParams.toParts("files", photoPaths), this);
    }
    /**
     * Static method with the dialog-click signature that only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    private void showFinishDialog(){
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
        builder.setTitle(R.string.add_by_write_tip_title);
        builder.setMessage(R.string.photo_roll_tips2);
        builder.setPositiveButton(R.string.common_iknow,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Closes the whole screen, not just the dialog.
                        PhotoRollActivity.this.finish();
                    }
                });

        builder.create().show();
    }

    private void addPhoto(String path){
        // An empty path is reported as a storage error, and nothing is added.
        if(TextUtils.isEmpty(path)){
            showToast(R.string.exception_no_sd_error);
            return;
        }
        photoPaths.add(path);
        adapter.notifyDataSetChanged();
    }

    private void subscribeEvents(){
        // Listens for NameHolder events on the shared bus and treats each name as a photo path to
        // add.
        eventSubscription= RxBus.getInstance().observeType(NameHolder.class)
                .subscribe(new EventCallback<NameHolder>() {
                    @Override
                    public void onEvent(NameHolder name) {
                        addPhoto(name.getName());
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before super.onDestroy so no later event touches the adapter or the views.
        if (eventSubscription != null && !eventSubscription.isUnsubscribed()) {
            eventSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onAddPhotoClicked(int adapterPosition) {
        // Nine photos at most. With 6 already listed, the picker limit becomes 9 - 6 = 3; at 9,
        // only a toast is shown.
        if (photoPaths.size()>=9){
            showToast(R.string.nine_limit);
            return;
        }
        setPhotoLimit(9-photoPaths.size());
        showPickerDialog();
    }

    @Override
    public void onImageClicked(int adapterPosition) {

    }

    @Override
    public void onDeleteClicked(int adapterPosition) {
        // adapterPosition indexes photoPaths directly, so grid positions must match the list
        // order.
        photoPaths.remove(adapterPosition);
        adapter.notifyDataSetChanged();
    }
}
