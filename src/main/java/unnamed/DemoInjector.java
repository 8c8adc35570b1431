/*
 * Contract with one inject method that fills a DemoActivity's members.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.DemoActivity;

public interface DemoInjector {
    void inject(DemoActivity demoActivity);
}
