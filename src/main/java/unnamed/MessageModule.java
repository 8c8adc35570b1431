package unnamed;

import dagger.Provides;

/**
 * Provides the message chain of the message center.
 */
public class MessageModule {
  @Provides
  MessageApi2 provideMessageRepository(MessageRepositoryImpl repository) {
    return repository;
  }

  @Provides
  MessageService provideMessageService(MessageRepository repository) {
    return repository;
  }
}
