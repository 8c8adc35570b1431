/*
 * Requests the commission history message list through NameListService and hands the list or the
 * error to a CommissionHistoryView. When the network check fails, nothing is requested and no
 * loading state is shown.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

public class CommissionHistoryPresenter extends BaseAbstractPresenter<CommissionHistoryView> {

	NameListService commissionUseCase;

	public void loadCommissionHistory(BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			// Java evaluates arguments left to right, so this subscriber is built before
			// listCommissionHistoryMessages() is called; both are then passed to execute with the
			// activity.
			commissionUseCase.execute(new BaseSubscriber<List<CommissionHistoryMessageModel>>(mView) {
				@Override
				public void onNext(List<CommissionHistoryMessageModel> commissionHistoryMessageModels) {
					showHistory(commissionHistoryMessageModels);
				}

				public void showHistory(List<CommissionHistoryMessageModel> commissionHistoryMessageModels) {
					mView.onHistoryLoaded(commissionHistoryMessageModels);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onHistoryError(e);
				}
			}, commissionUseCase.listCommissionHistoryMessages(), baseActivity);
		}
	}
}
