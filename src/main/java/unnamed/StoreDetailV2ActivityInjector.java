/*
 * A Dagger-style members injector that sets both the StoreListPresenter and a Gson instance on
 * StoreDetailV2Activity.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoreDetailV2ActivityInjector implements MembersInjector<StoreDetailV2Activity> {
    /**
     * The presenter provider goes to the base helper, while the Gson provider is resolved here.
     */
    private final Provider<StoreListPresenter> presenterProvider;
    private final Provider<Gson> gsonProvider;

    public StoreDetailV2ActivityInjector(Provider<StoreListPresenter> provider, Provider<Gson> provider2) {
        // Both asserts run only when assertions are enabled, so null providers can pass through
        // unchecked.
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.gsonProvider = provider2;
    }

    @Override
    public void injectMembers(StoreDetailV2Activity instance) {
        injectActivity(instance);
    }

    public void injectActivity(StoreDetailV2Activity instance) {
        // A null activity is rejected before either member is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
        // Calls get() on every injection, so the activity receives whatever instance the provider
        // returns at that moment.
        instance.gson = this.gsonProvider.get();
    }

    /**
     * Static factory that builds the same injector as the constructor.
     */
    public static MembersInjector<StoreDetailV2Activity> create(Provider<StoreListPresenter> provider, Provider<Gson> provider2) {
        return new StoreDetailV2ActivityInjector(provider, provider2);
    }
}
