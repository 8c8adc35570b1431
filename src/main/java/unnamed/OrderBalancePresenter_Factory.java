/*
 * Dagger factory for OrderBalancePresenter: each get() builds a new presenter with the no-argument
 * constructor and injects it through the stored members injector before returning it, so callers
 * never share an instance.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrderBalancePresenter_Factory implements Factory<OrderBalancePresenter> {
	private final MembersInjector<OrderBalancePresenter> membersInjector;

	@Override
	public OrderBalancePresenter get() {
		return newInstance();
	}

	public OrderBalancePresenter_Factory(MembersInjector<OrderBalancePresenter> membersInjector) {
		// Checked only when assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public OrderBalancePresenter newInstance() {
		return MembersInjectors.injectMembers(this.membersInjector, new OrderBalancePresenter());
	}

	public static Factory<OrderBalancePresenter> create(MembersInjector<OrderBalancePresenter> membersInjector) {
		return new OrderBalancePresenter_Factory(membersInjector);
	}
}
