/*
 * Creates UserPresenter objects for Dagger. Each get builds a new presenter with the no-argument
 * constructor and applies the stored members injector, so its context and user service are set
 * before it is returned.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserPresenter_Factory
    implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  public UserPresenter_Factory(MembersInjector<UserPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserPresenter get() {
    return newInstance();
  }

  public  UserPresenter newInstance() {
    // Injection fills the new object before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new UserPresenter());
  }

  public static Factory<UserPresenter> create(MembersInjector<UserPresenter> membersInjector) {  
    return new UserPresenter_Factory(membersInjector);
  }
}
