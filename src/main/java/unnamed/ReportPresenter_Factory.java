/*
 * Dagger factory for ReportPresenter: get() calls newInstance(), which constructs a presenter and
 * injects it with the stored members injector, so each call returns a new, injected object.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
	private final MembersInjector<ReportPresenter> membersInjector;

	@Override
	public ReportPresenter get() {
		return newInstance();
	}

	public ReportPresenter_Factory(MembersInjector<ReportPresenter> membersInjector) {
		// Checked only when assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public ReportPresenter newInstance() {
		return MembersInjectors.injectMembers(this.membersInjector, new ReportPresenter());
	}

	public static Factory<ReportPresenter> create(MembersInjector<ReportPresenter> membersInjector) {
		return new ReportPresenter_Factory(membersInjector);
	}
}
