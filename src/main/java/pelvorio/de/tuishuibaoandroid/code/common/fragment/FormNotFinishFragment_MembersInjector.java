/*
 * Fills the presenter field of FormNotFinishFragment from a presenter provider. The work is handed
 * to the base fragment's injector, which sets the field the fragment reads as mPresenter.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.BlockFormPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FormNotFinishFragment_MembersInjector
    implements MembersInjector<FormNotFinishFragment> {
  private final Provider<BlockFormPresenter> mPresenterProvider;

  public FormNotFinishFragment_MembersInjector(Provider<BlockFormPresenter> mPresenterProvider) {
    // The assert only fires when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormNotFinishFragment> create(Provider<BlockFormPresenter> mPresenterProvider) {
    return new FormNotFinishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormNotFinishFragment instance) {
    // A null instance is refused up front with a NullPointerException that carries a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
