/*
 * Injects a MainActivity's presenter by handing the stored LocationPresenter provider to the
 * shared BaseMvpActivity injector. The provider must not be null when the injector is built, and
 * the activity must not be null when injectMembers is called.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Hands a LocationPresenter provider to a MainActivity through BaseMvpActivity's injector.
 */
public final class MainActivityInjectorFactory implements MembersInjector<MainActivity> {
  private final Provider<LocationPresenter> presenterProvider;

  public MainActivityInjectorFactory(Provider<LocationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<LocationPresenter> presenterProvider) {
    return new MainActivityInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null activity before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a presenter that has already been made.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
