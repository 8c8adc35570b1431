package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

@SuppressWarnings("ALL")
public final class CommissionPresenter_MembersInjector
    implements MembersInjector<CommissionPresenter> {
  private final GenericProvider<Context> contextProvider;
  private final GenericProvider<AccountApi> accountServiceProvider;
  private final GenericProvider<StoreApi2> commissionServiceProvider;

  public CommissionPresenter_MembersInjector(
      GenericProvider<Context> contextProvider,
      GenericProvider<AccountApi> accountServiceProvider,
      GenericProvider<StoreApi2> commissionServiceProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert commissionServiceProvider != null;
    this.commissionServiceProvider = commissionServiceProvider;
  }

  @Override
  public void injectMembers(CommissionPresenter instance) {
    // A null instance fails here at once rather than later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // Each provider is asked on every injection, so each presenter gets whatever the providers
    // hand out at that moment.
    instance.accountService = accountServiceProvider.get();
    instance.commissionService = commissionServiceProvider.get();
  }

  public static MembersInjector<CommissionPresenter> create(
      GenericProvider<Context> contextProvider,
      GenericProvider<AccountApi> accountServiceProvider,
      GenericProvider<StoreApi2> commissionServiceProvider) {
    return new CommissionPresenter_MembersInjector(
        contextProvider, accountServiceProvider, commissionServiceProvider);
  }
}
