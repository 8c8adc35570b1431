/*
 * Sets the mPresenter field of a BaseMvpWithPhotoFragment from a Provider. It works like the
 * activity injector: an instance from create() rejects a null fragment, and the static
 * injectMPresenter assigns without that guard.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseMvpWithPhotoFragment_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseMvpWithPhotoFragment<T>> {

    private final Provider<T> mPresenterProvider;

    public BaseMvpWithPhotoFragment_MembersInjector(Provider<T> presenterProvider) {
        // Unless assertions are enabled, a null provider passes here and only breaks when get() is
        // first called.
        assert presenterProvider != null;
        this.mPresenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseMvpWithPhotoFragment<T>> create(
            Provider<T> presenterProvider) {
        return new BaseMvpWithPhotoFragment_MembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpWithPhotoFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter must be injected before the fragment uses it; a new get() happens per
        // call.
        instance.mPresenter = mPresenterProvider.get();
    }


    public static <T extends BasePresenter> void injectMPresenter(
            BaseMvpWithPhotoFragment<T> instance, Provider<T> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }

}
