package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an existing ProfilePresenter. The base-class context goes in first,
 * then userUseCase from the UserService2 provider.
 */
public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserService2> userServiceProvider;

  public ProfilePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<UserService2> userServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<Context> contextProvider,
      Provider<UserService2> userServiceProvider) {
    return new ProfilePresenter_MembersInjector(contextProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // A null instance fails here, before any field writes happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // get() is called on each injection, so whether presenters share one UserService2 depends on the
    // provider.
    instance.userUseCase = userServiceProvider.get();
  }
}
