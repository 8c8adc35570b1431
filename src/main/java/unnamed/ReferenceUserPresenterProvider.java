package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Creates a new ResetPasswordPresenter on each get(). The members injector fills its fields before
 * it is returned.
 */
public final class ReferenceUserPresenterProvider implements Factory<ResetPasswordPresenter> {
  private final MembersInjector<ResetPasswordPresenter> membersInjector;

  public ReferenceUserPresenterProvider(MembersInjector<ResetPasswordPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPasswordPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ResetPasswordPresenter());
  }

  public static Factory<ResetPasswordPresenter> create(
      MembersInjector<ResetPasswordPresenter> membersInjector) {
    return new ReferenceUserPresenterProvider(membersInjector);
  }
}
