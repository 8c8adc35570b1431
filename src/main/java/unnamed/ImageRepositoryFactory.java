/*
 * Dagger factory that returns a new ImageRepository from each get, built with no arguments and
 * then passed to the stored members injector to set its PassportApi.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ImageRepositoryFactory implements Factory<ImageRepository> {
  private final MembersInjector<ImageRepository> membersInjector;

  public ImageRepositoryFactory(MembersInjector<ImageRepository> membersInjector) {
    // Only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageRepository());
  }

  public static Factory<ImageRepository> create(
      MembersInjector<ImageRepository> membersInjector) {
    return new ImageRepositoryFactory(membersInjector);
  }
}
