package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new SendHistoryPresenter on each get(). The members injector runs on it before it is
 * returned.
 */
public final class NameListPresenterFactory implements Factory<SendHistoryPresenter> {
  private final MembersInjector<SendHistoryPresenter> membersInjector;

  public NameListPresenterFactory(MembersInjector<SendHistoryPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendHistoryPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SendHistoryPresenter());
  }

  public static Factory<SendHistoryPresenter> create(
      MembersInjector<SendHistoryPresenter> membersInjector) {
    return new NameListPresenterFactory(membersInjector);
  }
}
