/*
 * Fills the fields of an ImageUploadPresenter that already exists. The base-class context is
 * injected first, then imageService from its provider. One of these is built with create() from
 * two providers, and injectMembers() may then run on any number of presenters.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageUploadPresenter_MembersInjector implements MembersInjector<ImageUploadPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<ImageService> imageServiceProvider;

  public ImageUploadPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<ImageService> imageServiceProvider) {
    // These null checks only run when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
  }

  public static MembersInjector<ImageUploadPresenter> create(
      Provider<Context> contextProvider,
      Provider<ImageService> imageServiceProvider) {
    return new ImageUploadPresenter_MembersInjector(contextProvider, imageServiceProvider);
  }

  @Override
  public void injectMembers(ImageUploadPresenter instance) {
    // A null presenter fails at once with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // get() is called once per injection, so whether presenters share one ImageService depends on
    // the provider.
    instance.imageService = imageServiceProvider.get();
  }
}
