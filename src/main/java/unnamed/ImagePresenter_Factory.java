/*
 * Creates ImagePresenter objects for Dagger. Each get constructs a new presenter and runs the
 * stored members injector on it, which fills the context and image service before the presenter is
 * returned.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ImagePresenter_Factory
    implements Factory<ImagePresenter> {
  private final MembersInjector<ImagePresenter> membersInjector;

  public ImagePresenter_Factory(MembersInjector<ImagePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImagePresenter get() {
    return newInstance();
  }

  public  ImagePresenter newInstance() {
    // A fresh instance is built per call and injected before return.
    return MembersInjectors.injectMembers(membersInjector, new ImagePresenter());
  }

  public static Factory<ImagePresenter> create(MembersInjector<ImagePresenter> membersInjector) {  
    return new ImagePresenter_Factory(membersInjector);
  }
}
