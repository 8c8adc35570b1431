/*
 * Wires UpdateTelephoneActivity's presenter slot from a VerificationPresenter provider and offers
 * a static create factory that mirrors the constructor.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injector for UpdateTelephoneActivity. It hands the VerificationPresenter provider to the
 * base-activity helper and sets nothing else.
 */
public final class UpdateTelephoneActivityFactory implements MembersInjector<UpdateTelephoneActivity> {
    /**
     * Stored unresolved so the base helper decides when get() is called.
     */
    private final Provider<VerificationPresenter> presenterProvider;

    public UpdateTelephoneActivityFactory(Provider<VerificationPresenter> provider) {
        // This check applies only when assertions are enabled; otherwise a null provider is stored
        // and fails only during injection.
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(UpdateTelephoneActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(UpdateTelephoneActivity instance) {
        if (instance == null) {
            // A null activity is rejected with an explicit message before the helper is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

    /**
     * Static factory that builds the same injector as the constructor.
     */
    public static MembersInjector<UpdateTelephoneActivity> create(Provider<VerificationPresenter> provider) {
        return new UpdateTelephoneActivityFactory(provider);
    }
}
