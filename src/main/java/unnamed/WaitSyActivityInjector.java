package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Member injector for WaitSyActivity. It only sets the PendingCommissionPresenter through the
 * base-activity helper and does nothing else.
 */
public final class WaitSyActivityInjector implements Injector<WaitSyActivity> {
    private final InstanceProvider<PendingCommissionPresenter> presenterProvider;

    public WaitSyActivityInjector(InstanceProvider<PendingCommissionPresenter> provider) {
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(WaitSyActivity instance) {
        injectActivity(instance);
    }

    /**
     * Throws NullPointerException on a null activity before the provider is used.
     */
    public void injectActivity(WaitSyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

    public static Injector<WaitSyActivity> create(InstanceProvider<PendingCommissionPresenter> provider) {
        return new WaitSyActivityInjector(provider);
    }
}
