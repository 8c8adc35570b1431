/*
 * Dagger factory for RatePresenter: every get() creates a new presenter and runs the stored
 * members injector on it before returning it, so each caller receives its own injected instance.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RatePresenter_Factory implements Factory<RatePresenter> {
	private final MembersInjector<RatePresenter> membersInjector;

	@Override
	public RatePresenter get() {
		return newInstance();
	}

	public RatePresenter_Factory(MembersInjector<RatePresenter> membersInjector) {
		// Checked only when assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public RatePresenter newInstance() {
		return MembersInjectors.injectMembers(this.membersInjector, new RatePresenter());
	}

	public static Factory<RatePresenter> create(MembersInjector<RatePresenter> membersInjector) {
		return new RatePresenter_Factory(membersInjector);
	}
}
