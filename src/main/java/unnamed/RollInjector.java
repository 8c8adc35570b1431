/*
 * Contract with nine inject overloads, one per target type: eight activities and one fragment. An
 * implementer must override all nine, and a call resolves at compile time by the argument's
 * declared type, so passing a plain Activity reference matches none of them.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment;

public interface RollInjector {
    void inject(AddRollActivity addRollActivity);

    void inject(BalanceHistoryActivity balanceHistoryActivity);

    void inject(ChooseNameListActivity chooseNameListActivity);

    void inject(PhotoRollActivity photoRollActivity);

    void inject(PrintTaxFormActivity printTaxFormActivity);

    void inject(SendHistoryActivity sendHistoryActivity);

    void inject(SendToStoreActivity sendToStoreActivity);

    void inject(WaitSyActivity waitSyActivity);

    /**
     * The only fragment type in this contract; it shares the inject name with the activity
     * overloads.
     */
    void inject(RollFragment rollFragment);
}
