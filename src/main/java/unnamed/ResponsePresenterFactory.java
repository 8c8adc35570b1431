/*
 * Builds a new ResponsePresenter on every get() and applies the stored MembersInjector so its
 * responseUseCase is set. create is a static wrapper around the constructor.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ResponsePresenterFactory implements Factory<ResponsePresenter> {
  private final MembersInjector<ResponsePresenter> membersInjector;

  public ResponsePresenterFactory(MembersInjector<ResponsePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResponsePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ResponsePresenter());
  }

  public static Factory<ResponsePresenter> create(MembersInjector<ResponsePresenter> membersInjector) {
    return new ResponsePresenterFactory(membersInjector);
  }
}
