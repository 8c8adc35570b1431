package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new NameListPresenter2 on each get(). The members injector runs on it before it is
 * returned.
 */
public final class NameListPresenterFactory implements Factory<NameListPresenter2> {
  private final MembersInjector<NameListPresenter2> membersInjector;

  public NameListPresenterFactory(MembersInjector<NameListPresenter2> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NameListPresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new NameListPresenter2());
  }

  public static Factory<NameListPresenter2> create(
      MembersInjector<NameListPresenter2> membersInjector) {
    return new NameListPresenterFactory(membersInjector);
  }
}
