/*
 * Dagger Factory for MessageListPresenter that returns a new instance on each get(). The
 * MembersInjector given to the constructor or to create sets its fields, and nothing is cached
 * between calls.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
  private final MembersInjector<MessageListPresenter> membersInjector;

  public MessageListPresenterFactory(MembersInjector<MessageListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MessageListPresenter());
  }

  public static Factory<MessageListPresenter> create(MembersInjector<MessageListPresenter> membersInjector) {
    return new MessageListPresenterFactory(membersInjector);
  }
}
