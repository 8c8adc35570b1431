package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.BlockFormPresenter;
import unnamed.GenericProvider;
import unnamed.MembersInjector;

/**
 * Puts the presenter into the fragment through the base fragment's injector. The provider must be
 * non-null, but the assert only runs when assertions are enabled.
 */
public final class FormNotFinishFragment_MembersInjector
    implements MembersInjector<FormNotFinishFragment> {
  private final GenericProvider<BlockFormPresenter> mPresenterProvider;

  public FormNotFinishFragment_MembersInjector(GenericProvider<BlockFormPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormNotFinishFragment> create(GenericProvider<BlockFormPresenter> mPresenterProvider) {
    return new FormNotFinishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormNotFinishFragment instance) {
    // Fails at once rather than injecting into nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
