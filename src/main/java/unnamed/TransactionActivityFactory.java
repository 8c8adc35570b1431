/*
 * A Dagger-style members injector that supplies TransactionActivity with its
 * TransactionMessagePresenter through the base-activity helper.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.TransactionActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransactionActivityFactory implements MembersInjector<TransactionActivity> {
    /**
     * Passed to the helper unresolved, so the helper controls when get() runs.
     */
    private final Provider<TransactionMessagePresenter> presenterProvider;

    public TransactionActivityFactory(Provider<TransactionMessagePresenter> provider) {
        // An assert runs only when assertions are enabled, so a null provider may slip through
        // here.
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(TransactionActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(TransactionActivity instance) {
        // A null activity is rejected before the helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

    /**
     * Static factory that builds the same injector as the constructor.
     */
    public static MembersInjector<TransactionActivity> create(Provider<TransactionMessagePresenter> provider) {
        return new TransactionActivityFactory(provider);
    }
}
