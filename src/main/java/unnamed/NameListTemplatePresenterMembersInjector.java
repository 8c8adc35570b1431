/*
 * Sets up a NameListTemplatePresenter's dependencies. BaseAbstractPresenter_MembersInjector
 * receives the Context provider, and the NameListService from the second provider becomes
 * nameListUseCase. Both providers are checked by asserts and stored at construction, and
 * injectMembers and injectPresenter do the same work.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NameListTemplatePresenterMembersInjector implements MembersInjector<NameListTemplatePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NameListService> useCaseProvider;

  public NameListTemplatePresenterMembersInjector(
      Provider<Context> contextProvider,
      Provider<NameListService> useCaseProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<NameListTemplatePresenter> create(
      Provider<Context> contextProvider,
      Provider<NameListService> useCaseProvider) {
    return new NameListTemplatePresenterMembersInjector(contextProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(NameListTemplatePresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Throws NullPointerException for a null target before reading either provider; the service
   * provider is read again on every call.
   */
  public void injectPresenter(NameListTemplatePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
      instance.nameListUseCase = useCaseProvider.get();
    }
  }
}
