/*
 * Produces TaxFormRemoteSource objects for the CreateFromActivity wiring. Each get builds a new
 * instance and passes it through the stored members injector, which sets taxFormService before the
 * instance is returned.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TaxFormRemoteSourceFactory implements Factory<TaxFormRemoteSource> {
  private final MembersInjector<TaxFormRemoteSource> membersInjector;

  public TaxFormRemoteSourceFactory(MembersInjector<TaxFormRemoteSource> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TaxFormRemoteSource get() {
    return MembersInjectors.injectMembers(membersInjector, new TaxFormRemoteSource());
  }

  public static Factory<TaxFormRemoteSource> create(
      MembersInjector<TaxFormRemoteSource> membersInjector) {
    return new TaxFormRemoteSourceFactory(membersInjector);
  }
}
