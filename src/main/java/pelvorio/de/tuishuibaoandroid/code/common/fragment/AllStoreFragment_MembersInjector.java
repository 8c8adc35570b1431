package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.StoreListPresenter;
import unnamed.yy;
import unnamed.zc;

/**
 * Injects only the presenter, through the base fragment's injector.
 */
public final class AllStoreFragment_MembersInjector implements yy<AllStoreFragment> {
  private final zc<StoreListPresenter> mPresenterProvider;

  public AllStoreFragment_MembersInjector(zc<StoreListPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static yy<AllStoreFragment> create(
      zc<StoreListPresenter> mPresenterProvider) {
    return new AllStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllStoreFragment instance) {
    // A null instance is rejected at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
