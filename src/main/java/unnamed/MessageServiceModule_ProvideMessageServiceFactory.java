package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link MessageService}.
 *
 */
public final class MessageServiceModule_ProvideMessageServiceFactory implements Factory<MessageService> {
  private final MessageModule module;
  private final Provider<MessageRepository> provider;

  public MessageServiceModule_ProvideMessageServiceFactory(
      MessageModule module, Provider<MessageRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MessageService get() {
    return Preconditions.checkNotNull(
        module.provideMessageService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link MessageService}. */
  public static Factory<MessageService> create(
      MessageModule module, Provider<MessageRepository> provider) {
    return new MessageServiceModule_ProvideMessageServiceFactory(module, provider);
  }
}
