package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new RollPresenter on each get(). The members injector runs on it before
 * it is returned.
 */
public final class NameListTemplatePresenterFactory2 implements Factory<RollPresenter> {
  private final MembersInjector<RollPresenter> membersInjector;

  public NameListTemplatePresenterFactory2(
      MembersInjector<RollPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RollPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RollPresenter());
  }

  public static Factory<RollPresenter> create(
      MembersInjector<RollPresenter> membersInjector) {
    return new NameListTemplatePresenterFactory2(membersInjector);
  }
}
