/*
 * Supplies MessageCenterActivity with a MessageListPresenter provider: injectMembers casts the raw
 * Object, injectActivity refuses null, and the Provider itself is passed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageCenterActivityInjector implements MembersInjector {
  private final Provider<MessageListPresenter> presenterProvider;

  public MessageCenterActivityInjector(
      Provider<MessageListPresenter> presenterProvider) {
    // Only checked when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(Provider<MessageListPresenter> presenterProvider) {
      return new MessageCenterActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-MessageCenterActivity throws ClassCastException here; null survives the cast and is
    // refused in injectActivity with NullPointerException.
    injectActivity((MessageCenterActivity) instance);
  }

  public void injectActivity(MessageCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
