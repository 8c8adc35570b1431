package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Injects the presenter into a StoreCollectV2Activity through the shared base-activity helper,
 * using the provider passed at construction.
 */
public final class StoreCollectV2ActivityInjector implements Injector<StoreCollectV2Activity> {
    private final InstanceProvider<NewStoreListPresenter> presenterProvider;

    public StoreCollectV2ActivityInjector(InstanceProvider<NewStoreListPresenter> provider) {
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(StoreCollectV2Activity instance) {
        injectActivity(instance);
    }

    /**
     * Rejects a null activity before any provider is touched.
     */
    public void injectActivity(StoreCollectV2Activity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

    public static Injector<StoreCollectV2Activity> create(InstanceProvider<NewStoreListPresenter> provider) {
        return new StoreCollectV2ActivityInjector(provider);
    }
}
