/*
 * Lets an already stored user add an address. initContentView shows the name and pass number from
 * the UserPreferences copy of the user, and AddressDialog supplies the address. Confirming sends
 * only the user id and the address through ProfilePresenter.updateProfile. The presenter reports
 * back through onUserDetailLoaded or onThrowable; a success caches the returned user, opens
 * MainActivity, posts CertificationSuccessEvent and finishes.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.AddressDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityModule4;
import unnamed.CertificationSuccessEvent;
import unnamed.ProfilePresenter;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.UserComponent;
import unnamed.UserDetailView;
import unnamed.UserPreferences;

public class CertificationActivity2 extends BaseMvpActivity<ProfilePresenter> implements UserDetailView {
    /**
     * Loaded once in initContentView; submitAddress takes the user id from here.
     */
    private UserModel userModel;
    /**
     * The empty default fails submitAddress's isEmpty check, so confirming before using the
     * dialog only shows a toast.
     */
    private String detailAddress = "";
    @BindView(R.id.pp_name_value)
    TextView mPassportName;
    @BindView(R.id.pp_no_value)
    TextView mPassportNo;
    @BindView(R.id.fill)
    TextView fill;
    @BindView(R.id.addres_value)
    TextView addressValue;
    @BindView(R.id.comfirm)
    TextView comfirm;
    private long userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification2;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // Assumes a stored user exists; the name line reads surname, comma, given name with no
        // space after the comma.
        userModel = UserPreferences.load(this);
        mPassportName.setText(userModel.getLastname() + "," + userModel.getFirstname());
        mPassportNo.setText(userModel.getPassID());
    }

    private void submitAddress() {
        userId = userModel.getUserId();
        // The check also rejects an address that was cleared in the dialog, not only the initial
        // value.
        if (!TextUtils.isEmpty(detailAddress)) {
            mPresenter.updateProfile(userId, detailAddress, this);
        } else {
            showToast(R.string.address_not_null);
        }
    }

    @OnClick({R.id.left_icon, R.id.right_subtext, R.id.fill, R.id.addres_value, R.id.comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon and right_subtext both just close the screen.
            case R.id.left_icon:
            case R.id.right_subtext:
                finish();
                break;
            case R.id.addres_value:
            case R.id.fill:
                showAddressDialog();
                break;
            case R.id.comfirm:
                submitAddress();
                break;
        }
    }

    @Override
    protected void injectComponent() {
        // inject must come before setView because it is what assigns mPresenter.
        UserComponent.builder()
                .setAppComponent(getApplicationComponent())
                .setModule(new ActivityModule4())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onUserDetailLoaded(UserModel userModel) {
        // The user is cached before MainActivity starts, so the next screen can read the updated
        // profile from preferences.
        if (!StringUtils.isEmpty(userModel)) {
            UserPreferences.save(getApplicationContext(), userModel);
            showToast(R.string.certification_suc);
            startActivity(MainActivity.class);
            RxBus.getInstance().post(new CertificationSuccessEvent());
            finish();
        }
    }

    @Override
    public void onThrowable(Throwable throwable) {
        showToast(R.string.exception_post_fail);
    }

    public void showAddressDialog() {
        final AddressDialog.Builder builder = new AddressDialog.Builder(this);
        builder.setPositiveButton(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // builder is captured so the typed address can be read after dismiss; an empty
                // result hides the address view and brings back the placeholder.
                detailAddress = builder.getDetailAddress();
                if (TextUtils.isEmpty(detailAddress)) {
                    addressValue.setVisibility(View.GONE);
                    fill.setVisibility(View.VISIBLE);
                } else {
                    // The drawable id goes into the img tag as a decimal string and the
                    // ImageGetter parses it back with Integer.valueOf to draw the edit icon after
                    // the address.
                    String contain = String.format("%1$s  <img src='%2$s'>", detailAddress, R.drawable.editaddress);
                    addressValue.setText(Html.fromHtml(contain, new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            int id = Integer.valueOf(source);
                            Drawable d = getResources().getDrawable(id);
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            return d;
                        }
                    }, null));
                    addressValue.setVisibility(View.VISIBLE);
                    fill.setVisibility(View.GONE);
                }

            }
        });
        builder.create();
        builder.show();
    }
}
