/*
 * A Dagger-style members injector that supplies StoreCollectV2Activity with its StoreListPresenter
 * through the shared base-activity helper.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoreCollectV2ActivityInjector implements MembersInjector<StoreCollectV2Activity> {
    /**
     * Kept as a provider, not a presenter, so the base helper decides when get() runs.
     */
    private final Provider<StoreListPresenter> presenterProvider;

    public StoreCollectV2ActivityInjector(Provider<StoreListPresenter> provider) {
        // An assert runs only when assertions are enabled, so a null provider may not be caught
        // here.
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(StoreCollectV2Activity instance) {
        injectActivity(instance);
    }

    public void injectActivity(StoreCollectV2Activity instance) {
        // A null activity is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }

    /**
     * Static factory that builds the same injector as the constructor.
     */
    public static MembersInjector<StoreCollectV2Activity> create(Provider<StoreListPresenter> provider) {
        return new StoreCollectV2ActivityInjector(provider);
    }
}
