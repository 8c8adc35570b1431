/*
 * Contract with three inject overloads, one for each ExShop activity type; a call resolves at
 * compile time by the argument's declared type.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;

public interface ExShopInjector {
    void inject(ExShopActivity exShopActivity);

    void inject(ExShopHistoryActivity exShopHistoryActivity);

    void inject(ExShopStepActivity exShopStepActivity);
}
