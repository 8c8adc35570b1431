/*
 * Dagger factory for CommissionHistoryPresenter: each get() delegates to newInstance(), which
 * constructs a fresh presenter and passes it through the members injector given to create() or the
 * constructor, so no instance is reused.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommissionHistoryPresenter_Factory implements Factory<CommissionHistoryPresenter> {
    private final MembersInjector<CommissionHistoryPresenter> membersInjector;

    @Override
    public CommissionHistoryPresenter get() {
        return newInstance();
    }

    public CommissionHistoryPresenter_Factory(MembersInjector<CommissionHistoryPresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Injection finishes before the presenter is returned.
     */
    public CommissionHistoryPresenter newInstance() {
        return MembersInjectors.injectMembers(this.membersInjector, new CommissionHistoryPresenter());
    }

    public static Factory<CommissionHistoryPresenter> create(MembersInjector<CommissionHistoryPresenter> membersInjector) {
        return new CommissionHistoryPresenter_Factory(membersInjector);
    }
}
