package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link CityService}.
 *
 */
public final class CommonServiceModule implements Factory<CityService> {
  private final CommonModule module;
  private final Provider<CityRepository> provider;

  public CommonServiceModule(
      CommonModule module, Provider<CityRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CityService get() {
    return Preconditions.checkNotNull(
        module.provideCommonService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link CityService}. */
  public static Factory<CityService> provideCommonService(
      CommonModule module, Provider<CityRepository> provider) {
    return new CommonServiceModule(module, provider);
  }
}
