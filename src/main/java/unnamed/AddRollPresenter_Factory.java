package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new AddRollPresenter on each get(). The members injector runs on it before it is
 * returned.
 */
public final class AddRollPresenter_Factory implements Factory<AddRollPresenter> {
  private final MembersInjector<AddRollPresenter> membersInjector;

  public AddRollPresenter_Factory(MembersInjector<AddRollPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddRollPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AddRollPresenter());
  }

  public static Factory<AddRollPresenter> create(
      MembersInjector<AddRollPresenter> membersInjector) {
    return new AddRollPresenter_Factory(membersInjector);
  }
}
