/*
 * Sets the dependencies of a BlockFormPresenter from stored providers. The base presenter context
 * is assigned through BaseAbstractPresenter_MembersInjector, and the form service is read from its
 * provider at injection time. Construction only keeps the providers; nothing is fetched until
 * injectMembers is called.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlockFormPresenter_MembersInjector
    implements MembersInjector<BlockFormPresenter> {private final Provider<Context> context;

  private final Provider<TaxFreeFormService> formUseCase;

  public BlockFormPresenter_MembersInjector(
      Provider<Context> context,
      Provider<TaxFreeFormService> formUseCase) {
    // The asserts are checked only with JVM assertions enabled, so a null provider can be stored
    // and fail at the first get.
    assert context != null;
    this.context = context;
    assert formUseCase != null;
    this.formUseCase = formUseCase;
  }

  public static MembersInjector<BlockFormPresenter> create(
      Provider<Context> context, 
      Provider<TaxFreeFormService> formUseCase) {  return new BlockFormPresenter_MembersInjector(context, formUseCase);
  }

  @Override
  public void injectMembers(BlockFormPresenter instance) {
    injectPresenter(instance);
  }
  
  public void injectPresenter(BlockFormPresenter instance) {
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, context);
    instance.formUseCase = formUseCase.get();
  }
}
