/*
 * Dagger members injector for UserInfoPresenter2 that keeps two providers and queries each one
 * only when injectMembers runs, never at construction. newInjector simply wraps the constructor.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an existing UserInfoPresenter2. The base-class context goes in
 * first, then userUseCase.
 */
public final class SettingsPresenter_MembersInjector2 implements MembersInjector<UserInfoPresenter2> {
  private final Provider<Context> contextProvider;
  private final Provider<UserService2> userUseCaseProvider;

  public SettingsPresenter_MembersInjector2(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public static MembersInjector<UserInfoPresenter2> newInjector(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider) {
    return new SettingsPresenter_MembersInjector2(contextProvider, userUseCaseProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter2 instance) {
    // A null instance throws NullPointerException before any provider is queried, so nothing is
    // left half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // Each injection calls get() again, so whether presenters share one UserService2 depends on
    // the provider's scope.
    instance.userUseCase = userUseCaseProvider.get();
  }
}
