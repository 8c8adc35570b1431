/*
 * Sets the service field of an ImageRepository to the PassportApi the provider returns.
 * injectMembers, the call the factory makes after construction, only delegates to injectService.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageRepositoryMembersInjector
    implements MembersInjector<ImageRepository> {
  private final Provider<PassportApi> serviceProvider;

  public ImageRepositoryMembersInjector(Provider<PassportApi> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ImageRepository instance) {
    injectService(instance);
  }

  public static MembersInjector<ImageRepository> create(
      Provider<PassportApi> serviceProvider) {
    return new ImageRepositoryMembersInjector(serviceProvider);
  }

  public void injectService(ImageRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection queries the provider, so whether repositories share one PassportApi depends
    // on its scope.
    instance.service = serviceProvider.get();
  }
}
