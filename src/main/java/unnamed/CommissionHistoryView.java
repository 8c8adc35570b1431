/*
 * Extends BaseView with a callback receiving a list of CommissionHistoryMessageModel and a
 * separate callback receiving the Throwable when that load fails.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

public interface CommissionHistoryView extends BaseView {
    void onHistoryLoaded(List<CommissionHistoryMessageModel> history);

    void onHistoryError(Throwable e);
}
