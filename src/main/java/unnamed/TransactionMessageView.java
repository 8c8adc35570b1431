/*
 * Extends BaseView with a callback receiving a list of TransactionMessageModel and another
 * receiving the Throwable when that load fails.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

public interface TransactionMessageView extends BaseView {
    void onMessagesLoaded(List<TransactionMessageModel> messages);

    void onMessagesError(Throwable error);
}
