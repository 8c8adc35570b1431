package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class ImagePresenter_MembersInjector
    implements MembersInjector<ImagePresenter> {private final GenericProvider<Context> context;

  private final GenericProvider<ImageService> imageUseCase;

  public ImagePresenter_MembersInjector(
      GenericProvider<Context> context,
      GenericProvider<ImageService> imageUseCase) {
    assert context != null;
    this.context = context;
    assert imageUseCase != null;
    this.imageUseCase = imageUseCase;
  }

  public static MembersInjector<ImagePresenter> create(
      GenericProvider<Context> context, 
      GenericProvider<ImageService> imageUseCase) {  return new ImagePresenter_MembersInjector(context, imageUseCase);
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
