/*
 * Dagger members injector for PointStoreFragment. It keeps a StoreListPresenter provider, and
 * injectMembers hands the fragment and provider to
 * BaseMvpFragment_MembersInjector.injectMPresenter, which sets the inherited mPresenter field.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import unnamed.StoreListPresenter;

public final class PointStoreFragment_MembersInjector implements MembersInjector<PointStoreFragment> {
  private final Provider<StoreListPresenter> mPresenterProvider;

  public PointStoreFragment_MembersInjector(Provider<StoreListPresenter> mPresenterProvider) {
    // The assert runs only with assertions enabled, so otherwise a null provider passes through.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointStoreFragment> create(Provider<StoreListPresenter> mPresenterProvider) {
    return new PointStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointStoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
