package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.UpdateEmailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Member injector for UpdateEmailActivity. It only sets the UserPresenter through the
 * base-activity helper and creates nothing itself.
 */
public final class UpdateEmailActivityFactory implements Injector<UpdateEmailActivity> {
    private final InstanceProvider<UserPresenter> presenterProvider;

    public UpdateEmailActivityFactory(InstanceProvider<UserPresenter> provider) {
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(UpdateEmailActivity instance) {
        injectActivity(instance);
    }

    /**
     * Throws NullPointerException on a null activity before the provider is used.
     */
    public void injectActivity(UpdateEmailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

    public static Injector<UpdateEmailActivity> create(InstanceProvider<UserPresenter> provider) {
        return new UpdateEmailActivityFactory(provider);
    }
}
