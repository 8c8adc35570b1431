/*
 * Lets the user choose how many copies of a tax form to request for each tourist in a template
 * passed in the intent, and send the request to an email address. buildTaxModels makes one row per
 * tourist name, each with a count of 1. The number field, its minus and plus buttons and a
 * debounced text watcher then set the same count on every row. submitForm totals the counts,
 * checks the email and passes the counts with the template uuid to the presenter. onResponse
 * closes the screen only on HTTP 200.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.PrintTaxAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.RecyclerViewItemDecoration;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PrintTaxModel;

import unnamed.ActivityModule2;
import unnamed.EmailValidator;
import unnamed.PreferenceUtils;
import unnamed.ResponsePresenter;
import unnamed.ResponseView;
import unnamed.RollComponentImpl;
import com.jakewharton.rxbinding.widget.RxTextView;

public class PrintTaxFormActivity extends BaseMvpActivity<ResponsePresenter> implements ResponseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.email)
    EditText emailView;

    @BindView(R.id.reduce)
    ImageView reduceView;

    @BindView(R.id.every_num)
    EditText everyNumView;

    @BindView(R.id.increase)
    ImageView increaseView;

   /**
    * Read from the print_item extra. Its tourist names give the rows, and its uuid names the form
    * in the request.
    */
   private NameListTemplateModel template;
    private List<PrintTaxModel> taxModels;

    private PrintTaxAdapter taxAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_tax_form;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        template=(NameListTemplateModel)getIntent().getParcelableExtra("print_item");

        // A saved email is filled in so the user need not type it again.
        String email = PreferenceUtils.getString(this, "myPref", "email", "");
        if(!TextUtils.isEmpty(email)){emailView.setText(email);}

        // The watcher is subscribed before taxModels exists. RxTextView emits the current text at
        // once, but the 500 ms debounce holds that value until buildTaxModels has run in this same
        // call.
        watchEveryNum();
        initRecyclerView();
        buildTaxModels();
    }

    private void initRecyclerView(){
        taxAdapter=new PrintTaxAdapter(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(taxAdapter);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(0,getResources().getColor(R.color.common_bg), getResources().getDimensionPixelOffset(R.dimen.common_line_height), 0, 0, 0));
    }

    @OnClick({R.id.reduce,R.id.increase, R.id.left_icon,R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.reduce:
                reduceNum();
                break;
            case R.id.increase:
                increaseNum();
                break;
            case R.id.send:
                submitForm();
                break;
        }
    }

    private void increaseNum(){
        // Empty or unparsable text leaves the field alone. The new text passes through the
        // watcher, so rows change 500 ms after the last press: three quick taps starting from 1
        // apply only 4.
        if (TextUtils.isEmpty(everyNumView.getText())) return;
        int every;
        try {
            every = Integer.valueOf(everyNumView.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        everyNumView.setText(String.valueOf(++every));
    }
    private void reduceNum(){
        if (TextUtils.isEmpty(everyNumView.getText())) return;
        int every;
        try {
            every = Integer.valueOf(everyNumView.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // The minus button stops at 0.
        if (every>0){
            everyNumView.setText(String.valueOf(--every));
        }
    }

    private void applyNumToAll(String numStr){
        // Clearing the field resets it to 1. That new text passes through the watcher again and
        // sets every row to 1.
        if(TextUtils.isEmpty(numStr)){
            everyNumView.setText(String.valueOf(1));
            return;
        }
        int num;
        try {
            num = Integer.valueOf(numStr);
        } catch (NumberFormatException e) {
            // a count too large for an int leaves the rows as they are
            return;
        }

        for(PrintTaxModel item:taxModels){
            item.setTaxNum(num);
        }
        taxAdapter.notifyDataSetChanged();
    }

    private void watchEveryNum(){
        // debounce waits for 500 ms without a change, and observeOn brings the value back to the
        // main thread before the rows and the adapter are touched.
        RxTextView.textChanges(everyNumView)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        applyNumToAll(charSequence.toString());
                    }
                });
    }

    private void buildTaxModels(){
        taxModels=new ArrayList<>();
        // Rows follow the order of the tourist names, which is also the order of the counts sent
        // in submitForm.
        for(String item:template.getTouristNames()){
            PrintTaxModel tmp=new PrintTaxModel();
            tmp.setTaxNum(1);
            tmp.setUserInfo(item);
            taxModels.add(tmp);
        }
        taxAdapter.setData(taxModels);
    }

    private void submitForm(){

        List<String> numList=new ArrayList<>();
        int totalNum=0;
        // Counts are sent as strings, one per row, in row order.
        for(PrintTaxModel item:taxModels){
            totalNum+=item.getTaxNum();
            numList.add(String.valueOf(item.getTaxNum()));
        }
        // The total over all rows may be at most 500. For example, three tourists at 200 copies
        // each give 600, which is refused before the email is checked.
        if(totalNum>500){
            showToast(R.string.print_tax_form_fail1);return;
        }
        String email = emailView.getText().toString();
        // Email checks run after the count check: first for an empty field, then for the format.
        if(TextUtils.isEmpty(email)){
            showToast(R.string.print_tax_form_email_hint);return;
        }
        if(!EmailValidator.isValid(email)){
            showToast(R.string.pls_check_email);return;
        }

        // The country argument is always the literal Germany here.
        mPresenter.getResponse(email,"Germany",template.getUuid(),numList,this);
    }

    @Override
    protected void injectComponent() {
        // inject fills mPresenter, so setView has to follow it.
        RollComponentImpl.builder().setAppComponent(getApplicationComponent())
                .setRollModule(new ActivityModule2()).build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(Response<ResponseBody> response) {
        // Any status other than 200 counts as a failure and keeps the screen open.
        if (response.code()!= 200) {
            showToast(R.string.print_tax_form_fail);return;
        }
        showToast(R.string.create_form_suc);
        finish();
    }
}
