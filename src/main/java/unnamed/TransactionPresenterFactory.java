/*
 * Fills a TransactionMessagePresenter's injected state. After rejecting a null instance,
 * injectMembers sets the context through the base presenter's injector. It then assigns a value
 * from the BalanceService provider to the package-private transactionService field. The provider
 * is queried on every injection, so whether the service is shared depends on its binding. create
 * is a static shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TransactionPresenterFactory implements MembersInjector<TransactionMessagePresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<BalanceService> transactionServiceProvider;

  public TransactionPresenterFactory(
      Provider<Context> contextProvider,
      Provider<BalanceService> transactionServiceProvider) {
    // Checked only with JVM assertions enabled; otherwise a null BalanceService provider fails
    // only when injectMembers calls get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
  }

  @Override
  public void injectMembers(TransactionMessagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.transactionService = transactionServiceProvider.get();
  }

  public static MembersInjector<TransactionMessagePresenter> create(
      Provider<Context> contextProvider,
      Provider<BalanceService> transactionServiceProvider) {
    return new TransactionPresenterFactory(contextProvider, transactionServiceProvider);
  }
}
