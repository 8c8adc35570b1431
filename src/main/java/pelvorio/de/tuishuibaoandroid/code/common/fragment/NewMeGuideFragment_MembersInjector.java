/*
 * Gives a NewMeGuideFragment its AccountPresenter through Dagger's MembersInjector contract. The
 * provider is held from construction, and injectMembers hands the fragment and that provider to
 * the base fragment's presenter injector.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.AccountPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewMeGuideFragment_MembersInjector implements MembersInjector<NewMeGuideFragment> {
  private final Provider<AccountPresenter> mPresenterProvider;

  public NewMeGuideFragment_MembersInjector(Provider<AccountPresenter> mPresenterProvider) {
    // This assert only checks when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMeGuideFragment> create(
      Provider<AccountPresenter> mPresenterProvider) {
    return new NewMeGuideFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMeGuideFragment instance) {
    // A null fragment is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
