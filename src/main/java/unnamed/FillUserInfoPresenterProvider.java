/*
 * Dagger factory that wraps a ProfilePresenter members injector. get() and newInstance() share one
 * path that constructs the presenter with its no-argument constructor and injects it.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Hands out a new ProfilePresenter per get(), with its members injected first.
 */
public final class FillUserInfoPresenterProvider implements Factory<ProfilePresenter> {
	private final MembersInjector<ProfilePresenter> membersInjector;

	@Override
	public ProfilePresenter get() {
		return newInstance();
	}

	public FillUserInfoPresenterProvider(MembersInjector<ProfilePresenter> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public ProfilePresenter newInstance() {
		// MembersInjectors.injectMembers returns the same object it was given, after injection.
		return MembersInjectors.injectMembers(this.membersInjector, new ProfilePresenter());
	}

	public static Factory<ProfilePresenter> create(MembersInjector<ProfilePresenter> membersInjector) {
		return new FillUserInfoPresenterProvider(membersInjector);
	}
}
