/*
 * Supplies the application as the Context and a new Gson on every call to the factories that wrap
 * these @Provides methods.
 */
package unnamed;

import android.content.Context;

import dagger.Provides;

import pelvorio.de.tuishuibaoandroid.code.base.BaseApplication;
import com.google.gson.Gson;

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
    Gson provideAppHelper() {
        return new Gson();
    }
}
