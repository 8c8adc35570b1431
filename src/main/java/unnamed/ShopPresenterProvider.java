package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Creates an injected ShopPresenter per get(). Instances are not reused.
 */
public final class ShopPresenterProvider implements Factory<ShopPresenter> {
	private final MembersInjector<ShopPresenter> membersInjector;

	@Override
	public ShopPresenter get() {
		return newInstance();
	}

	public ShopPresenterProvider(MembersInjector<ShopPresenter> membersInjector) {
		// Enforced only with assertions on.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public ShopPresenter newInstance() {
		return MembersInjectors.injectMembers(this.membersInjector, new ShopPresenter());
	}

	public static Factory<ShopPresenter> create(MembersInjector<ShopPresenter> membersInjector) {
		return new ShopPresenterProvider(membersInjector);
	}
}
