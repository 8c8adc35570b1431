/*
 * Dagger factory for CountryPresenter: get() and newInstance() share one path that calls the
 * no-argument constructor and passes the object through the stored members injector before
 * returning it.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates an injected CountryPresenter per get(). Instances are not reused.
 */
public final class ShopPresenterProvider implements Factory<CountryPresenter> {
	private final MembersInjector<CountryPresenter> membersInjector;

	@Override
	public CountryPresenter get() {
		return newInstance();
	}

	public ShopPresenterProvider(MembersInjector<CountryPresenter> membersInjector) {
		// Checked only when assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public CountryPresenter newInstance() {
		// Returns the same object once injection completes.
		return MembersInjectors.injectMembers(this.membersInjector, new CountryPresenter());
	}

	public static Factory<CountryPresenter> create(MembersInjector<CountryPresenter> membersInjector) {
		return new ShopPresenterProvider(membersInjector);
	}
}
