package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.TransactionActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Member injector for TransactionActivity. It only sets the presenter through the base-activity
 * helper and does not create activities.
 */
public final class TransactionActivityFactory implements Injector<TransactionActivity> {
    private final InstanceProvider<TransactionPresenter> presenterProvider;

    public TransactionActivityFactory(InstanceProvider<TransactionPresenter> provider) {
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(TransactionActivity instance) {
        injectActivity(instance);
    }

    /**
     * Throws NullPointerException on a null activity before the provider is used.
     */
    public void injectActivity(TransactionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

    public static Injector<TransactionActivity> create(InstanceProvider<TransactionPresenter> provider) {
        return new TransactionActivityFactory(provider);
    }
}
