/*
 * Declares a single call that lists messages as MessageModel objects.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

public interface MessageApi2 {

    Observable<List<MessageModel>> listMessages();

}
