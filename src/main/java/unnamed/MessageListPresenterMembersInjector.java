/*
 * Injects a MessageListPresenter from two javax.inject Providers. The Context goes through
 * BaseAbstractPresenter_MembersInjector, and the MessageService is stored in the presenter's
 * useCase field. create is a static shortcut for the constructor, and injectMembers delegates to
 * injectPresenter.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageListPresenterMembersInjector
    implements MembersInjector<MessageListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MessageService> useCaseProvider;

  public MessageListPresenterMembersInjector(
      Provider<Context> contextProvider,
      Provider<MessageService> useCaseProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<MessageListPresenter> create(
      Provider<Context> contextProvider,
      Provider<MessageService> useCaseProvider) {
    return new MessageListPresenterMembersInjector(contextProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(MessageListPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * A null presenter throws NullPointerException. Otherwise useCaseProvider.get() is called once
   * per injection, after the context is set.
   */
  public void injectPresenter(MessageListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
      instance.useCase = useCaseProvider.get();
    }
  }
}
