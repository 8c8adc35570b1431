package unnamed;

import dagger.internal.MembersInjectors;

/**
 * Hands out a new FillUserInfoPresenter per get(), with its members injected first.
 */
public final class FillUserInfoPresenterProvider implements Factory<FillUserInfoPresenter> {
	private final MembersInjector<FillUserInfoPresenter> membersInjector;

	@Override
	public FillUserInfoPresenter get() {
		return newInstance();
	}

	public FillUserInfoPresenterProvider(MembersInjector<FillUserInfoPresenter> membersInjector) {
		// Checked only when assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public FillUserInfoPresenter newInstance() {
		return MembersInjectors.injectMembers(this.membersInjector, new FillUserInfoPresenter());
	}

	public static Factory<FillUserInfoPresenter> create(MembersInjector<FillUserInfoPresenter> membersInjector) {
		return new FillUserInfoPresenterProvider(membersInjector);
	}
}
