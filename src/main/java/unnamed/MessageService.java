/*
 * Abstract BaseService contract with a single operation that returns the whole message list as an
 * Observable.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public abstract class MessageService extends BaseService {

    public abstract Observable<List<MessageModel>> listMessages();
}
