package pelvorio.de.tuishuibaoandroid;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.tencent.bugly.crashreport.CrashReport;

import pelvorio.de.tuishuibaoandroid.code.base.BaseApplication;

import unnamed.ApiConfig;
import unnamed.AppModule;
import unnamed.BaseActivityComponent;
import unnamed.BaseActivityComponentImpl;

/**
 * The Application: builds the application component and starts crash reporting, push and the
 * map SDK.
 */
public class Tuishuibao extends BaseApplication {

    /**
     * No Bugly app id is configured for this build.
     */
    private static final String BUGLY_APP_ID = "";

    private static Context context;

    private BaseActivityComponent applicationComponent;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        applyBackendSetting();
        applicationComponent = BaseActivityComponentImpl.builder()
                .setContextModule(new AppModule(this))
                .build();
        CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, false);
        JPushInterface.init(this);
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    public BaseActivityComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * The system properties app.api.base and app.ms.base, when set, replace ApiConfig's two base
     * URLs before the first request builds its clients.
     */
    private static void applyBackendSetting() {
        String apiBase = System.getProperty("app.api.base");
        if (apiBase != null && !apiBase.isEmpty()) {
            ApiConfig.apiBaseUrl = apiBase;
        }
        String msBase = System.getProperty("app.ms.base");
        if (msBase != null && !msBase.isEmpty()) {
            ApiConfig.msBaseUrl = msBase;
        }
    }
}
