/*
 * Sets the mPresenter field of a BaseMvpWithPhotoActivity from a Provider. An instance built by
 * create() null-checks the target before injecting, while the static injectMPresenter takes the
 * provider per call and skips that check.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseMvpWithPhotoActivity_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseMvpWithPhotoActivity<T>> {

    private final Provider<T> mPresenterProvider;

    public BaseMvpWithPhotoActivity_MembersInjector(Provider<T> mPresenterProvider) {
        // The assert only runs with JVM assertions on, so a null provider otherwise fails later,
        // inside injectMembers.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseMvpWithPhotoActivity<T>> create(
            Provider<T> presenterProvider) {
        return new BaseMvpWithPhotoActivity_MembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpWithPhotoActivity<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether activities share a presenter rests on the
        // provider.
        instance.mPresenter = mPresenterProvider.get();
    }


    public static <T extends BasePresenter> void injectMPresenter(
            BaseMvpWithPhotoActivity<T> instance, Provider<T> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }

}
