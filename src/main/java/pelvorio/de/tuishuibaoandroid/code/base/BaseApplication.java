package pelvorio.de.tuishuibaoandroid.code.base;

import android.app.Application;

import unnamed.BaseActivityComponent;

/**
 * The app's Application type. It holds the application component that the base activities and
 * fragments hand to their own components.
 */
public abstract class BaseApplication extends Application {

    public abstract BaseActivityComponent getApplicationComponent();
}
