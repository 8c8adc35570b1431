/*
 * Collects the user's last name, first name and passport number with a passport photo, and saves
 * them in two server steps. A save click validates the inputs and calls the presenter's
 * updateUser. On success, onUserLoaded stores the returned user and uploads the photo at imagePath
 * as the multipart part "img". When that upload succeeds, onImageLoaded opens
 * CertificationActivity2 and closes this screen. imagePath is the state shared by validation and
 * upload, and only takeSuccess sets it, so a photo must be taken before saving can go past the
 * first check.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.RequestParams;
import unnamed.UserComponent;
import unnamed.ActivityModule4;
import unnamed.UserPresenter;
import unnamed.UserImageView;
import unnamed.PreferenceUtils;
import unnamed.UserPreferences;

public class FillUserInfoActivity extends BaseMvpWithPhotoActivity<UserPresenter> implements UserImageView {

    private final String tag = FillUserInfoActivity.class.getSimpleName();

    @BindView(R.id.lastname)
    EditText lastname;
    @BindView(R.id.firstname)
    EditText firstname;
    @BindView(R.id.passport)
    EditText passport;

    /**
     * Read from preferences when the content is set up; holds -1 when no id is stored, and is
     * passed unchanged to both server calls.
     */
    private Long userId;
    /**
     * Local path of the chosen passport photo. It stays null until takeSuccess runs, and
     * submitUserInfo stops at its first check while it is empty.
     */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_user_info;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        loadUserId();
    }

    private void loadUserId() {
        // Falls back to -1 when the "myPref" store has no "userId" entry.
        userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
    }

    @OnClick({R.id.left_icon, R.id.security_save_button, R.id.right_subtext})
    public void onClick(View view) {

        // Back closes the screen, save starts submission, and the right-hand text opens the photo
        // chooser.
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.security_save_button:
                submitUserInfo();
                break;
            case R.id.right_subtext:
                showPhotoDialog();
                break;
        }
    }

    private void submitUserInfo() {

        String lastName = lastname.getText().toString().trim();
        String firstName = firstname.getText().toString().trim();
        String passportId = passport.getText().toString().trim();

        // Checks run in a fixed order: photo, then both names, then passport. Only the first
        // failure is shown; with no photo and no name, only upload_passport_warm appears.
        if (TextUtils.isEmpty(imagePath)) {
            showToast(R.string.upload_passport_warm);
        } else if (TextUtils.isEmpty(lastName) || TextUtils.isEmpty(firstName)) {
            showToast(R.string.check_name);
        } else if (TextUtils.isEmpty(passportId)) {
            showToast(R.string.check_passport);
        } else {
            // The null arguments leave those user fields out of this update. The outcome comes
            // back through onUserLoaded or onUserError, with this activity as the view.
            mPresenter.updateUser(userId, firstName, lastName, null, null, passportId, null, this);
        }
    }

    @Override
    protected void injectComponent() {
        UserComponent.builder()
            .setAppComponent(getApplicationComponent())
            .setModule(new ActivityModule4())
            .build()
            .inject(this);
        // Must follow inject, because the presenter field is assigned only by the injection above.
        mPresenter.setView(this);
    }

    // UserImageView
    @Override public void onImageLoaded(ImageModel imageModel) {
        // Last step of the chain, reached only after the user update and then the photo upload
        // have both succeeded.
        showToast(R.string.success_upload_pass);
        startActivity(CertificationActivity2.class);
        finish();
    }

    @Override public void onImageError(Throwable e) {
        showToast(R.string.upload_image_failed);
    }

    @Override public void onUserLoaded(UserModel userModel) {
        // The photo upload starts only from here, so a failed user update never uploads the photo.
        UserPreferences.save(getApplicationContext(), userModel);
        // imagePath is read at upload time, so a compressed path written by the background
        // compression callback is used if that callback has already run.
        MultipartBody.Part body = RequestParams.createFilePart("img", imagePath);
        mPresenter.uploadImage(userId, body, this);
    }

    @Override public void onUserError(Throwable e) {}

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        imagePath = null;
        // Prefers the path the photo picker already compressed.
        imagePath = result.getImage().getCompressPath();
        if (TextUtils.isEmpty(imagePath)) {
            // if not compressed, using the origin photo
            imagePath =result.getImage().getOriginalPath();
            // Both the byte-size and pixel limits use the same Constants.COMPRESS_SIZE value.
            CompressConfig config =
                    new CompressConfig.Builder().setMaxSize(Constants.COMPRESS_SIZE)
                            .setMaxPixel(Constants.COMPRESS_SIZE)
                            .create();
            CompressImageImpl.of(getApplicationContext(),
                    config,
                    result.getImages(),
                    new CompressImage.CompressListener() {
                        @Override
                        public void onCompressSuccess(ArrayList<TImage> images) {
                            // Only the first image's compressed path is kept. On failure the
                            // original path set above remains.
                            imagePath = images.get(0).getCompressPath();
                        }

                        @Override
                        public void onCompressFailed(ArrayList<TImage> images, String msg) {
                        }
                    }).compress();
        }
    }

}
