package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link EmptyService}.
 *
 */
public final class DemoServiceModule implements Factory<EmptyService> {
  private final DemoModule module;
  private final Provider<ConfigRepository> provider;

  public DemoServiceModule(
      DemoModule module, Provider<ConfigRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public EmptyService get() {
    return Preconditions.checkNotNull(
        module.provideDemoService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link EmptyService}. */
  public static Factory<EmptyService> provideDemoService(
      DemoModule module, Provider<ConfigRepository> provider) {
    return new DemoServiceModule(module, provider);
  }
}
