/*
 * Supplies TransactionMessagePresenter instances. Each get() builds a new presenter with the
 * no-argument constructor and runs it through the stored members injector before returning it.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new TransactionMessagePresenter with the plain constructor, then fills its fields
 * through the members injector.
 */
@SuppressWarnings("ALL")
public final class TransactionPresenterProvider implements Factory<TransactionMessagePresenter> {
  private final MembersInjector<TransactionMessagePresenter> membersInjector;

  public TransactionPresenterProvider(MembersInjector<TransactionMessagePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TransactionMessagePresenter get() {
    // A new presenter is built on every call, so two callers never receive the same instance from
    // this factory.
    return MembersInjectors.injectMembers(membersInjector, new TransactionMessagePresenter());
  }

  public static Factory<TransactionMessagePresenter> create(
      MembersInjector<TransactionMessagePresenter> membersInjector) {
    return new TransactionPresenterProvider(membersInjector);
  }
}
