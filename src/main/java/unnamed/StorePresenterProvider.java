package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new StorePresenter with the plain constructor, then fills its fields
 * through the members injector.
 */
@SuppressWarnings("ALL")
public final class StorePresenterProvider implements Factory<StorePresenter> {
  private final MembersInjector<StorePresenter> membersInjector;

  public StorePresenterProvider(MembersInjector<StorePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StorePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new StorePresenter());
  }

  public static Factory<StorePresenter> create(
      MembersInjector<StorePresenter> membersInjector) {
    return new StorePresenterProvider(membersInjector);
  }
}
