package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link ConfigService}.
 *
 */
public final class DemoRepositoryModule implements Factory<ConfigService> {
  private final DemoModule module;
  private final Provider<EmptyRepositoryImpl> provider;

  public DemoRepositoryModule(
      DemoModule module, Provider<EmptyRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ConfigService get() {
    return Preconditions.checkNotNull(
        module.provideDemoRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link ConfigService}. */
  public static Factory<ConfigService> provideDemoRepository(
      DemoModule module, Provider<EmptyRepositoryImpl> provider) {
    return new DemoRepositoryModule(module, provider);
  }
}
