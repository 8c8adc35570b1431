/*
 * Dagger members injector that fills an AllStoreFragment's presenter from a
 * Provider<StoreListPresenter>. create wraps the provider. injectMembers rejects a null fragment
 * with NullPointerException, then delegates to the BaseMvpFragment injector, which sets
 * mPresenter. The null check on the provider is an assert, so it runs only when assertions are
 * enabled.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.StoreListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllStoreFragment_MembersInjector implements MembersInjector<AllStoreFragment> {
  private final Provider<StoreListPresenter> mPresenterProvider;

  public AllStoreFragment_MembersInjector(Provider<StoreListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllStoreFragment> create(
      Provider<StoreListPresenter> mPresenterProvider) {
    return new AllStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllStoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
