/*
 * Main screen that hosts three fragments in a tab-driven pager and runs device location in the
 * background. initContentView requests storage and location permissions, reads the user id and
 * guide flag from the "myPref" preferences, builds the tabs, and subscribes to five RxBus event
 * types. It may then show a first-use dialog, stores a country-specific express URL, and may open
 * the agreement screen. When onLocationPermissionResult is granted, a Baidu LocationClient starts
 * and MyLocationListener saves each fix and passes it to the presenter. onStart and onStop restart
 * and stop the client, and onDestroy stops it and unsubscribes every event subscription.
 */
package pelvorio.de.tuishuibaoandroid;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.Log;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.code.activity.AgreementActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.VideoActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.adapter.TitleFragmentPagerAdapter;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.FirstUseDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.NoScrollViewPager;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

import unnamed.CityEvent;
import unnamed.CityView;
import unnamed.DbManager;
import unnamed.EventCallback;
import unnamed.FinishEvent;
import unnamed.HomeTabEvent;
import unnamed.IntValueHolder;
import unnamed.LocationPermissionHelper;
import unnamed.LocationPresenter;
import unnamed.LogoutEvent;
import unnamed.MainActivityComponentImpl;
import unnamed.CommonModule;
import unnamed.AddFormSucEvent;
import unnamed.RxBus;
import unnamed.ObjectSpUtils;
import unnamed.StringUtils;
import unnamed.LocationPrefs;
import unnamed.PreferenceUtils;

/**
 * Implements CityView so injectComponent can register this activity as the presenter's view;
 * onCitySelected is the view callback that handles a resolved city.
 */
public class MainActivity extends BaseMvpActivity<LocationPresenter> implements CityView {
    /**
     * Static so it can be read without an instance; onResume sets it to true and onPause sets it
     * to false.
     */
    public static boolean isForeground = false;
    @BindView(R.id.viewPager)
    NoScrollViewPager
            viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private final String activityName = "MainActivity";
    private RollFragment rollFragment;
    private NewStoreFragment storeFragment;
    private NewMeGuideFragment meGuideFragment;

    /**
     * Holds -1 when no user id is stored; the JPush alias in onResume and the location upload in
     * the listener both skip that value.
     */
    private long userId;
    private boolean isGuide = false;
    /**
     * Starts false and checkRefreshTime only ever resets it to false; requestPermissions asks for
     * permissions only while it is false.
     */
    private boolean refreshedToday = false;

    private Context context;
    private LocationClient locationClient;

    private final String tag = MainActivity.class.getSimpleName();

    private MyLocationListener locationListener = new MyLocationListener();
    private CityBean gpsCity;

    /**
     * Counts failed location results. Three failures raise it from 0 to 3, and the fourth failure
     * stops the client. A successful fix does not reset it.
     */
    private int retryCount = 0;

    private Subscription logoutSubscription;
    private Subscription homeTabSubscription;
    private Subscription tipsSubscription;
    private Subscription finishSubscription;
    private Subscription cityChangeSubscription;

    /**
     * Mirrors the "lastRefreshTime" preference after checkRefreshTime reads it or writes a new
     * value.
     */
    private long lastRefreshTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // Runs before the other set-up steps, so permission dialogs are requested before the tabs
        // and subscriptions are built.
        requestPermissions();
        context = this;
        userId = PreferenceUtils.getLong(this, "myPref", "userId", -1L);
        isGuide = PreferenceUtils.getBoolean(this, "myPref", "isGuide", false);
        // With no stored user this reports the string "-1".
        CrashReport.setUserId(userId+"");

        initViewPager();

        // Each subscription is kept in a field so that onDestroy can unsubscribe it.
        subscribeLogout();
        subscribeHomeTab();
        subscribeTips();
        subscribeFinish();
        subscribeCityChange();

        // Shown only when the video prompt has never been shown and the user is not in guide mode;
        // showFirstUseDialog sets the flag first, so the dialog appears at most once.
        if (!PreferenceUtils.getBoolean(this, "myPref", "key_sp_is_watched", false) && !isGuide)
            showFirstUseDialog();
        updateExpressUrl();
        startAgreementIfNeeded();
    }

    /**
     * Reads the preferences directly rather than through the fields. Two empty names give a name
     * of a single space. The agreement screen opens only for a guide who has not yet signed.
     */
    private void startAgreementIfNeeded() {
        SharedPreferences sharedPreferences = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        boolean isGuide = sharedPreferences.getBoolean("isGuide", false);
        boolean isSignedAgreement = sharedPreferences.getBoolean("is_sign_agreement", false);
        String infoLastName = sharedPreferences.getString("lastname", "");
        String infoFirstName = sharedPreferences.getString("firstname", "");
        String name = infoLastName + " " + infoFirstName;
        String mAdress = sharedPreferences.getString("address", "");
        if (isGuide && !isSignedAgreement) {
            Bundle mBundle = new Bundle();
            mBundle.putString(Constants.NAME, name);
            mBundle.putString(Constants.ADDRESS, mAdress);
            startActivity(AgreementActivity.class, mBundle);
        }
    }

    /**
     * Chooses a page from the default locale's country code. For example, zh_TW gives "TW" and the
     * TW page, while en_US, any other code or an empty code keeps the DE page. The result
     * overwrites "express_url_by_country" on every creation.
     */
    private void updateExpressUrl() {
        String areaCode = Locale.getDefault().getCountry();
        String HK = "http://campaign.example/express/hk/index.html";
        String MU = "http://campaign.example/express/mo/index.html";
        String TW = "http://campaign.example/express/tw/index.html";
        String DE = "http://campaign.example/express/de/index.html";
        String url = DE;
        Log.i("zj",areaCode);
        if (!StringUtils.isEmpty(areaCode)) {
            switch (areaCode) {
                case "HK":
                    url = HK;
                    break;
                case "MO":
                    url = MU;
                    break;
                case "TW":
                    url = TW;
                    break;
                default:
                    url = DE;
                    break;
            }
        }
        PreferenceUtils.putString(this,"myPref","express_url_by_country",url);
    }

    private void initViewPager() {
        // The order of this list sets the tab indexes: 0 is the roll fragment, 1 the store
        // fragment and 2 the guide fragment. switchTab and the IntValueHolder events rely on these
        // indexes.
        List<Fragment> fragmentList = new ArrayList<>();
        meGuideFragment = new NewMeGuideFragment();
        storeFragment = new NewStoreFragment();
        rollFragment = new RollFragment();
        fragmentList.add(rollFragment);
        fragmentList.add(storeFragment);
        fragmentList.add(meGuideFragment);

        TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, this, isGuide);
        viewPager.setAdapter(titleFragmentPagerAdapter);
        // Sets the offscreen limit to the page count, so all three fragments stay created while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(titleFragmentPagerAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titleFragmentPagerAdapter.getCount(); i++) {
            // Must follow setupWithViewPager, because that call creates the tabs that getTabAt
            // returns.
            tabLayout.getTabAt(i).setCustomView(titleFragmentPagerAdapter.getTabView(i));
        }
        viewPager.setNoScroll(true);
        switchTab(0);
    }

    public void switchTab(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * A stored timestamp of 0, which is also the default, returns true without writing anything.
     * Otherwise the method returns true and stores the current time only when at least
     * LAST_UPLOAD_LOCATION_TIME has passed; if less time has passed it returns false.
     */
    private boolean shouldUploadLocation() {
        boolean shouldUploadLocation = true;
        long lastTimeStamp = PreferenceUtils.getLong(getApplicationContext(), "myPref", "last_upload_location_time", 0);
        if (lastTimeStamp != 0) {
            long now = System.currentTimeMillis();
            if (now - lastTimeStamp >= Constants.LAST_UPLOAD_LOCATION_TIME) {
                PreferenceUtils.putLong(getApplicationContext(), "myPref", "last_upload_location_time", now);
            } else
                shouldUploadLocation = false;
        }

        return shouldUploadLocation;
    }

    /**
     * 程序是否在前台运行
     */
    public boolean isAppInForeground() {
        //Activity管理者
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        //获取正在运行的应用
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // Returns true when any running process has this app's process name and foreground
        // importance; otherwise it returns false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(getApplicationInfo().processName)) {
                Log.d(tag, "EntryActivity isRunningForeGround");
                return true;
            }
        }
        Log.d(tag, "EntryActivity isRunningBackGround");
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (locationClient != null)
            locationClient.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only logs a message; stopping the client below does not depend on this check.
        if (isAppInForeground()) {
            Log.d(tag, ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
        }
        // The client stays null until location permission is granted. It is stopped on every stop,
        // and onStart restarts it once it exists.
        if (locationClient != null) {
            locationClient.stop();
            Log.d(tag, "切换到后台时，停止定位");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        // The stored alias defaults to "none". The alias is sent only for a logged-in user whose
        // id string differs from the stored alias, using sequence number 1.
        String alias = PreferenceUtils.getString(this,"myPref","alias","none");
        String userAlias = "" + userId;
        if (userId != -1 && !alias.equals(userAlias)) {
             JPushInterface.setAlias(this, 1, userAlias);
         }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        // Every release below is guarded against null, because the client and the subscriptions
        // may never have been created.
        super.onDestroy();
        if (locationClient != null)
            locationClient.stop();

        if (logoutSubscription != null) logoutSubscription.unsubscribe();
        if (homeTabSubscription != null) homeTabSubscription.unsubscribe();
        if (tipsSubscription != null) tipsSubscription.unsubscribe();
        if (finishSubscription != null) finishSubscription.unsubscribe();
        if (cityChangeSubscription != null) cityChangeSubscription.unsubscribe();
    }

    /**
     * Supports a double-press to leave the app. A first press sets the flag and shows a toast, and
     * a Handler clears the flag after 3000 ms. For example, presses at 0 s and 2 s send the user
     * to the home screen, while a second press at 4 s counts as a new first press.
     */
    boolean exitPending = false;

    @Override
    public void onBackPressed() {
        if (exitPending) {
            // Sends the user to the launcher instead of calling finish, so this activity stays in
            // its task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            exitPending = true;
            showToast(R.string.click_again_to_exit);
            //restore if secondary click is later then 3sec.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 3000);
        }
    }

    @Override
    protected void injectComponent() {
        MainActivityComponentImpl.builder()
                .setBaseComponent(getApplicationComponent())
                .setCommonModule(new CommonModule())
                .build()
                .inject(this);
        // Must run after inject, because inject is what assigns mPresenter.
        mPresenter.setView(this);
    }

    @Override
    public void onCitySelected(CityBean city) {
        // Broadcasts the chosen city as a selected CityEvent. It stores the Chinese name under
        // "city" and replaces the cached "cache_gps_city" entry that the location listener wrote.
        CityEvent event = new CityEvent();
        event.setName(city.getCnName());
        event.setCity(city);
        event.setSelected(true);
        RxBus.getInstance().post(event);
        PreferenceUtils.putString(this,"myPref","city",city.getCnName());
        ObjectSpUtils.saveObject(this, "cache_gps_city", city);
    }

    @Override
    public void onCityCleared() {

    }

    private void checkRefreshTime(){
        // With no stored value the default is -1, so the elapsed time equals roughly the whole
        // current epoch time. Once more than ONE_DAY has passed, the current time is stored.
        lastRefreshTime = PreferenceUtils.getLong(this,"myPref","lastRefreshTime",-1);
        if (System.currentTimeMillis()-lastRefreshTime > Constants.ONE_DAY){
            lastRefreshTime = System.currentTimeMillis();
            PreferenceUtils.putLong(this,"myPref","lastRefreshTime",lastRefreshTime);
            refreshedToday = false;
        }
    }

    private void requestPermissions() {
        checkRefreshTime();
        if (!refreshedToday) {
            RxPermissions permissions = new RxPermissions(this);
            // The result of the storage request is ignored; the location result goes to the
            // helper's action.
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe();
            permissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(LocationPermissionHelper.locationPermissionAction(this));
        }
    }

    public void onLocationPermissionResult(Boolean granted) {
        if (granted) startLocation();
    }

    /**
     * The first call creates and configures the client: GPS on, bd09ll coordinates, a scan every
     * 60000 ms (one minute), plus address and location description. It then starts the client.
     * Later calls restart the existing client.
     */
    private void startLocation() {
        if (locationClient == null) {
            locationClient = new LocationClient(this);
            //声明LocationClient类
            locationClient.registerLocationListener(locationListener);
            //注册监听函数

            LocationClientOption option = new LocationClientOption();

            option.setOpenGps(true);// 打开gps

            option.setCoorType("bd09ll");
            // 设置坐标类型
            option.setScanSpan(60000);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            locationClient.setLocOption(option);
            locationClient.start();
        } else {
            locationClient.stop();
            locationClient.start();
        }

    }

    /**
     * Declared as an inner class so it can use the activity's presenter, user id and location
     * client.
     */
    class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null result or a result of type 167 counts as a failure and goes to the retry
            // branches below.
            if (location != null && location.getLocType() != 167) {
                LocationPrefs.saveLocation(getApplicationContext(), location.getCity(), location.getLatitude(), location.getLongitude());
                gpsCity = new CityBean();
                gpsCity.setCnName(location.getCity());
                CityBean.LocationBean locationBean = new CityBean.LocationBean();
                CityBean.LocationBean.PointBean point = new CityBean.LocationBean.PointBean();
                point.setY(location.getLatitude());
                point.setX(location.getLongitude());
                locationBean.setPoint(point);
                // The cached bean holds only the city name.
                ObjectSpUtils.saveObject(MainActivity.this, "cache_gps_city", gpsCity);
                //获取城市编码
                mPresenter.loadCity(location.getLatitude(), location.getLongitude(), MainActivity.this);
                String handset = Build.BRAND + " _" + Build.MODEL;
                // 发送上传位置接口
                if (LocationPrefs.distanceMetres(getApplicationContext(), location.getLatitude(), location.getLongitude()) < 10000 || shouldUploadLocation()) {
                    if (userId != -1)
                        mPresenter.submitLocation(userId, Build.MODEL, Build.VERSION.RELEASE, location.getLatitude(), location.getLongitude(), MainActivity.this);
                }
            } else if (retryCount < 3) {
                // tolerate a few failed results before stopping the client
                ++retryCount;
            } else {
                // Only a later onStart or startLocation restarts the client; retryCount stays at
                // 3, so the next failure stops it again.
                locationClient.stop();
            }

        }

    }


    private void subscribeLogout() {
        logoutSubscription = RxBus.getInstance()
                .observeType(LogoutEvent.class)
                .subscribe(new EventCallback() {
                    @Override
                    public void onEvent(Object o) {
                        handleLogout((LogoutEvent) o);
                    }

                    public void handleLogout(LogoutEvent logoutEvent) {
                        // Clears the preferences and both database stores before finishing every
                        // activity and opening the login screen.
                        PreferenceUtils.resetPreferences(getApplicationContext(), "myPref");
                        DbManager.getInstance(getApplicationContext()).getSession().clearAll();
                        DbManager.getInstance(getApplicationContext()).getSession().clearTables();
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(NewLoginActivity.class);
                    }
                });
    }

    private void showFirstUseDialog() {
        // The flag is written before the dialog is shown, so dismissing it either way still counts
        // as seen.
        PreferenceUtils.putBoolean(this, "myPref", "key_sp_is_watched", true);
        FirstUseDialog.Builder builder = new FirstUseDialog.Builder(this);

        builder.setNegativeButton(R.string.common_jump, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(R.string.common_watch, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openVideo();
            }
        });

        builder.create().show();
    }

    /**
     * Only the first AddFormSucEvent shows the dialog; the flag written on every call suppresses
     * it afterwards.
     */
    private void showTipsDialog() {
        if (!PreferenceUtils.getBoolean(this,"myPref","key_sp_is_tips", false)) {
            CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);

            builder.setTitle(R.string.form_add_dialog_title);
            builder.setMessage(R.string.form_add_dialog_content);
            builder.setPositiveButton(R.string.common_iknow, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create().show();
        }
        PreferenceUtils.putBoolean(this,"myPref","key_sp_is_tips",true);
    }

    private void openVideo() {
        startActivity(VideoActivity.class);
    }

    private void subscribeHomeTab() {
        homeTabSubscription = RxBus.getInstance()
                .observeType(HomeTabEvent.class)
                .subscribe(new EventCallback() {
                    @Override
                    public void onEvent(Object o) {
                        handleHomeTab((HomeTabEvent) o);
                    }

                    public void handleHomeTab(HomeTabEvent homeTabEvent) {
                        // Always returns to tab 0, the roll fragment.
                        viewPager.setCurrentItem(0);
                    }
                });
    }

    private void subscribeTips() {
        tipsSubscription = RxBus.getInstance()
                .observeType(AddFormSucEvent.class)
                .subscribe(new EventCallback() {
                    @Override
                    public void onEvent(Object o) {
                        handleTips((AddFormSucEvent) o);
                    }

                    public void handleTips(AddFormSucEvent addFormSucEvent) {
                        showTipsDialog();
                    }
                });
    }

    private void subscribeFinish(){
        finishSubscription = RxBus.getInstance()
                .observeType(FinishEvent.class)
                .subscribe(new EventCallback() {
                    @Override
                    public void onEvent(Object o) {
                        handleFinish((FinishEvent) o);
                    }

                    public void handleFinish(FinishEvent finishEvent) {
                        // Finishing leads to onDestroy, which unsubscribes this and the other
                        // subscriptions.
                        finish();
                    }
                });
    }
    private void subscribeCityChange() {
        cityChangeSubscription = RxBus.getInstance()
                .observeType(IntValueHolder.class)
                .subscribe(new EventCallback() {
                    @Override
                    public void onEvent(Object o) {
                        handleCityChange((IntValueHolder) o);
                    }

                    public void handleCityChange(IntValueHolder event) {
                        // The event's value is used directly as a tab index (0 to 2, in the order
                        // set in initViewPager).
                        switchTab(event.getValue());
                    }
                });
    }
}
