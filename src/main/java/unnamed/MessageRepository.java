/*
 * Lists messages by forwarding to the MessageApi2 that the members injector stores in service.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public class MessageRepository extends MessageService {
    MessageApi2 service;

    @Override
    public Observable<List<MessageModel>> listMessages() {
        return service.listMessages();
    }
}
