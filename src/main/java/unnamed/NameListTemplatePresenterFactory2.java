package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new NameListTemplatePresenter2 on each get(). The members injector runs on it before
 * it is returned.
 */
public final class NameListTemplatePresenterFactory2 implements Factory<NameListTemplatePresenter2> {
  private final MembersInjector<NameListTemplatePresenter2> membersInjector;

  public NameListTemplatePresenterFactory2(
      MembersInjector<NameListTemplatePresenter2> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NameListTemplatePresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new NameListTemplatePresenter2());
  }

  public static Factory<NameListTemplatePresenter2> create(
      MembersInjector<NameListTemplatePresenter2> membersInjector) {
    return new NameListTemplatePresenterFactory2(membersInjector);
  }
}
