package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new VerificationPresenter with the plain constructor, then fills its fields
 * through the members injector.
 */
@SuppressWarnings("ALL")
public final class UpdateTelephonePresenterProvider implements Factory<VerificationPresenter> {
  private final MembersInjector<VerificationPresenter> membersInjector;

  public UpdateTelephonePresenterProvider(
      MembersInjector<VerificationPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VerificationPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VerificationPresenter());
  }

  public static Factory<VerificationPresenter> create(
      MembersInjector<VerificationPresenter> membersInjector) {
    return new UpdateTelephonePresenterProvider(membersInjector);
  }
}
