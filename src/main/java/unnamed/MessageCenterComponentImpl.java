/*
 * Wires Dagger providers that fill the fields of MessageCenterActivity. The Builder collects a
 * MessageModule and a BaseActivityComponent, and build hands itself to the private constructor.
 * The constructor's initialize links providers in dependency order, from a Context and a
 * MessageApi2 through MessageRepository and MessageService to a MessageListPresenter and the
 * activity injector. inject only passes the activity to that last injector.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.MessageRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageCenterComponentImpl implements MessageCenterInjector {
  private Provider<Context> contextProvider;

  private Provider<MessageApi2> messageRepositoryProvider;

  private MembersInjector<MessageRepository> messageModelLazy;

  private Provider<MessageRepository> messageModelProvider;

  private Provider<MessageService> messageApiProvider;

  private MembersInjector<MessageListPresenter> messageCenterPresenterLazy;

  private Provider<MessageListPresenter> messageCenterPresenterProvider;

  private MembersInjector<MessageCenterActivity> messageCenterActivityInjector;

  /**
   * Reached only through Builder.build, which has already filled in the module and checked the
   * component, so initialize reads both without null checks.
   */
  private MessageCenterComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Asks the outside component for a Context on every get and throws NullPointerException with
    // the given message if it returns null.
    this.contextProvider =
        new Factory<Context>() {
          // Read once when this factory is created, so the component on the builder at build time
          // is the one used for every later lookup.
          private final BaseActivityComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.provideContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.messageRepositoryProvider =
        MessageRepositoryModule_ProvideMessageRepositoryFactory.create(
            builder.messageModule, MessageRepositoryImpl_Factory.create());

    this.messageModelLazy =
        MessageRepositoryMembersInjector.create(messageRepositoryProvider);

    this.messageModelProvider =
        MessageRepositoryFactory.create(messageModelLazy);

    // Takes the same module instance as the repository step and the MessageRepository provider
    // built just above, so it must come after it.
    this.messageApiProvider =
        MessageServiceModule_ProvideMessageServiceFactory.create(
            builder.messageModule, messageModelProvider);

    this.messageCenterPresenterLazy =
        MessageListPresenterMembersInjector.create(contextProvider, messageApiProvider);

    this.messageCenterPresenterProvider =
        MessageListPresenterFactory.create(messageCenterPresenterLazy);

    this.messageCenterActivityInjector =
        MessageCenterActivityInjector.create(messageCenterPresenterProvider);
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    messageCenterActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private BaseActivityComponent appComponent;

    private Builder() {}

    /**
     * A missing MessageModule is replaced by a new default one, while a missing
     * BaseActivityComponent stops the build with IllegalStateException naming that type.
     */
    public MessageCenterInjector build() {
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new MessageCenterComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException instead of letting build fall back to a
     * default module.
     */
    public Builder setMessageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder setAppComponent(BaseActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
