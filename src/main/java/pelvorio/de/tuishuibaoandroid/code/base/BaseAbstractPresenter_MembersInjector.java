/*
 * Fills a presenter's mContext with one Context taken from the provider per injection, and
 * checkNetWork reads that field, so a presenter must be injected before any network check. The
 * constructor and create only wrap the provider, while injectMContext does the same assignment for
 * a caller-supplied provider without building an injector.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the context field on a presenter from a provider, one get() per injection.
 */
public final class BaseAbstractPresenter_MembersInjector<V extends BaseView>
        implements MembersInjector<BaseAbstractPresenter<V>> {

    private final Provider<Context> mContextProvider;

    public BaseAbstractPresenter_MembersInjector(Provider<Context> mContextProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails at the first injectMembers call.
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    public static <V extends BaseView> MembersInjector<BaseAbstractPresenter<V>> create(
            Provider<Context> contextProvider) {
        return new BaseAbstractPresenter_MembersInjector<V>(contextProvider);
    }

    @Override
    public void injectMembers(BaseAbstractPresenter<V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mContext = mContextProvider.get();
    }

    /**
     * Unlike injectMembers this static form has no null check on the instance, and the wildcard
     * lets it serve presenters of any view type.
     */
    public static void injectMContext(BaseAbstractPresenter<?> instance, Provider<Context> contextProvider) {
        instance.mContext = contextProvider.get();
    }

}
