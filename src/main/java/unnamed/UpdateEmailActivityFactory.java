/*
 * Wires UpdateEmailActivity's presenter slot from a ReceiptPresenter provider and offers a static
 * create factory that mirrors the constructor.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.UpdateEmailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injector for UpdateEmailActivity. It only sets the ReceiptPresenter through the
 * base-activity helper and creates nothing itself.
 */
public final class UpdateEmailActivityFactory implements MembersInjector<UpdateEmailActivity> {
    /**
     * Stored as a provider so that resolving it is left to the base helper.
     */
    private final Provider<ReceiptPresenter> presenterProvider;

    public UpdateEmailActivityFactory(Provider<ReceiptPresenter> provider) {
        // This check applies only when assertions are enabled; otherwise a null provider is stored
        // and fails later.
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(UpdateEmailActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(UpdateEmailActivity instance) {
        // A null activity is rejected with an explicit message before the helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

    /**
     * Static factory that builds the same injector as the constructor.
     */
    public static MembersInjector<UpdateEmailActivity> create(Provider<ReceiptPresenter> provider) {
        return new UpdateEmailActivityFactory(provider);
    }
}
