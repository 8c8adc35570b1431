/*
 * Dagger members injector that sets a FormFinishFragment's presenter from a
 * Provider<FormPresenter>. create wraps the provider. injectMembers throws NullPointerException
 * for a null fragment and otherwise delegates to the BaseMvpFragment injector. The provider null
 * check is an assert and runs only when assertions are enabled.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.FormPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormFinishFragment_MembersInjector implements MembersInjector<FormFinishFragment> {
  private final Provider<FormPresenter> mPresenterProvider;

  public FormFinishFragment_MembersInjector(Provider<FormPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormFinishFragment> create(
      Provider<FormPresenter> mPresenterProvider) {
    return new FormFinishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormFinishFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
