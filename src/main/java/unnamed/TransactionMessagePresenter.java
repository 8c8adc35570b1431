/*
 * Fetches one page of transaction messages through BalanceService and hands the list, or the
 * failure, to a TransactionMessageView.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

public class TransactionMessagePresenter extends BaseAbstractPresenter<TransactionMessageView> {

    BalanceService transactionService;

    public void fetchTransactionMessages(int page, int pageSize, BaseActivity activity) {
        // With no network nothing is requested and the view gets no callback at all, neither a
        // list nor an error.
        if (!checkNetWork()) {
            return;
        }

        transactionService.execute(new BaseSubscriber(mView) {

            @Override
            public void onNext(Object o) {
                // The subscriber is raw, so the item arrives as Object; the cast assumes
                // listTransactions emits a List, and anything else throws ClassCastException here.
                handleMessages((List<TransactionMessageModel>) o);
            }

            public void handleMessages(List<TransactionMessageModel> storeModels) {
                mView.onMessagesLoaded(storeModels);
            }


            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then the screen is told of the
                // failure.
                super.onError(e);
                mView.onMessagesError(e);
            }

        }, transactionService.listTransactions(page, pageSize), activity);
    }
}
