package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link MessageApi2}.
 *
 */
public final class MessageRepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageApi2> {
  private final MessageModule module;
  private final Provider<MessageRepositoryImpl> provider;

  public MessageRepositoryModule_ProvideMessageRepositoryFactory(
      MessageModule module, Provider<MessageRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MessageApi2 get() {
    return Preconditions.checkNotNull(
        module.provideMessageRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link MessageApi2}. */
  public static Factory<MessageApi2> create(
      MessageModule module, Provider<MessageRepositoryImpl> provider) {
    return new MessageRepositoryModule_ProvideMessageRepositoryFactory(module, provider);
  }
}
