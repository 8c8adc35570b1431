package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link NameListService}.
 *
 */
public final class RollServiceModule_ProvideRollServiceFactory implements Factory<NameListService> {
  private final ActivityModule2 module;
  private final Provider<NameListRepository> provider;

  public RollServiceModule_ProvideRollServiceFactory(
      ActivityModule2 module, Provider<NameListRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public NameListService get() {
    return Preconditions.checkNotNull(
        module.provideRollService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link NameListService}. */
  public static Factory<NameListService> create(
      ActivityModule2 module, Provider<NameListRepository> provider) {
    return new RollServiceModule_ProvideRollServiceFactory(module, provider);
  }
}
