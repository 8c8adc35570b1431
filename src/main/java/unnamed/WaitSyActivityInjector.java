/*
 * A Dagger-style members injector that supplies WaitSyActivity with its PendingCommissionPresenter
 * through the base-activity helper.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaitSyActivityInjector implements MembersInjector<WaitSyActivity> {
    /**
     * Passed unresolved to the helper, which controls when get() runs.
     */
    private final Provider<PendingCommissionPresenter> presenterProvider;

    public WaitSyActivityInjector(Provider<PendingCommissionPresenter> provider) {
        // An assert runs only when assertions are enabled, so a null provider may pass here.
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(WaitSyActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(WaitSyActivity instance) {
        // A null activity is rejected before the helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

    /**
     * Static factory that builds the same injector as the constructor.
     */
    public static MembersInjector<WaitSyActivity> create(Provider<PendingCommissionPresenter> provider) {
        return new WaitSyActivityInjector(provider);
    }
}
