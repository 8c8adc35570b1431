/*
 * Sets the service field of a MessageRepository to the MessageApi2 the provider returns. The
 * factory calls injectMembers after construction, and injectMembers just delegates to
 * injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageRepositoryMembersInjector
    implements MembersInjector<MessageRepository> {
  private final Provider<MessageApi2> serviceProvider;

  public MessageRepositoryMembersInjector(Provider<MessageApi2> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<MessageRepository> create(
      Provider<MessageApi2> serviceProvider) {
    return new MessageRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(MessageRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried per injection, so sharing of one MessageApi2 depends on its scope.
    instance.service = serviceProvider.get();
  }
}
