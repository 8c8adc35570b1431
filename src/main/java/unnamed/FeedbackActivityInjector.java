/*
 * Supplies FeedbackActivity with an AvatarPresenter provider: injectMembers casts the raw Object,
 * injectActivity refuses null, and the Provider goes to
 * BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter rather than the plain BaseMvpActivity
 * one.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackActivityInjector implements MembersInjector {
  private final Provider<AvatarPresenter> presenterProvider;

  public FeedbackActivityInjector(Provider<AvatarPresenter> presenterProvider) {
    // Only enforced when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<AvatarPresenter> presenterProvider) {
      return new FeedbackActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException here, while null survives the cast and fails in
    // injectActivity.
    injectActivity((FeedbackActivity) instance);
  }

  public void injectActivity(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
