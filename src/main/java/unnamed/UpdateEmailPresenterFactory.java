package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

@SuppressWarnings("ALL")
public final class UpdateEmailPresenterFactory implements MembersInjector<UserPresenter> {
  private final GenericProvider<Context> contextProvider;
  private final GenericProvider<ReceiptApi> receiptServiceProvider;

  public UpdateEmailPresenterFactory(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> receiptServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert receiptServiceProvider != null;
    this.receiptServiceProvider = receiptServiceProvider;
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    // A null instance fails here at once rather than later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // The provider is asked on every injection, so each presenter gets whatever it hands out at
    // that moment.
    instance.receiptService = receiptServiceProvider.get();
  }

  public static MembersInjector<UserPresenter> create(
      GenericProvider<Context> contextProvider,
      GenericProvider<ReceiptApi> receiptServiceProvider) {
    return new UpdateEmailPresenterFactory(contextProvider, receiptServiceProvider);
  }
}
