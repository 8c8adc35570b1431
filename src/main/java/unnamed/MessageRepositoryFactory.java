/*
 * Dagger factory that makes a new MessageRepository on every get with the no-argument constructor
 * and then runs the stored members injector to set its MessageApi2.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MessageRepositoryFactory implements Factory<MessageRepository> {
  private final MembersInjector<MessageRepository> membersInjector;

  public MessageRepositoryFactory(MembersInjector<MessageRepository> membersInjector) {
    // Only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new MessageRepository());
  }

  public static Factory<MessageRepository> create(
      MembersInjector<MessageRepository> membersInjector) {
    return new MessageRepositoryFactory(membersInjector);
  }
}
