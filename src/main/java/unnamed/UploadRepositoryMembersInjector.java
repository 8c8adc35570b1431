/*
 * Sets the service field of an UploadRepository to the ImageUploadApi the provider returns. The
 * factory calls injectMembers after construction, and injectMembers just delegates to
 * injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadRepositoryMembersInjector
    implements MembersInjector<UploadRepository> {
  private final Provider<ImageUploadApi> serviceProvider;

  public UploadRepositoryMembersInjector(Provider<ImageUploadApi> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(UploadRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<UploadRepository> create(
      Provider<ImageUploadApi> serviceProvider) {
    return new UploadRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(UploadRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so whether instances share one ImageUploadApi
    // depends on its scope.
    instance.service = serviceProvider.get();
  }
}
