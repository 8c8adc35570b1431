/*
 * Declares one RxJava GET that returns the list of messages.
 */
package unnamed;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public interface MessageApi {
    @GET("v2/messages")
    Observable<List<MessageModel>> getMessages();
}
