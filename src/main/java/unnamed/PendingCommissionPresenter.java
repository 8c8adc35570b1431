/*
 * Loads pending commissions through the injected NameListService and forwards either the list or
 * the failure to the attached PendingCommissionView.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

public class PendingCommissionPresenter extends BaseAbstractPresenter<PendingCommissionView> {

    /**
     * This field is package-private so the members injector in this package can assign it; it
     * stays null until injection runs, so loading before then fails.
     */
    NameListService useCase;

    public PendingCommissionPresenter() {
    }

    public void loadPendingCommissions(BaseActivity context){
        // When checkNetWork returns false, no request is sent and the view is not put into its
        // loading state.
        if (checkNetWork()){
            mView.showLoading();
            // The subscriber, the observable from listPendingCommissions and the given activity
            // are passed together to execute.
            useCase.execute(new BaseSubscriber<List<PendingCommissionModel>>(mView) {
                @Override
                public void onNext(List<PendingCommissionModel> pendingCommissionModels) {
                    onPendingCommissionsLoaded(pendingCommissionModels);
                }

                private void onPendingCommissionsLoaded(List<PendingCommissionModel> pendingCommissionModels) {
                    mView.onPendingCommissionsLoaded(pendingCommissionModels);
                }

                @Override
                public void onError(Throwable e) {
                    // The base error handling runs first, and then the view receives the same
                    // Throwable.
                    super.onError(e);
                    mView.onPendingCommissionsError(e);
                }
            },useCase.listPendingCommissions(),context);
        }

    }
}
