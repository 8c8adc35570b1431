/*
 * Serves MessageApi2 by fetching a MessageApi service from the ApiConfig singleton on each call
 * and returning its getMessages observable unchanged.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public class MessageRepositoryImpl implements MessageApi2 {

    @Override
    public Observable<List<MessageModel>> listMessages() {
        return ApiConfig.getInstance().createRestService(MessageApi.class).getMessages();
    }
}
