/*
 * Supplies RollFragment's presenter by passing the held provider to BaseMvpFragment's member
 * injector, since the mPresenter field belongs to that base class.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;
import unnamed.RollPresenter;
import javax.inject.Provider;

public final class RollFragment_MembersInjector implements MembersInjector<RollFragment> {
  private final Provider<RollPresenter> mPresenterProvider;

  public RollFragment_MembersInjector(Provider<RollPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RollFragment> create(
      Provider<RollPresenter> mPresenterProvider) {
    return new RollFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RollFragment instance) {
    // A null fragment fails at once with a clear message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
