/*
 * Dagger members injector for PointAndYjStoreFragment. It holds a StoreListPresenter provider, and
 * injectMembers passes the fragment and that provider to
 * BaseMvpFragment_MembersInjector.injectMPresenter, which fills the inherited mPresenter field.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import unnamed.StoreListPresenter;

public final class PointAndYjStoreFragment_MembersInjector implements MembersInjector<PointAndYjStoreFragment> {
  private final Provider<StoreListPresenter> mPresenterProvider;

  public PointAndYjStoreFragment_MembersInjector(Provider<StoreListPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointAndYjStoreFragment> create(Provider<StoreListPresenter> mPresenterProvider) {
    return new PointAndYjStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointAndYjStoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
