/*
 * Dagger factory that makes a new UploadRepository on every get with the no-argument constructor
 * and then runs the stored members injector to set its ImageUploadApi.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UploadRepositoryFactory implements Factory<UploadRepository> {
  private final MembersInjector<UploadRepository> membersInjector;

  public UploadRepositoryFactory(MembersInjector<UploadRepository> membersInjector) {
    // Only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UploadRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new UploadRepository());
  }

  public static Factory<UploadRepository> create(
      MembersInjector<UploadRepository> membersInjector) {
    return new UploadRepositoryFactory(membersInjector);
  }
}
