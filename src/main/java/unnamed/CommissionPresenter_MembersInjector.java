/*
 * Fills a CommissionPresenter's injected state. It sets the context through the base presenter's
 * injector, then writes the account and commission services straight into the presenter's
 * package-private fields. The providers are kept from construction and asked again on every
 * injectMembers call, so whether instances are shared depends on their bindings.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommissionPresenter_MembersInjector
    implements MembersInjector<CommissionPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<NameListService> accountServiceProvider;
  private final Provider<StoreService> commissionServiceProvider;

  public CommissionPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<NameListService> accountServiceProvider,
      Provider<StoreService> commissionServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert commissionServiceProvider != null;
    this.commissionServiceProvider = commissionServiceProvider;
  }

  @Override
  public void injectMembers(CommissionPresenter instance) {
    // A null instance is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.accountService = accountServiceProvider.get();
    instance.commissionService = commissionServiceProvider.get();
  }

  public static MembersInjector<CommissionPresenter> create(
      Provider<Context> contextProvider,
      Provider<NameListService> accountServiceProvider,
      Provider<StoreService> commissionServiceProvider) {
    return new CommissionPresenter_MembersInjector(
        contextProvider, accountServiceProvider, commissionServiceProvider);
  }
}
