/*
 * Populates an ImagePresenter from two stored providers. The base presenter context is set via
 * BaseAbstractPresenter_MembersInjector, and the image service is obtained from its provider at
 * each injection. Building the injector fetches nothing; it only keeps the providers.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImagePresenter_MembersInjector
    implements MembersInjector<ImagePresenter> {private final Provider<Context> context;

  private final Provider<ImageService> imageUseCase;

  public ImagePresenter_MembersInjector(
      Provider<Context> context,
      Provider<ImageService> imageUseCase) {
    // The asserts work only when JVM assertions are enabled, so a null provider may be stored and
    // fail during injection.
    assert context != null;
    this.context = context;
    assert imageUseCase != null;
    this.imageUseCase = imageUseCase;
  }

  public static MembersInjector<ImagePresenter> create(
      Provider<Context> context, 
      Provider<ImageService> imageUseCase) {  return new ImagePresenter_MembersInjector(context, imageUseCase);
  }

  @Override
  public void injectMembers(ImagePresenter instance) {
    injectPresenter(instance);
  }
  
  public void injectPresenter(ImagePresenter instance) {
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, context);
    instance.imageUseCase = imageUseCase.get();
  }
}
