/*
 * Gives a NewStoreFragment its StoreListPresenter through Dagger's MembersInjector contract. The
 * provider is kept at construction, and injectMembers passes the fragment and that provider to the
 * base fragment's presenter injector.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import unnamed.StoreListPresenter;

public final class NewStoreFragment_MembersInjector implements MembersInjector<NewStoreFragment> {
  private final Provider<StoreListPresenter> mPresenterProvider;

  public NewStoreFragment_MembersInjector(Provider<StoreListPresenter> mPresenterProvider) {
    // This assert only checks when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreFragment> create(
      Provider<StoreListPresenter> mPresenterProvider) {
    return new NewStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreFragment instance) {
    // A null fragment is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
