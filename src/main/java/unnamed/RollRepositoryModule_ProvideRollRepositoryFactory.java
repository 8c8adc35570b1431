package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link NameListApi2}.
 *
 */
public final class RollRepositoryModule_ProvideRollRepositoryFactory implements Factory<NameListApi2> {
  private final ActivityModule2 module;
  private final Provider<NameListRepositoryImpl> provider;

  public RollRepositoryModule_ProvideRollRepositoryFactory(
      ActivityModule2 module, Provider<NameListRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public NameListApi2 get() {
    return Preconditions.checkNotNull(
        module.provideRollRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link NameListApi2}. */
  public static Factory<NameListApi2> create(
      ActivityModule2 module, Provider<NameListRepositoryImpl> provider) {
    return new RollRepositoryModule_ProvideRollRepositoryFactory(module, provider);
  }
}
