/*
 * Sets the service field of a NameListRepository to the NameListApi2 the provider returns. The
 * factory calls injectMembers after construction, and injectMembers only delegates to
 * injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NameListRepositoryMembersInjector
    implements MembersInjector<NameListRepository> {
  private final Provider<NameListApi2> serviceProvider;

  public NameListRepositoryMembersInjector(Provider<NameListApi2> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(NameListRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<NameListRepository> create(
      Provider<NameListApi2> serviceProvider) {
    return new NameListRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(NameListRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether repositories share one NameListApi2
    // depends on how it is scoped.
    instance.service = serviceProvider.get();
  }
}
