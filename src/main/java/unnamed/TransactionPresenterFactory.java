package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

@SuppressWarnings("ALL")
public final class TransactionPresenterFactory implements MembersInjector<TransactionPresenter> {
  private final GenericProvider<Context> contextProvider;
  private final GenericProvider<BalanceModule> transactionServiceProvider;

  public TransactionPresenterFactory(
      GenericProvider<Context> contextProvider,
      GenericProvider<BalanceModule> transactionServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
  }

  @Override
  public void injectMembers(TransactionPresenter instance) {
    // A null instance fails here at once rather than later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // The provider is asked on every injection, so each presenter gets whatever it hands out at
    // that moment.
    instance.transactionService = transactionServiceProvider.get();
  }

  public static MembersInjector<TransactionPresenter> create(
      GenericProvider<Context> contextProvider,
      GenericProvider<BalanceModule> transactionServiceProvider) {
    return new TransactionPresenterFactory(contextProvider, transactionServiceProvider);
  }
}
