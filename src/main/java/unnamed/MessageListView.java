/*
 * Extends BaseView with one callback receiving a list of MessageModel; failures have no callback
 * here.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public interface MessageListView extends BaseView {
    void onMessagesLoaded(List<MessageModel> messages);
}
