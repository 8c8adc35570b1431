package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.FormPresenter;
import unnamed.yy;
import unnamed.zc;

/**
 * Injects only the presenter, through the base fragment's injector.
 */
public final class FormFinishFragment_MembersInjector implements yy<FormFinishFragment> {
  private final zc<FormPresenter> mPresenterProvider;

  public FormFinishFragment_MembersInjector(zc<FormPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static yy<FormFinishFragment> create(
      zc<FormPresenter> mPresenterProvider) {
    return new FormFinishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormFinishFragment instance) {
    // A null instance is rejected at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
