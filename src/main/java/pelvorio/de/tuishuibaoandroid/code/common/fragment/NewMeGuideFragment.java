/*
 * Drives the account screen. It loads the saved user, asks the presenter for the user, statistics,
 * passport and banners, and fills the counters, QR image and badges from the matching callbacks.
 * Pull-down repeats the same requests, and its spinner is ended only by the user callbacks.
 * Binding a tax receipt goes through a camera permission and a scanner started for request 1003,
 * and onActivityResult hands the parsed id to the presenter. A new-message event on the RxBus and
 * a stored flag light the title-bar bullet; opening the message centre clears both.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.math.BigDecimal;
import java.util.Map;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleScannerActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MyQRCodeDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TabSettingItem;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.AccountPresenter;
import unnamed.ImageLoader;
import unnamed.NewMeGuideComponentImpl;
import unnamed.NewMessageEvent;
import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.PreferenceUtils;
import unnamed.StatisticsView;
import unnamed.StringUtils2;
import unnamed.TaxFormUrlParser;
import unnamed.ToastUtils;
import unnamed.UserModule;
import unnamed.UserPreferences;

public class NewMeGuideFragment extends BaseMvpFragment<AccountPresenter> implements StatisticsView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.title_bar)
    TitleBar titlebar;
    @BindView(R.id.value_point)
    TextView valuePoint;
    @BindView(R.id.iv_qr)
    ImageView ivQR;
    @BindView(R.id.value_total)
    TextView valueTotal;
    @BindView(R.id.value_sy)
    TextView valueSy;
    @BindView(R.id.parent_commission)
    LinearLayout parentCommission;
    @BindView(R.id.parent_total_score)
    LinearLayout parentTotalScore;
    @BindView(R.id.userinfo)
    TabSettingItem userinfo;
    @BindView(R.id.wallet)
    TabSettingItem wallet;
    @BindView(R.id.tax_get)
    TabSettingItem taxGet;
    @BindView(R.id.bind_tax_receipt)
    TabSettingItem bindTaxReceipt;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    /**
     * Loaded from preferences at setup and replaced by getUserSuc; paymethod and the QR dialog
     * read it.
     */
    private UserModel userModel;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Stays null when setup returns early without a saved user, hence the check in onDestroyView.
     */
    private Subscription mNewMsgSub;

    @Override
    protected int getLayoutId() {
        return R.layout.new_me_guide_fragment;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        userModel = UserPreferences.load(getContext());
        // Without a saved user the rest of setup is skipped: no refresh delegate, no event
        // subscription, no requests and no QR image.
        if (userModel == null) return;
        initRefreshLayout();
        observeNewMsg();
        refreshData();
        if (StringUtils2.isNotEmpty(userModel.getQrURL())) {
            ImageLoader.with(getContext()).load(userModel.getQrURL()).into(ivQR);
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格 在BGANormalRefreshViewHolder的构造方法中第二个参数传true就表示支持上拉加载更多
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshLayout.setRefreshViewHolder(holder);
    }

    private void refreshData() {
        // Each call has its own callback. Only getUserSuc and getUserFail end the pull-down
        // spinner, so it closes once the user request answers, whatever the other requests are
        // doing.
        mPresenter.getUser(userModel.getUserId(), (BaseActivity) getActivity());
        mPresenter.getStatistics((BaseActivity) getActivity());
        mPresenter.getPassport(userModel.getUserId(), (BaseActivity) getActivity());
        mPresenter.getBanners("account", (BaseActivity) getActivity());
        mPresenter.getPassport(userModel.getUserId(), (BaseActivity) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the stored flag can only turn the bullet on. Opening the message centre switches it
        // off, both in the store and on screen.
        boolean hasBulletTitle = PreferenceUtils.getBoolean(getContext(), "myPref", "key_sp_notification", false);
        if (hasBulletTitle) {
            titlebar.setBullet(0, true);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, matching the holder built without load-more support.
        return false;
    }

    @OnClick({R.id.iv_qr, R.id.parent_commission, R.id.parent_total_score, R.id.bind_tax_receipt, R.id.userinfo, R.id.wallet, R.id.tax_get, R.id.right_layout})
    public void onClick(View view) {
        // The wallet row and the total-score block both lead to paymethod; the bind-receipt row
        // starts the camera permission flow.
        switch (view.getId()) {
            case R.id.iv_qr:
                showQRCodeDailog();
                break;
            case R.id.parent_commission:
                startActivity(WaitSyActivity.class);
                break;
            case R.id.parent_total_score:
                paymethod();
                break;
            case R.id.bind_tax_receipt:
                checkPermission();
                break;
            case R.id.userinfo:
                startActivity(ProfileActivity.class);
                break;
            case R.id.wallet:
                paymethod();
                break;
            case R.id.tax_get:
                startActivity(CreateFromActivity.class);
                break;
            case R.id.right_layout:
                // The flag is cleared before leaving so onResume does not relight the bullet on
                // return.
                PreferenceUtils.putBoolean(getContext(), "myPref", "key_sp_notification", false);
                titlebar.setBullet(0, false);
                startActivity(MessageCenterActivity.class);
                break;
        }
    }

    private void showQRCodeDailog() {
        MyQRCodeDialog.Builder builder = new MyQRCodeDialog.Builder(getContext());
        // Built from the current userModel, so after a pull-down it reflects the latest user
        // received.
        MyQRCodeDialog myQRCodeDialog = builder.create(userModel);
        myQRCodeDialog.show();
    }

    @Override
    protected void injectComponent() {
        NewMeGuideComponentImpl.builder()
                .setAppComponent(getApplicationComponent())
                .setUserModule(new UserModule())
                .build()
                .inject(this);
        // Runs after inject, so the injected presenter receives this view.
        mPresenter.setView(this);
    }


    @Override
    public void getUserSuc(UserModel user) {
        userModel = user;
        // Saved so that the next initContentView starts from this user.
        UserPreferences.save(getActivity(), user);
        refreshLayout.endRefreshing();
    }

    @Override
    public void getUserFail(Throwable ex) {
        refreshLayout.endRefreshing();
    }

    @Override
    public void getStatisticsSuc(StatisticsMessageModel item) {
        // Total commission is shown as a whole number scaled by 100 and rounded half up; for
        // example, 0.125 becomes 12.5, then 13.
        double value = item.getTotalCommission() * 100;
        value = new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
        valuePoint.setText(String.valueOf((int) value));

        valueTotal.setText(String.valueOf(item.getTotalAssistedForms()));
        // Store commission is inserted into the money format string as text, without rounding.
        valueSy.setText(String.format(getResources().getString(R.string.money), String.valueOf(item.getTotalStoreCommission())));
    }

    @Override
    public void getStatisticsFail(Throwable ex) {
    }

    public void getActiveFormSuc(TaxFreeFormModel taxFreeFormModel) {

    }

    public void getActiveFormFail(Throwable ex) {

    }

    @Override
    public void getPassportSuc(ImageModel imageModel) {
        String url = imageModel.getUrl();
        // No passport image means no bullet. With an image, approved and disapproved clear the
        // bullet and notViewed sets it; any other status leaves it as it was.
        if(TextUtils.isEmpty(url)) {
            userinfo.changeBulletStatus(false);
        } else {
            switch (imageModel.getStatus()) {
                case approved:
                case disapproved:
                    userinfo.changeBulletStatus(false);
                    break;
                case notViewed:
                    userinfo.changeBulletStatus(true);
                    break;
            }
        }
    }

    @Override
    public void getPassportFail(Throwable ex) {

    }

    @Override
    public void bindTaxReceiptSuccess(BindTaxReceiptBean data) {
        showBindSuccessDialog();
    }

    private void showBindSuccessDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.congratulation)
                .setMessage(R.string.bind_tax_recepit_success)
                .setNegativeButton(R.string.common_iknow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void bindTaxReceiptFailed(String msg) {
        // The presenter's failure message is shown as given.
        showToast(msg);
    }

    private void paymethod() {
        Intent it = new Intent(getActivity(), PayActivity.class);
        // PayActivity is told whether the user is a guide.
        it.putExtra("isGuide", userModel.isGuide());
        startActivity(it);
    }

    private void checkPermission() {
        // The camera permission is requested on every tap. Only a grant reaches the scanner; a
        // refusal shows a toast.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        openCamera();
                    } else {
                        showToast(R.string.exception_no_photo_permission);
                    }
                });
    }

    private void openCamera() {
        Intent intent = new Intent(getContext(), SimpleScannerActivity.class);
        // 1003 is the request code onActivityResult matches to pick up the scan.
        startActivityForResult(intent, 1003);
    }

    private void go2YW() {
        Intent it = new Intent(getActivity(), WebViewActivity.class);
        it.putExtra(Constants.WebView.URL, "http://campaign.example/business-flow/index.html");
        it.putExtra(Constants.WebView.TITLE, "业务流程");
        startActivity(it);
    }


    private void observeNewMsg() {
        // Unlike the stored flag, this event only lights the bullet on screen and writes nothing
        // to preferences.
        mNewMsgSub = RxBus.getInstance().observeType(NewMessageEvent.class).subscribe(new EventCallback<NewMessageEvent>() {
            @Override
            public void onEvent(NewMessageEvent event) {
                // The null check covers events that arrive while the bound views are cleared.
                if (titlebar != null) titlebar.setBullet(0, true);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returned data is handled; a cancelled scan is ignored.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            // The scanned text is parsed into a map holding the form id and whether an identifier
            // code was scanned. A null map leads to the invalid-code toast.
            Map<String, Object> map = TaxFormUrlParser.parseTaxFormId(data.getStringExtra("QRText"));
            if (map != null) {
                // String.valueOf turns the id into text, whatever type the parser stored.
                String taxFormNum = String.valueOf(map.get("id"));
                boolean isScanIdentifierCode = (Boolean) map.get("isIdentifier");
                mPresenter.bindTaxReceipt(taxFormNum, isScanIdentifierCode);
            } else {
                ToastUtils.showLongToastRes(getContext(), R.string.invalid_code);
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding here fills the @BindView fields and the
        // @OnClick handler and keeps the Unbinder for onDestroyView.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops further new-message events; unbinding then clears the bound views.
        super.onDestroyView();
        if (mNewMsgSub != null) mNewMsgSub.unsubscribe();
        unbinder.unbind();
    }
}
