/*
 * Fills a ReceiptPresenter's injected state. injectMembers rejects a null instance, sets the
 * context through the base presenter's injector, then stores a value from the UserService2
 * provider in the package-private receiptService field. create is a static shortcut for the
 * constructor.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class UpdateEmailPresenterFactory implements MembersInjector<ReceiptPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserService2> receiptServiceProvider;

  public UpdateEmailPresenterFactory(
      Provider<Context> contextProvider,
      Provider<UserService2> receiptServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert receiptServiceProvider != null;
    this.receiptServiceProvider = receiptServiceProvider;
  }

  @Override
  public void injectMembers(ReceiptPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // The provider is queried on each injection, so whether the UserService2 instance is shared is
    // decided by its binding, not here.
    instance.receiptService = receiptServiceProvider.get();
  }

  public static MembersInjector<ReceiptPresenter> create(
      Provider<Context> contextProvider,
      Provider<UserService2> receiptServiceProvider) {
    return new UpdateEmailPresenterFactory(contextProvider, receiptServiceProvider);
  }
}
