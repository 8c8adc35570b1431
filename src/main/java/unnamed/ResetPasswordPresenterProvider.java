package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Creates a new ResetPresenter on each get(). The members injector runs on it before it is
 * returned.
 */
public final class ResetPasswordPresenterProvider implements Factory<ResetPresenter> {
  private final MembersInjector<ResetPresenter> membersInjector;

  public ResetPasswordPresenterProvider(MembersInjector<ResetPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ResetPresenter());
  }

  public static Factory<ResetPresenter> create(
      MembersInjector<ResetPresenter> membersInjector) {
    return new ResetPasswordPresenterProvider(membersInjector);
  }
}
