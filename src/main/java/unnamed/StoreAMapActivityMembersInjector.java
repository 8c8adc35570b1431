package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Puts the presenter from presenterProvider into StoreAMapActivity through the shared
 * BaseMvpActivity injector.
 */
public final class StoreAMapActivityMembersInjector implements yy<StoreAMapActivity> {
  private final zc<StorePresenter> presenterProvider;

  public StoreAMapActivityMembersInjector(zc<StorePresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static yy<StoreAMapActivity> create(zc<StorePresenter> presenterProvider) {
      return new StoreAMapActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreAMapActivity instance) {
    // A null activity fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
