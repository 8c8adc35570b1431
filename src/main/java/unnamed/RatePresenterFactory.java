/*
 * Dagger factory whose product is SelectPaymentPresenter. It holds one MembersInjector, checked by
 * assert at construction, and the static create only wraps the constructor.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() creates a new SelectPaymentPresenter and injects it before returning.
 */
public final class RatePresenterFactory implements Factory<SelectPaymentPresenter> {
  private final MembersInjector<SelectPaymentPresenter> membersInjector;

  public RatePresenterFactory(MembersInjector<SelectPaymentPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SelectPaymentPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new presenter and returns that
    // same instance.
    return MembersInjectors.injectMembers(membersInjector, new SelectPaymentPresenter());
  }

  public static Factory<SelectPaymentPresenter> create(MembersInjector<SelectPaymentPresenter> membersInjector) {
    return new RatePresenterFactory(membersInjector);
  }
}
