/*
 * Fills an activity's mPresenter so that BaseMvpActivity can forward resume, pause, stop and
 * destroy to it. The instance form keeps one provider and calls get() once for each activity it
 * injects. The static injectMPresenter takes its provider per call and accepts one for any subtype
 * of the presenter type.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter field on an activity from a provider, one get() per injection.
 */
public final class BaseMvpActivity_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseMvpActivity<T>> {

    private final Provider<T> mPresenterProvider;

    public BaseMvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
        // Checked only when assertions are enabled; a null provider otherwise fails at the first
        // injection.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseMvpActivity<T>> create(
            Provider<T> presenterProvider) {
        return new BaseMvpActivity_MembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpActivity<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static <T extends BasePresenter> void injectMPresenter(
            BaseMvpActivity<T> instance, Provider<? extends T> presenterProvider) {
        // No null check here, so a null activity throws at the field assignment.
        instance.mPresenter = presenterProvider.get();
    }

}
