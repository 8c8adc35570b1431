/*
 * Shows one tax-free form passed in the launching intent: its amount, identifier, refund, a
 * four-step progress display and the receipt status. initContentView reads the form, colours the
 * steps and fills the amounts. Every onResume asks the presenter to load the receipt image. The
 * answer arrives in onImageLoaded or, on error, onThrowable, and each sets the status text and the
 * receipt button's click action. Because loading repeats on each resume, the receipt status
 * refreshes after returning from another screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.ReceiptComponentImpl;
import unnamed.ReceiptModule;
import unnamed.ImagePresenter;
import unnamed.ImageLoadView;
import unnamed.StringUtils;

public class FormDetailActivity extends BaseMvpActivity<ImagePresenter> implements ImageLoadView {

    @BindView(R.id.formAmount)
    TextView formAmount;
    @BindView(R.id.formNumber)
    TextView formNumber;
    @BindView(R.id.returnAmount)
    TextView returnAmount;
    @BindView(R.id.stepOneImage)
    ImageView stepOneImageView;
    @BindView(R.id.stepTwoImage)
    ImageView stepTwoImageView;
    @BindView(R.id.stepThreeImage)
    ImageView stepThreeImageView;
    @BindView(R.id.stepFourImage)
    ImageView stepFourImageView;
    @BindView(R.id.stepOneLabel)
    TextView firstStepLabel;
    @BindView(R.id.stepThreeLabel)
    TextView secondStepLabel;
    @BindView(R.id.stepFourLabel)
    TextView thirdStepLabel;
    @BindView(R.id.stepFiveLabel)
    TextView fourthStepLabel;
    @BindView(R.id.receipt_panel)
    View receiptPanel;
    @BindView(R.id.iv_receipt)
    ImageView ivReceipt;
    @BindView(R.id.receipt_status)
    TextView tvReceiptStatus;
    @BindView(R.id.btn_receipt)
    View btnReceipt;

    /**
     * Read from the "FORM_MESSAGE" extra; most methods here dereference it, so it must be present.
     */
    private TaxFreeFormModel form;
    private SharedPreferences preferences;
    /**
     * Together with stepLabelViews, a parallel list indexed 0 to 3: image i and label i belong to
     * the same step.
     */
    private List<ImageView> stepImageViews;
    private List<TextView> stepLabelViews;
    /**
     * Set to this instance; it serves as the Context for the receipt intents.
     */
    private Activity activity = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_form_detail;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        activity = this;
        preferences = getSharedPreferences("myPref", MODE_PRIVATE);
        // Order matters: the form must be read before initStepViews and showAmounts use it.
        readFormFromIntent(savedInstanceState);
        initStepViews();
        showAmounts();
    }

    private void loadFormDetail(){
        // The result is delivered back to this activity as the ImageLoadView.
        mPresenter.loadImage(form.getFormId(), this);
    }

    @OnClick(R.id.left_icon)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void injectComponent() {
        ReceiptComponentImpl.builder()
            .setAppComponent(getApplicationComponent())
            .setRepositoryModule(new ReceiptModule())
            .build()
            .inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation.
        loadFormDetail();
    }

    private void readFormFromIntent(Bundle bundle) {
        // The launching intent must carry extras; the saved state argument plays no part here.
        form = getIntent().getExtras().getParcelable("FORM_MESSAGE");
    }


    private void initStepViews() {
        stepImageViews = new ArrayList<>();
        stepImageViews.add(stepOneImageView);
        stepImageViews.add(stepTwoImageView);
        stepImageViews.add(stepThreeImageView);
        stepImageViews.add(stepFourImageView);

        stepLabelViews = new ArrayList<>();
        stepLabelViews.add(firstStepLabel);
        stepLabelViews.add(secondStepLabel);
        stepLabelViews.add(thirdStepLabel);
        stepLabelViews.add(fourthStepLabel);

        // Step colours are set once, from the status the form had when the screen opened.
        updateStepProgress(form.getStatus());
    }

    private void showAmounts() {
        // Truncates toward negative infinity at two decimals: 12.349 shows as "12.34". A zero
        // amount shows "--".
        BigDecimal formAmountScale = form.getAmount().setScale(2, BigDecimal.ROUND_FLOOR);
        // compareTo ignores scale, so 0, 0.00 and 0.000 all count as zero.
        if(formAmountScale.compareTo(BigDecimal.ZERO) == 0) {
            formAmount.setText("--");
        } else {
            formAmount.setText(formAmountScale.toString());
        }
        formNumber.setText(String.valueOf(form.getIdentifier()));
        BigDecimal returnAmountScale = form.getRefund().setScale(2, BigDecimal.ROUND_FLOOR);
        if(returnAmountScale.compareTo(BigDecimal.ZERO) == 0) {
            returnAmount.setText("--");
        } else {
            returnAmount.setText(returnAmountScale.toString());
        }
    }

    private void updateStepProgress(Constants.FormState formState) {
        // The mapping gives the index of the last reached step. Each state must be present with a
        // value from 0 to 3, or the unboxing or list access fails.
        Integer currentIndex = (Integer) Constants.FormStatusMapping().get(formState);
        // Example: index 1 makes steps 0 and 1 green and steps 2 and 3 gray.
        for (int i = 0; i <= currentIndex; i++) {
            stepImageViews.get(i).setBackgroundResource(Constants.greenStepImages[i]);
            stepLabelViews.get(i).setTextColor(getResources().getColor(R.color.main_green));
        }
        // 4 is the number of entries in each step list.
        for (int j = currentIndex + 1; j < 4; j++) {
            stepImageViews.get(j).setBackgroundResource(Constants.grayStepImages[j]);
            stepLabelViews.get(j).setTextColor(getResources().getColor(R.color.inactive_grey));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // For request 1000 with RESULT_OK, passes RESULT_OK back to this screen's caller and
            // closes it. Other results and requests are ignored.
            case 1000:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onImageLoaded(final ImageModel image) {

        // hideLoading and every update below happen only when this check passes.
        if (!StringUtils.isEmpty(image)) {
            hideLoading();
            //正常加载receiptImage，则点击事件为展开图片
            if (image.getUrl() != null && !image.getUrl().trim().equals("")) {
                // A non-blank single URL takes priority. It is wrapped in a one-element array so
                // the viewer always receives an array.
                btnReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, FormDetailReceiptActivity.class);

                        String[] receiptImageStringArray = new String[1];
                        receiptImageStringArray[0] = image.getUrl();
                        intent.putExtra("receiptImageStringArray", receiptImageStringArray);
                        startActivity(intent);
                    }
                });

            }else if( image.getMultipleURLs() != null && image.getMultipleURLs().size() > 0 ){// 多张
                // Reached only when the single URL is null or blank; the whole list is passed as
                // an array.
                btnReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, FormDetailReceiptActivity.class);
                        intent.putExtra("receiptImageStringArray", image.getMultipleURLs().toArray(new String[0]));
                        startActivity(intent);
                    }
                });
            }

            // Statuses other than these three leave the text unchanged.
            switch (image.getStatus()) {
                case approved:
                    tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_approved));//小票审核通过
                    break;
                case disapproved:
                    tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_disapproved));//小票不合格已拒绝
                    break;
                case notViewed:
                    tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_not_viewed));//小票已上传,审核中
                    break;
                default:
                    break;
            }

            //小票被拒绝时，点击进入重新上传
            if (image.getStatus() == Constants.ImageStatus.disapproved){
                // A button holds only one click listener, so for a rejected receipt this replaces
                // the viewer listener set above. The tap then opens ReceiptActivity with the form
                // id.
                btnReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ReceiptActivity.class);
                        intent.putExtra("FormId", form.getFormId());
                        startActivity(intent);
                    }
                });
            }
        }
    }
    @Override
    public void onThrowable(Throwable t) {
        // Errors that are not HTTP errors only hide the loading indicator; the status text and
        // button stay as they were.
        hideLoading();
        if (!(t instanceof HttpException)) {
            return;
        }
        int errorCode = ((HttpException) t).code();
        switch (errorCode) {
            case 404:
                // On HTTP 404, the button opens ReceiptActivity with the extra FormState
                // "no_receipt".
                tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_not_uploaded));
                btnReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ReceiptActivity.class);
                        intent.putExtra("FormId", form.getFormId());
                        intent.putExtra("FormState", "no_receipt");
                        startActivity(intent);
                    }
                });
                break;
            case 555:
                tvReceiptStatus.setText(getResources().getString(R.string.receipt_status_no_need_uploaded));
                // On HTTP 555, an empty listener replaces any earlier one, so tapping the button
                // does nothing.
                btnReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            default:
                break;
        }
    }
}
