/*
 * Factory that Dagger calls to obtain a NameListTemplatePresenter. get() constructs a new
 * presenter each time and runs the injector from the constructor on it, so nameListUseCase is set
 * before the presenter is returned.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NameListTemplatePresenterFactory implements Factory<NameListTemplatePresenter> {
  private final MembersInjector<NameListTemplatePresenter> membersInjector;

  public NameListTemplatePresenterFactory(MembersInjector<NameListTemplatePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NameListTemplatePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new NameListTemplatePresenter());
  }

  public static Factory<NameListTemplatePresenter> create(MembersInjector<NameListTemplatePresenter> membersInjector) {
    return new NameListTemplatePresenterFactory(membersInjector);
  }
}
