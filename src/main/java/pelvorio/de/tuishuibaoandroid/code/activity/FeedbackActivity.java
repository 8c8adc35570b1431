/*
 * Collects a feedback text, an optional contact email and an optional picture, then posts them as
 * a multipart request through the injected presenter. Clicking either add-picture view calls
 * showPhotoDialog, and the picked image arrives in takeSuccess, which stores its path in the
 * static imagePath and previews it. submitFeedback reads that path when the submit button is
 * pressed. The presenter reports back to this activity: onSuccess shows a toast and closes the
 * screen, and onUploadError only shows a toast.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.AvatarPresenter;
import unnamed.EmailValidator;
import unnamed.ErrorView;
import unnamed.FeedbackComponentImpl;
import unnamed.FeedbackModule;
import unnamed.ImageLoader;
import unnamed.RequestParams;

public class FeedbackActivity extends BaseMvpWithPhotoActivity<AvatarPresenter> implements ErrorView {

    @BindView(R.id.et_feedback) EditText feedbackEditText;
    @BindView(R.id.icon_add_pic) ImageView feedbackImageView;
    @BindView(R.id.btn_add_feedback_pic) TextView addFeedbackImgButton;
    @BindView(R.id.tv_input_limit) TextView inputLimitTextView;
    @BindView(R.id.et_contact_email) ClearableEditText userEmailEditText;
    @BindView(R.id.right_subtext) TextView submitButton;

    /**
     * Static, so the chosen path outlives this activity instance; a new form clears it. It is also written from the
     * compression callback.
     */
    private static String imagePath;
    /**
     * Character cap for the feedback text; the counter shows maxLength minus the current length,
     * so 150 typed characters display 50.
     */
    int maxLength = 200;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // Cleared only on a fresh start; a recreated activity keeps the path chosen before
        // recreation.
        if (savedInstanceState == null) {
            imagePath = null;
        }


        feedbackEditText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // temp is set here because onTextChanged runs before afterTextChanged, which reads
                // its length.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = maxLength - s.length();
                inputLimitTextView.setText(num + "");
                editStart = feedbackEditText.getSelectionStart();
                editEnd = feedbackEditText.getSelectionEnd();

                // When a keystroke pushes the text past the cap, the character just before the
                // cursor is removed. Example: 200 characters plus a 201st typed at the end give
                // editStart 201, so delete(200, 201) drops it and the cursor goes back to 200. The
                // passes that follow from these edits see 200 characters, so the counter ends at 0
                // and nothing more is deleted.
                if (temp.length() > maxLength) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart - 1;
                    feedbackEditText.setText(s);
                    feedbackEditText.setSelection(tempSelection);
                }
            }
        });
    }


    @OnClick({R.id.left_icon, R.id.icon_add_pic, R.id.btn_add_feedback_pic, R.id.right_subtext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            // Both the picture icon and its text button open the same picker.
            case R.id.icon_add_pic:
            case R.id.btn_add_feedback_pic:
                showPhotoDialog();
                break;
            case R.id.right_subtext:
                submitFeedback();
                break;
        }
    }

    private void submitFeedback() {

        String feedbackContent = String.valueOf(feedbackEditText.getText());
        String userEmail = String.valueOf(userEmailEditText.getText());

        // The email is optional: an empty field passes, and only a non-empty one must satisfy
        // EmailValidator; a failed check stops before any request is built.
        if (!TextUtils.isEmpty(userEmail) && !EmailValidator.isValid(userEmail)) {
            showToast(R.string.pls_check_email);
            return;
        }
        // osVersion carries the numeric SDK level as text, for example 28 becomes "28".
        String osVersion = Build.VERSION.SDK_INT >= 9
                ? String.valueOf(Build.VERSION.SDK_INT)
                : "not mentioned";

        String serviceEmail = "";

        RequestBody fbComment = RequestParams.toRequestBody(feedbackContent);

        RequestBody fbUserEmail = RequestParams.toRequestBody(userEmail);
        RequestBody fbVersionCode = RequestParams.toRequestBody(osVersion);
        RequestBody fbServiceEmail = RequestParams.toRequestBody(serviceEmail);

        // Each text value becomes its own RequestBody, keyed by its multipart part name.
        HashMap<String, RequestBody> body = new HashMap<>();
        body.put("comment", fbComment);
        body.put("userEmail", fbUserEmail);
        body.put("osVersion", fbVersionCode);
        body.put("serviceEmail", fbServiceEmail);

        MultipartBody.Part img = null;

        // Without a chosen picture, img stays null and the presenter gets only the text parts.
        if (!TextUtils.isEmpty(imagePath)) {
            img = RequestParams.toFilePart("img", imagePath);
        }
        // this is passed so the presenter can report the outcome back to this activity.
        mPresenter.uploadAvatar(body, img, this);
    }


    @Override
    protected void injectComponent() {
        // setView runs after inject so that it reaches the presenter the component supplied.
        FeedbackComponentImpl.builder()
                .setBaseComponent(getApplicationComponent())
                .setFeedbackModule(new FeedbackModule()).build().inject(this);
        mPresenter.setView(this);

    }

    @Override
    public void onUploadError(Throwable e) {
        showToast(R.string.failed_submit_feedback);
    }


    @Override
    public void takeSuccess(TResult result) {
        // The compressed path is preferred; if the result has none, the original file's path is
        // used.
        imagePath = result.getImage().getCompressPath();
        if (TextUtils.isEmpty(imagePath)) {

            imagePath = result.getImage().getOriginalPath();
        }


        // A second compression caps size and pixel dimension at Constants.COMPRESS_SIZE. On
        // success the first image's compressed path replaces imagePath; on failure the earlier
        // path is kept.
        CompressConfig bg = new CompressConfig.Builder().setMaxSize(Constants.COMPRESS_SIZE).setMaxPixel(Constants.COMPRESS_SIZE).create();
        CompressImageImpl.of(getApplicationContext(), bg, result.getImages(), new CompressImage.CompressListener() {

            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                // 压缩成功后调用，返回压缩后的图片
                FeedbackActivity.imagePath = images.get(0).getCompressPath();
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                // 如果压缩失败,原样返回

            }
        }).compress();

        // The preview uses whatever imagePath holds once compress() returns; an empty path leaves
        // feedbackImageView as it was.
        if (!TextUtils.isEmpty(imagePath)) {
            ImageLoader.load(feedbackImageView, new File(imagePath), null, null);
        }

    }

    @Override
    public void onSuccess() {
        showToast(R.string.success_submit_feedback);
        finish();
    }
}
