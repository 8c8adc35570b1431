/*
 * Dagger factory for SettingsPresenter: get() delegates to newInstance(), which builds a presenter
 * and passes it through the stored members injector, so every call yields a fresh, injected
 * instance.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
	private final MembersInjector<SettingsPresenter> membersInjector;

	@Override
	public SettingsPresenter get() {
		return newInstance();
	}

	public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> membersInjector) {
		// Checked only when assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public SettingsPresenter newInstance() {
		return MembersInjectors.injectMembers(this.membersInjector, new SettingsPresenter());
	}

	public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> membersInjector) {
		return new SettingsPresenter_Factory(membersInjector);
	}
}
