/*
 * Gives a new ProfilePresenter on each get(), after the members injector has filled its fields.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfilePresenterProvider implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> membersInjector;

  public ProfilePresenterProvider(MembersInjector<ProfilePresenter> membersInjector) {
    // Only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProfilePresenter get() {
    // Each call gives a distinct, fully injected presenter.
    return MembersInjectors.injectMembers(membersInjector, new ProfilePresenter());
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> membersInjector) {
    return new ProfilePresenterProvider(membersInjector);
  }
}
