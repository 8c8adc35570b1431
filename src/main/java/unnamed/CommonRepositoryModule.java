package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link LocationApi}.
 *
 */
public final class CommonRepositoryModule implements Factory<LocationApi> {
  private final CommonModule module;
  private final Provider<ExportRepositoryImpl> provider;

  public CommonRepositoryModule(
      CommonModule module, Provider<ExportRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public LocationApi get() {
    return Preconditions.checkNotNull(
        module.provideCommonRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link LocationApi}. */
  public static Factory<LocationApi> provideCommonRepository(
      CommonModule module, Provider<ExportRepositoryImpl> provider) {
    return new CommonRepositoryModule(module, provider);
  }
}
