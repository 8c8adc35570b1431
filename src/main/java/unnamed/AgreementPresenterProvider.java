/*
 * Dagger factory for AddressPresenter: get() delegates to newInstance(), which builds a new
 * presenter and runs the stored members injector on it before returning it, so no instance is
 * cached.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AgreementPresenterProvider implements Factory<AddressPresenter> {
    private final MembersInjector<AddressPresenter> membersInjector;
    @Override
    public AddressPresenter get() {
        return newInstance();
    }

    public AgreementPresenterProvider( MembersInjector<AddressPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public AddressPresenter newInstance() {
        // MembersInjectors.injectMembers runs the injector on the new object and returns that same
        // object.
        return MembersInjectors.injectMembers(this.membersInjector, new AddressPresenter());
    }

    public static Factory<AddressPresenter> create( MembersInjector<AddressPresenter> membersInjector) {
        return new AgreementPresenterProvider(membersInjector);
    }

}
