/*
 * Dagger factory for NameListPresenter: get() returns newInstance(), which builds a new presenter
 * and runs the injector stored at construction on it, so each call yields a separate, injected
 * object.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NameListPresenter_Factory implements Factory<NameListPresenter> {
	private final MembersInjector<NameListPresenter> membersInjector;

	@Override
	public NameListPresenter get() {
		return newInstance();
	}

	public NameListPresenter_Factory(MembersInjector<NameListPresenter> membersInjector) {
		// Enforced only with assertions enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public NameListPresenter newInstance() {
		return MembersInjectors.injectMembers(this.membersInjector, new NameListPresenter());
	}

	public static Factory<NameListPresenter> create(MembersInjector<NameListPresenter> membersInjector) {
		return new NameListPresenter_Factory(membersInjector);
	}
}
