/*
 * Supplies StoreListPresenter instances. Each get() builds a new presenter with the no-argument
 * constructor and runs it through the stored members injector, so the returned object already has
 * its context and store service set.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class NewStorePresenterProvider implements Factory<StoreListPresenter> {
  private final MembersInjector<StoreListPresenter> membersInjector;

  public NewStorePresenterProvider(MembersInjector<StoreListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StoreListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new StoreListPresenter());
  }

  public static Factory<StoreListPresenter> create(
      MembersInjector<StoreListPresenter> membersInjector) {
    return new NewStorePresenterProvider(membersInjector);
  }
}
