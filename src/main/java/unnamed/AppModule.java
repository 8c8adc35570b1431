package unnamed;

import android.content.Context;

import dagger.Provides;

import pelvorio.de.tuishuibaoandroid.code.base.BaseApplication;

public class AppModule {
    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    AppHelper provideAppHelper() {
        return new AppHelper();
    }
}
