package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link CountryService}.
 *
 */
public final class PresenterModuleFactory implements Factory<CountryService> {
  private final ActivityModule3 module;
  private final Provider<CountryRepository> provider;

  public PresenterModuleFactory(
      ActivityModule3 module, Provider<CountryRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CountryService get() {
    return Preconditions.checkNotNull(
        module.provideCityService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link CountryService}. */
  public static Factory<CountryService> create(
      ActivityModule3 module, Provider<CountryRepository> provider) {
    return new PresenterModuleFactory(module, provider);
  }
}
