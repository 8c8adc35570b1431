package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new RegistPresenter presenter on each get(). The members injector runs on it
 * before it is returned.
 */
public final class RegistPresenterProvider implements Factory<RegistPresenter> {
  private final MembersInjector<RegistPresenter> membersInjector;

  public RegistPresenterProvider(MembersInjector<RegistPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RegistPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RegistPresenter());
  }

  public static Factory<RegistPresenter> create(
      MembersInjector<RegistPresenter> membersInjector) {
    return new RegistPresenterProvider(membersInjector);
  }
}
