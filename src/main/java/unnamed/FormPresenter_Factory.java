/*
 * Produces FormPresenter objects for Dagger. get always constructs a new presenter and runs the
 * stored members injector on it, so its context and form service are set before any caller sees
 * it.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FormPresenter_Factory
    implements Factory<FormPresenter> {
  private final MembersInjector<FormPresenter> membersInjector;

  public FormPresenter_Factory(MembersInjector<FormPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FormPresenter get() {
    return newInstance();
  }

  public  FormPresenter newInstance() {
    // Construction comes first, then injection; the injected object is the one returned.
    return MembersInjectors.injectMembers(membersInjector, new FormPresenter());
  }

  public static Factory<FormPresenter> create(MembersInjector<FormPresenter> membersInjector) {  
    return new FormPresenter_Factory(membersInjector);
  }
}
