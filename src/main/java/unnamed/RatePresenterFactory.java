package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() creates a new RatePresenter2 and injects it before returning.
 */
public final class RatePresenterFactory implements Factory<RatePresenter2> {
  private final MembersInjector<RatePresenter2> membersInjector;

  public RatePresenterFactory(MembersInjector<RatePresenter2> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RatePresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new RatePresenter2());
  }

  public static Factory<RatePresenter2> create(MembersInjector<RatePresenter2> membersInjector) {
    return new RatePresenterFactory(membersInjector);
  }
}
