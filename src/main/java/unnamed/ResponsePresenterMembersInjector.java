/*
 * Member injector for ResponsePresenter that stores providers for the Context and for a
 * NameListService. On injection it passes the context provider to
 * BaseAbstractPresenter_MembersInjector and writes the service into responseUseCase.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResponsePresenterMembersInjector implements MembersInjector<ResponsePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<NameListService> useCaseProvider;

  public ResponsePresenterMembersInjector(
      Provider<Context> contextProvider,
      Provider<NameListService> useCaseProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<ResponsePresenter> create(
      Provider<Context> contextProvider,
      Provider<NameListService> useCaseProvider) {
    return new ResponsePresenterMembersInjector(contextProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(ResponsePresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Null input throws NullPointerException. Otherwise the context is injected first and
   * useCaseProvider.get() is read fresh for each presenter.
   */
  public void injectPresenter(ResponsePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
      instance.responseUseCase = useCaseProvider.get();
    }
  }
}
