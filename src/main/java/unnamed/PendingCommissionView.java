/*
 * Extends BaseView with the two outcomes that PendingCommissionPresenter reports: the list of
 * PendingCommissionModel on success, or the Throwable after the base subscriber's error handling.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

public interface PendingCommissionView extends BaseView {

    void onPendingCommissionsLoaded(List<PendingCommissionModel> pendingCommissionModels);

    void onPendingCommissionsError(Throwable e);
}
