package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ReceiptPresenter with the plain constructor, then fills its fields through
 * the members injector.
 */
@SuppressWarnings("ALL")
public final class UpdateEmailPresenterProvider implements Factory<ReceiptPresenter> {
  private final MembersInjector<ReceiptPresenter> membersInjector;

  public UpdateEmailPresenterProvider(MembersInjector<ReceiptPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReceiptPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ReceiptPresenter());
  }

  public static Factory<ReceiptPresenter> create(
      MembersInjector<ReceiptPresenter> membersInjector) {
    return new UpdateEmailPresenterProvider(membersInjector);
  }
}
