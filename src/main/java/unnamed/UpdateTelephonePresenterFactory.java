package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

@SuppressWarnings("ALL")
public final class UpdateTelephonePresenterFactory implements MembersInjector<UserPresenterFactory> {
  private final GenericProvider<Context> contextProvider;
  private final GenericProvider<ReceiptApi> verificationServiceProvider;

  public UpdateTelephonePresenterFactory(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> verificationServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert verificationServiceProvider != null;
    this.verificationServiceProvider = verificationServiceProvider;
  }

  @Override
  public void injectMembers(UserPresenterFactory instance) {
    // A null instance fails here at once rather than later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // The provider is asked on every injection, so each presenter gets whatever it hands out at
    // that moment.
    instance.verificationService = verificationServiceProvider.get();
  }

  public static MembersInjector<UserPresenterFactory> create(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> verificationServiceProvider) {
    return new UpdateTelephonePresenterFactory(contextProvider, verificationServiceProvider);
  }
}
