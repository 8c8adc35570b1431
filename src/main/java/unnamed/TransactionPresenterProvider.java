package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new TransactionPresenter with the plain constructor, then fills its fields
 * through the members injector.
 */
@SuppressWarnings("ALL")
public final class TransactionPresenterProvider implements Factory<TransactionPresenter> {
  private final MembersInjector<TransactionPresenter> membersInjector;

  public TransactionPresenterProvider(MembersInjector<TransactionPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TransactionPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TransactionPresenter());
  }

  public static Factory<TransactionPresenter> create(
      MembersInjector<TransactionPresenter> membersInjector) {
    return new TransactionPresenterProvider(membersInjector);
  }
}
