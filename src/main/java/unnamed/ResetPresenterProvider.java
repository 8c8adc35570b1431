/*
 * Gives a new ResetPresenter on each get(), after the members injector has filled its fields.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResetPresenterProvider implements Factory<ResetPresenter> {
  private final MembersInjector<ResetPresenter> membersInjector;

  public ResetPresenterProvider(MembersInjector<ResetPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPresenter get() {
    // Each call gives a distinct presenter; it is never cached.
    return MembersInjectors.injectMembers(membersInjector, new ResetPresenter());
  }

  public static Factory<ResetPresenter> create(
      MembersInjector<ResetPresenter> membersInjector) {
    return new ResetPresenterProvider(membersInjector);
  }
}
