/*
 * Builds LoginPresenter objects for Dagger. get always creates a new presenter and runs the stored
 * members injector on it, so its context and user service are set before the caller receives it.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoginPresenter_Factory
    implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginPresenter get() {
    return newInstance();
  }

  public  LoginPresenter newInstance() {
    // Construction comes first, then injection of the new object, which is then returned.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter());
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector) {  
    return new LoginPresenter_Factory(membersInjector);
  }
}
