/*
 * Shows and edits the signed-in user's profile. It reads the cached user from UserPreferences,
 * asks the presenter for the identity-image status, and routes row taps to editing screens.
 * Presenter results come back through the UserImageDetailView callbacks, which update the views
 * and the shared user, approved and imagePath fields. A new avatar goes from the photo dialog
 * through takeSuccess and optional compression to uploadAvatar and then to the presenter. Any
 * CloseEvent on RxBus finishes the screen, and onDestroy drops that subscription.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import okhttp3.MultipartBody;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.AddressDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CircleProgressBar;
import pelvorio.de.tuishuibaoandroid.code.common.widget.PhotoDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.SetttingItem;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ActivityModule4;
import unnamed.CloseEvent;
import unnamed.UserComponent;
import unnamed.DbManager;
import unnamed.EventCallback;
import unnamed.ImageLoader;
import unnamed.PreferenceUtils;
import unnamed.ProfileAddressDialogClickListener;
import unnamed.ProfilePhotoDialogFirstListener;
import unnamed.ProfilePhotoDialogSecondListener;
import unnamed.ProfileStaticClickListener;
import unnamed.RequestParams;
import unnamed.RxBus;
import unnamed.UserImageDetailView;
import unnamed.UserInfoPresenter2;
import unnamed.UserPreferences;

public class ProfileActivity extends BaseMvpWithPhotoActivity<UserInfoPresenter2> implements UserImageDetailView {

    private final String TAG = ProfileActivity.class.getSimpleName();

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.username)
    TextView username;

    @BindView(R.id.realname)
    SetttingItem realname;
    @BindView(R.id.passport)
    TextView passport;
    @BindView(R.id.phone)
    SetttingItem phone;
    @BindView(R.id.email)
    SetttingItem emailView;
    @BindView(R.id.address)
    SetttingItem address;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.circleProgressBar)
    CircleProgressBar circleProgressBar;

    /**
     * Holds the RxBus subscription made in subscribeCloseEvent so that onDestroy can unsubscribe
     * it when the screen goes away.
     */
    private Subscription subscription;

    /**
     * Path of the avatar to upload. takeSuccess or its compression callback sets it, and
     * uploadAvatar reads it.
     */
    private String imagePath;

    /**
     * Cached profile loaded from UserPreferences in loadUserInfo and replaced in onAddressUpdated.
     * It is null when nothing is stored; then email and address taps do nothing and no avatar is
     * uploaded.
     */
    private UserModel user;
    private long userId;
    /**
     * Set to true only when onImageLoaded sees an approved status. Every other outcome resets it,
     * except the switch's default branch, which leaves it as it was. onClick reads it to choose
     * between CertificationReActivity and FillUserInfoActivity.
     */
    boolean approved = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        subscribeCloseEvent();
        loadUserInfo();
        // -1 marks "no stored id". The image status is requested only for a real id, so a missing
        // id leaves the realname, passport and username views as the layout defines them.
        userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
        if (userId != -1) {
            mPresenter.getImageInfo(userId, this);
        }
    }

    private void loadUserInfo() {
        user = UserPreferences.load(getApplicationContext());
        if (user != null) {
            String profileURL = user.getProfileURL();
            if (!TextUtils.isEmpty(profileURL)) {
                ImageLoader.load(userIcon, profileURL, ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                        .setPlaceHolderResId(R.drawable.default_user_icon)
                        .setRetrieveOnly(true)
                        .build(), null);
            }
            // The progress bar is hidden only when a cached user was found; with no user it stays
            // as the layout set it.
            circleProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private void subscribeCloseEvent() {
        // Each CloseEvent, from any sender, finishes this activity through the inner onClose,
        // which onEvent calls after casting the payload.
        subscription = RxBus.getInstance().observeType(CloseEvent.class).subscribe(new EventCallback() {
            @Override
            public void onEvent(Object o) {
                onClose((CloseEvent) o);
            }

            public void onClose(CloseEvent closeEvent) {
                ProfileActivity.this.finish();
            }
        });
    }


    @Override
    protected void injectComponent() {
        // Builds the UserComponent from the application component and ActivityModule4, injects
        // this activity, and only then attaches this activity as the presenter's view.
        UserComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onImageLoaded(ImageModel image) {
        // A null image, or one without a URL, only clears approved and leaves the realname,
        // passport and username views untouched.
        if (image == null) {
            approved = false;
        } else {
            if (TextUtils.isEmpty(image.getUrl())) {
                approved = false;
            } else {
                String firstname = user != null ? user.getFirstname() : null;
                String lastname = user != null ? user.getLastname() : null;
                // The case labels are constants of the status type, not the boolean field
                // approved, even though one shares its name.
                switch (image.getStatus()) {
                    case approved:
                        realname.setSubText(getResources().getString(R.string.receipt_status_approved));
                        approved = true;
                        tips.setText("");
                        line.setVisibility(View.GONE);
                        if (user != null) {
                            String s = String.format(getResources().getString(R.string.passport_text), user.getPassID());
                            passport.setText(s);
                            // Shown as "Lastname, Firstname". A null part appears as the text null
                            // through string concatenation.
                            username.setText(lastname + ", " + firstname);
                            username.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Rejected image: hides the name, shows the passport tips and the divider
                    // line, and replaces the passport text with the no-passport string.
                    case disapproved:
                        approved = false;
                        username.setVisibility(View.GONE);
                        realname.setSubText(getResources().getString(R.string.receipt_status_disapproved));
                        tips.setText(R.string.passport_tips);
                        line.setVisibility(View.VISIBLE);
                        passport.setText(R.string.me_fragment_no_passport);
                        break;
                    // Not yet reviewed: handled like a rejected image, except the tips are cleared
                    // and the line stays hidden.
                    case notViewed:
                        approved = false;
                        username.setVisibility(View.GONE);
                        realname.setSubText(getResources().getString(R.string.receipt_status_not_viewed));
                        tips.setText("");
                        line.setVisibility(View.GONE);
                        passport.setText(R.string.me_fragment_no_passport);
                        break;
                    // An unknown status changes nothing, not even approved.
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onUserLoaded(final UserModel user) {

    }

    @Override
    public void onUserError(Throwable e) {
        approved = false;
        hideLoading();
    }

    @Override
    public void onImageError(Throwable e) {
        showToast(R.string.upload_image_failed);
    }

    @Override
    public void onLoggedOut(UserModel user) {
        // Clears the "myPref" preferences, which also hold userId, and then the local database
        // session before opening the login screen.
        PreferenceUtils.resetPreferences(this, "myPref");
        DbManager.getInstance(this).getSession().deleteAll();
        DbManager.getInstance(this).getSession().clear();
        startActivity(NewLoginActivity.class);
    }

    @Override
    public void onLogoutError(Throwable e) {

    }

    @Override
    public void onAddressUpdated(UserModel user) {
        // Save to Prefernce.
        UserPreferences.save(this, user);
        // Replaces the cached user so that later address and email taps see the updated data.
        this.user = user;
        showToast(R.string.save_address_suc);
    }

    @Override
    public void onAddressUpdateError(Throwable e) {

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        imagePath = null;
        // Uses the compressed file from the photo library when one exists.
        imagePath = result.getImage().getCompressPath();
        if (TextUtils.isEmpty(imagePath)) {
            // With no compressed file, it falls back to the original and compresses it here, using
            // Constants.COMPRESS_SIZE as both the size and the pixel limit. The upload then starts
            // from the callback.
            imagePath = result.getImage().getOriginalPath();
            CompressConfig config = new CompressConfig.Builder()
                    .setMaxSize(Constants.COMPRESS_SIZE)
                    .setMaxPixel(Constants.COMPRESS_SIZE)
                    .create();
            CompressImageImpl.of(getApplicationContext(), config, result.getImages(),
                    new CompressImage.CompressListener() {
                        @Override
                        public void onCompressSuccess(ArrayList<TImage> images) {
                            // On success the path becomes the first compressed image's path. On
                            // failure the original path is kept and uploaded.
                            imagePath = images.get(0).getCompressPath();
                            uploadAvatar();
                        }

                        @Override
                        public void onCompressFailed(ArrayList<TImage> images, String msg) {
                            uploadAvatar();
                        }
                    }).compress();
            // Returns so the upload below does not start a second time while compression is
            // pending.
            return;
        }
        uploadAvatar();
    }

    /**
     * Shows the chosen file in the avatar view at once. If a user is cached, it then sends the
     * file to the presenter as a multipart part named "userImg" under the user's id. An empty path
     * does nothing.
     */
    private void uploadAvatar() {
        if (!TextUtils.isEmpty(imagePath)) {
            ImageLoader.load(userIcon, new File(imagePath),
                    ImageLoadConfig.toBuilder(ImageLoader.defaultConfig)
                            .setRetrieveOnly(true)
                            .build(), null);
            if (!TextUtils.isEmpty(imagePath) && user != null) {
                MultipartBody.Part imagePart = RequestParams.createFilePart("userImg", imagePath);
                mPresenter.uploadImage(user.getUserId(), imagePart, this);
            }
        }
    }

    @Override
    public void showPhotoDialog() {
        // Offers album, camera and cancel buttons; the album and camera listeners are built around
        // this activity.
        PhotoDialog.Builder builder = new PhotoDialog.Builder(this);
        builder.setPhotoAlbumButton(getResources().getString(R.string.photo_album), ProfilePhotoDialogFirstListener.create(this));
        builder.setCameraButton(getResources().getString(R.string.camera), ProfilePhotoDialogSecondListener.create(this));
        builder.setCancelButton(getResources().getString(R.string.cancel), ProfileStaticClickListener.getInstance());
        builder.create().show();
    }

    @Override
    public void onAlbumSelected(DialogInterface dialog, int position) {
        // Starts the base class's album picker, then closes the chooser. onCameraSelected does the
        // same with the camera.
        callAlbum();
        dialog.dismiss();
    }

    @Override
    public void onCameraSelected(DialogInterface dialog, int position) {
        callCamera();
        dialog.dismiss();
    }

    /**
     * Only dismisses the dialog; because it is static, it needs no activity instance.
     */
    public static void dismissDialog(DialogInterface dialog, int position) {
        dialog.dismiss();
    }

    @OnClick({R.id.left_icon, R.id.logout, R.id.realname, R.id.email, R.id.address, R.id.phone, R.id.pwd, R.id.user_icon, R.id.vip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.phone:
                startActivity(UpdateTelephoneActivity.class);
                break;
            case R.id.email:
                // With no cached user the email tap does nothing. An empty email opens the entry
                // screen; an existing email opens verification.
                if (user != null) {
                    if (TextUtils.isEmpty(user.getEmail())) {
                        startActivity(UpdateEmailActivity.class);
                    } else {
                        startActivity(VerifiyEmailActivity.class);
                    }
                }
                break;
            case R.id.pwd:
                startActivity(ResetPasswordActivity.class);
                break;
            case R.id.realname:
                // approved reflects the last onImageLoaded result; before any result it is false.
                if (approved) {
                    startActivity(new Intent(this, CertificationReActivity.class));
                } else {
                    startActivity(FillUserInfoActivity.class);
                }
                break;
            case R.id.address:
                if (user != null) {
                    // An empty address opens the entry dialog directly. An existing address first
                    // opens VerifyAddressActivity with request code 901, and onActivityResult
                    // shows the dialog only if that screen returns RESULT_OK.
                    if (TextUtils.isEmpty(user.getAddress())) {
                        showAddressDialog();
                    } else {
                        startActivityForResult(new Intent(this, VerifyAddressActivity.class), 901);
                    }
                }
                break;
            case R.id.logout:
                // Logout starts with a user-info request; onLoggedOut does the clearing.
                mPresenter.getUserInfo(this);
                break;
            case R.id.user_icon:
                showPhotoDialog();
                break;
            default:
                break;

        }
    }

    public void showAddressDialog() {
        // Create dialog builder.
        AddressDialog.Builder builder = new AddressDialog.Builder(this);

        // Set confirm listener.
        builder.setPositiveButton(ProfileAddressDialogClickListener.create(this, builder));

        // Show dialog.
        builder.create();
        builder.show();
    }

    /**
     * Receives the dialog builder that holds the typed text; it dismisses the dialog first, then
     * saves the detail address.
     */
    public void onAddressConfirmed(AddressDialog.Builder dialog, DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();
        saveAddress(dialog.getDetailAddress());
    }

    // Save the entered address.
    private void saveAddress(String detail) {
        // Blank input shows an error toast and sends no request.
        if (TextUtils.isEmpty(detail)) {
            showToast(R.string.exception_add_address);
            return;
        }

        // Reads userId again from preferences into a local that shadows the field. When no id is
        // stored, -1 is passed on as is.
        long userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
        mPresenter.updateUserInfo(userId, detail, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the 901 request, started by the address row, reopens the
        // address dialog.
        if (resultCode == RESULT_OK && requestCode == 901) {
            showAddressDialog();
        }
    }
}
