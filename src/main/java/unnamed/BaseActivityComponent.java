package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import com.google.gson.Gson;

/**
 * Base component that other activity components depend on.
 */
public interface BaseActivityComponent {

    // Injection methods to provide objects

    Context provideContext();
    /**
     * Exposed so that dependent components can obtain Gson from this component.
     */
    Gson provideGson();

    // Injection methods to trigger injection.

    void inject(BaseActivity activity);
}
