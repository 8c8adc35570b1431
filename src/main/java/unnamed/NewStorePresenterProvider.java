package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new NewStoreListPresenter with the plain constructor, then fills its fields
 * through the members injector.
 */
@SuppressWarnings("ALL")
public final class NewStorePresenterProvider implements Factory<NewStoreListPresenter> {
  private final MembersInjector<NewStoreListPresenter> membersInjector;

  public NewStorePresenterProvider(MembersInjector<NewStoreListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NewStoreListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NewStoreListPresenter());
  }

  public static Factory<NewStoreListPresenter> create(
      MembersInjector<NewStoreListPresenter> membersInjector) {
    return new NewStorePresenterProvider(membersInjector);
  }
}
