/*
 * Injects a FormPresenter's dependencies from stored providers. The base presenter context goes
 * through BaseAbstractPresenter_MembersInjector, and the form service is read from its provider
 * each time injection runs. The constructor and create only keep references to the providers.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormPresenter_MembersInjector
    implements MembersInjector<FormPresenter> {private final Provider<Context> context;

  private final Provider<TaxFreeFormService> formUseCase;

  public FormPresenter_MembersInjector(
      Provider<Context> context,
      Provider<TaxFreeFormService> formUseCase) {
    // These asserts take effect only with JVM assertions enabled; without them a null provider is
    // accepted here and fails on first use.
    assert context != null;
    this.context = context;
    assert formUseCase != null;
    this.formUseCase = formUseCase;
  }

  public static MembersInjector<FormPresenter> create(
      Provider<Context> context, 
      Provider<TaxFreeFormService> formUseCase) {  return new FormPresenter_MembersInjector(context, formUseCase);
  }

  @Override
  public void injectMembers(FormPresenter instance) {
    injectPresenter(instance);
  }
  
  public void injectPresenter(FormPresenter instance) {
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, context);
    instance.formUseCase = formUseCase.get();
  }
}
