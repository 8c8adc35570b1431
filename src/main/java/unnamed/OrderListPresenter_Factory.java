/*
 * Dagger factory for OrderListPresenter: get() delegates to newInstance(), which constructs a
 * presenter and passes it through the members injector supplied at construction, returning a
 * separate injected instance on every call.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
	private final MembersInjector<OrderListPresenter> membersInjector;

	@Override
	public OrderListPresenter get() {
		return newInstance();
	}

	public OrderListPresenter_Factory(MembersInjector<OrderListPresenter> membersInjector) {
		// Only checked with assertions enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public OrderListPresenter newInstance() {
		return MembersInjectors.injectMembers(this.membersInjector, new OrderListPresenter());
	}

	public static Factory<OrderListPresenter> create(MembersInjector<OrderListPresenter> membersInjector) {
		return new OrderListPresenter_Factory(membersInjector);
	}
}
