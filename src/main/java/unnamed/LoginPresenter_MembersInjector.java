/*
 * Fills a LoginPresenter's dependencies from stored providers. The base presenter context is
 * assigned through BaseAbstractPresenter_MembersInjector, and the user service is taken from its
 * provider each time injection runs. The constructor and create only hold the providers.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPresenter_MembersInjector
    implements MembersInjector<LoginPresenter> {private final Provider<Context> context;

  private final Provider<UserService2> userUseCase;

  public LoginPresenter_MembersInjector(
      Provider<Context> context,
      Provider<UserService2> userUseCase) {
    // The asserts run only with JVM assertions enabled, so without them a null provider is kept
    // and fails at injection.
    assert context != null;
    this.context = context;
    assert userUseCase != null;
    this.userUseCase = userUseCase;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<Context> context, 
      Provider<UserService2> userUseCase) {  return new LoginPresenter_MembersInjector(context, userUseCase);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectPresenter(instance);
  }
  
  public void injectPresenter(LoginPresenter instance) {
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, context);
    instance.userUseCase = userUseCase.get();
  }
}
