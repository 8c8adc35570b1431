package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new ResetPasswordPresenter on each get(). The members injector runs on it before it is
 * returned.
 */
public final class ResetPasswordPresenterProvider implements Factory<ResetPasswordPresenter> {
  private final MembersInjector<ResetPasswordPresenter> membersInjector;

  public ResetPasswordPresenterProvider(MembersInjector<ResetPasswordPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPasswordPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ResetPasswordPresenter());
  }

  public static Factory<ResetPasswordPresenter> create(
      MembersInjector<ResetPasswordPresenter> membersInjector) {
    return new ResetPasswordPresenterProvider(membersInjector);
  }
}
