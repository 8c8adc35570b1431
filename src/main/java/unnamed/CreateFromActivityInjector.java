/*
 * Supplies CreateFromActivity with a ReportPresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider itself is passed to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateFromActivityInjector implements MembersInjector {
  private final Provider<ReportPresenter> presenterProvider;

  public CreateFromActivityInjector(Provider<ReportPresenter> presenterProvider) {
    // This null check is skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateFromActivity> create(Provider<ReportPresenter> presenterProvider) {
      return new CreateFromActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-CreateFromActivity throws ClassCastException; null passes the cast and is refused in
    // injectActivity with NullPointerException.
    injectActivity((CreateFromActivity) instance);
  }

  public void injectActivity(CreateFromActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
