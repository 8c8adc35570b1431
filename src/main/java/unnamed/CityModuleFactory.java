package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link CountryApi}.
 *
 */
public final class CityModuleFactory implements Factory<CountryApi> {
  private final ActivityModule3 module;
  private final Provider<CountryRepositoryImpl> provider;

  public CityModuleFactory(
      ActivityModule3 module, Provider<CountryRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CountryApi get() {
    return Preconditions.checkNotNull(
        module.provideCityRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link CountryApi}. */
  public static Factory<CountryApi> create(
      ActivityModule3 module, Provider<CountryRepositoryImpl> provider) {
    return new CityModuleFactory(module, provider);
  }
}
