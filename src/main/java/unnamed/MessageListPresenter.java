/*
 * Loads the message list for a MessageListView through MessageService when checkNetWork() passes.
 * The view shows loading, the service runs listMessages() with a BaseSubscriber, and the list or
 * the error is handed to the view.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public class MessageListPresenter extends BaseAbstractPresenter<MessageListView> {
    MessageService useCase;

    public void loadMessages(BaseActivity activity) {
        if (checkNetWork()) {
            mView.showLoading();
            useCase.execute(new BaseSubscriber<List<MessageModel>>(mView) {
                @Override
                public void onNext(List<MessageModel> messageModels) {
                    deliverMessages(messageModels);
                }

                public void deliverMessages(List<MessageModel> messageModels) {
                    mView.onMessagesLoaded(messageModels);
                }

                @Override
                public void onError(Throwable e) {
                    // BaseSubscriber handles the error before the view is told through
                    // onThrowable.
                    super.onError(e);
                    mView.onThrowable(e);
                }
            }, useCase.listMessages(), activity);
        }
    }
}
