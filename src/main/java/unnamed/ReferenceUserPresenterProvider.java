package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new ReferenceUserPresenter on each get(). The members injector fills its fields before
 * it is returned.
 */
public final class ReferenceUserPresenterProvider implements Factory<ReferenceUserPresenter> {
  private final MembersInjector<ReferenceUserPresenter> membersInjector;

  public ReferenceUserPresenterProvider(MembersInjector<ReferenceUserPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReferenceUserPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ReferenceUserPresenter());
  }

  public static Factory<ReferenceUserPresenter> create(
      MembersInjector<ReferenceUserPresenter> membersInjector) {
    return new ReferenceUserPresenterProvider(membersInjector);
  }
}
