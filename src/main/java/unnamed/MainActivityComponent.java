/*
 * Implemented by MainActivityComponentImpl, whose builder returns this interface type.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.MainActivity;

/**
 * Injector for MainActivity.
 */
public interface MainActivityComponent {
    void inject(MainActivity activity);
}
