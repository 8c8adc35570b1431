package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Creates a new RegistPresenter on each get(). The members injector runs on it before it is
 * returned.
 */
public final class ResetPresenterProvider implements Factory<RegistPresenter> {
  private final MembersInjector<RegistPresenter> membersInjector;

  public ResetPresenterProvider(MembersInjector<RegistPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RegistPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RegistPresenter());
  }

  public static Factory<RegistPresenter> create(
      MembersInjector<RegistPresenter> membersInjector) {
    return new ResetPresenterProvider(membersInjector);
  }
}
