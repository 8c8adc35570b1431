/*
 * Fills a PendingCommissionPresenter's injected fields from two providers. The Context goes
 * through the base presenter's injector, and the NameListService is assigned straight to the
 * package-private useCase field.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PendingCommissionPresenter_MembersInjector implements MembersInjector<PendingCommissionPresenter> {  
  private final Provider<Context> context;
  private final Provider<NameListService> useCase;

  public PendingCommissionPresenter_MembersInjector(Provider<Context> context, Provider<NameListService> useCase) {  
    assert context != null;
    this.context = context;
    assert useCase != null;
    this.useCase = useCase;
  }

  @Override
  public void injectMembers(PendingCommissionPresenter instance) {  
    // A null instance is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, context);
    // Provider.get is called on every injection, so whether presenters share one service depends
    // on how the provider is bound.
    instance.useCase = useCase.get(); 
  }

  public static MembersInjector<PendingCommissionPresenter> create(Provider<Context> context, Provider<NameListService> useCase) {  
    return new PendingCommissionPresenter_MembersInjector(context, useCase);
  }
}
