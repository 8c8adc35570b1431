/*
 * Contract with a single inject method for MessageCenterActivity's members.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;

public interface MessageCenterInjector {
    void inject(MessageCenterActivity messageCenterActivity);


}
