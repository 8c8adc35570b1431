/*
 * Fills a VerificationPresenter's injected state. injectMembers rejects a null instance, sets the
 * context through the base presenter's injector, then stores a value from the UserService2
 * provider in the package-private verificationService field. create is a static shortcut for the
 * constructor.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UpdateTelephonePresenterFactory implements MembersInjector<VerificationPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserService2> verificationServiceProvider;

  public UpdateTelephonePresenterFactory(
      Provider<Context> contextProvider,
      Provider<UserService2> verificationServiceProvider) {
    // Checked only with JVM assertions enabled; otherwise a null UserService2 provider fails only
    // when injectMembers calls get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert verificationServiceProvider != null;
    this.verificationServiceProvider = verificationServiceProvider;
  }

  @Override
  public void injectMembers(VerificationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.verificationService = verificationServiceProvider.get();
  }

  public static MembersInjector<VerificationPresenter> create(
      Provider<Context> contextProvider,
      Provider<UserService2> verificationServiceProvider) {
    return new UpdateTelephonePresenterFactory(contextProvider, verificationServiceProvider);
  }
}
