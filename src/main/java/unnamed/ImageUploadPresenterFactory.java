/*
 * Gives a new ImageUploadPresenter on each get(), with its fields filled by the members injector.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ImageUploadPresenterFactory implements Factory<ImageUploadPresenter> {
  private final MembersInjector<ImageUploadPresenter> membersInjector;

  public ImageUploadPresenterFactory(MembersInjector<ImageUploadPresenter> membersInjector) {
    // The assert is only checked when the JVM runs with assertions enabled; otherwise a null
    // injector is stored and only fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageUploadPresenter get() {
    // Each call gives a distinct presenter, never a shared instance.
    return MembersInjectors.injectMembers(membersInjector, new ImageUploadPresenter());
  }

  public static Factory<ImageUploadPresenter> create(
      MembersInjector<ImageUploadPresenter> membersInjector) {
    return new ImageUploadPresenterFactory(membersInjector);
  }
}
