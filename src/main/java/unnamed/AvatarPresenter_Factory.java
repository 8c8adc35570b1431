/*
 * Builds AvatarPresenter objects for Dagger. Each get call constructs a fresh presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it, so
 * instances are never shared.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AvatarPresenter_Factory
    implements Factory<AvatarPresenter> {
  private final MembersInjector<AvatarPresenter> membersInjector;

  public AvatarPresenter_Factory(MembersInjector<AvatarPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AvatarPresenter get() {
    return newInstance();
  }

  public  AvatarPresenter newInstance() {
    // The injector fills the upload service and context before the instance leaves here.
    return MembersInjectors.injectMembers(membersInjector, new AvatarPresenter());
  }

  public static Factory<AvatarPresenter> create(MembersInjector<AvatarPresenter> membersInjector) {  
    return new AvatarPresenter_Factory(membersInjector);
  }
}
