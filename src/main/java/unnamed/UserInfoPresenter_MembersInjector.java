/*
 * Dagger members injector for an existing UserInfoPresenter. create only stores the two providers.
 * injectMembers refuses a null instance before touching any field. It then hands the context
 * provider to the base presenter's injector and sets userUseCase from a fresh get() on its own
 * provider.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an existing UserInfoPresenter. The base-class context goes in
 * first, then userUseCase.
 */
public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserService2> userUseCaseProvider;

  public UserInfoPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider) {
    // These asserts run only when assertions are enabled. With them off, a null provider is stored
    // and fails later with a NullPointerException when injectMembers calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(
      Provider<Context> contextProvider,
      Provider<UserService2> userUseCaseProvider) {
    return new UserInfoPresenter_MembersInjector(contextProvider, userUseCaseProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.userUseCase = userUseCaseProvider.get();
  }
}
