package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class FormPresenter_MembersInjector
    implements MembersInjector<FormPresenter> {private final GenericProvider<Context> context;

  private final GenericProvider<TaxFreeFormService> formUseCase;

  public FormPresenter_MembersInjector(
      GenericProvider<Context> context,
      GenericProvider<TaxFreeFormService> formUseCase) {
    assert context != null;
    this.context = context;
    assert formUseCase != null;
    this.formUseCase = formUseCase;
  }

  public static MembersInjector<FormPresenter> create(
      GenericProvider<Context> context, 
      GenericProvider<TaxFreeFormService> formUseCase) {  return new FormPresenter_MembersInjector(context, formUseCase);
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
