/*
 * Fills a fragment's mPresenter so that BaseMvpFragment can forward its lifecycle to it.
 * BaseMvpFragment.onCreate calls injectComponent, so this runs before the fragment's view is
 * created. The instance form calls get() on its stored provider once per fragment, while the
 * static injectMPresenter takes any provider of a presenter subtype per call.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter field on a fragment from a provider, one get() per injection.
 */
public final class BaseMvpFragment_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseMvpFragment<T>> {

    private final Provider<T> mPresenterProvider;

    public BaseMvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
        // Only enforced with assertions enabled; otherwise a null provider surfaces at the first
        // injection.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseMvpFragment<T>> create(
            Provider<T> presenterProvider) {
        return new BaseMvpFragment_MembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static <T extends BasePresenter> void injectMPresenter(
            BaseMvpFragment<T> instance, Provider<? extends T> presenterProvider) {
        // Without injectMembers' null check, a null fragment throws at this assignment.
        instance.mPresenter = presenterProvider.get();
    }

}
