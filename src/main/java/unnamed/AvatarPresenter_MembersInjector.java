/*
 * Fills the package-private fields of an AvatarPresenter from two providers. The base presenter
 * context is set through BaseAbstractPresenter_MembersInjector, and the upload service comes from
 * its own provider. The constructor and create only store the providers; values are fetched each
 * time injectMembers runs.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AvatarPresenter_MembersInjector
    implements MembersInjector<AvatarPresenter> {private final Provider<Context> context;

  private final Provider<UploadService> uploadUseCase;

  public AvatarPresenter_MembersInjector(
      Provider<Context> context,
      Provider<UploadService> uploadUseCase) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, on the first injection.
    assert context != null;
    this.context = context;
    assert uploadUseCase != null;
    this.uploadUseCase = uploadUseCase;
  }

  public static MembersInjector<AvatarPresenter> create(
      Provider<Context> context, 
      Provider<UploadService> uploadUseCase) {  return new AvatarPresenter_MembersInjector(context, uploadUseCase);
  }

  @Override
  public void injectMembers(AvatarPresenter instance) {
    injectPresenter(instance);
  }
  
  public void injectPresenter(AvatarPresenter instance) {
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, context);
    instance.uploadUseCase = uploadUseCase.get();
  }
}
