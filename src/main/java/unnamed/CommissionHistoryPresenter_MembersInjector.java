/*
 * Dagger members injector that holds two providers and, on each injectMembers call, writes
 * resolved dependencies into a CommissionHistoryPresenter. CommissionHistoryPresenter_Factory runs
 * an injector of this type on each presenter it creates.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the context and NameListService fields of a CommissionHistoryPresenter. Build it through
 * create() or the constructor with non-null providers.
 */
public final class CommissionHistoryPresenter_MembersInjector implements MembersInjector<CommissionHistoryPresenter> {
    private final Provider<Context> context;
    /**
     * Kept as a provider, not a value, so the service is looked up again each time a presenter is
     * injected.
     */
    private final Provider<NameListService> commissionUseCase;

    @Override
    public void injectMembers(CommissionHistoryPresenter instance) {
        injectPresenter(instance);
    }

    public CommissionHistoryPresenter_MembersInjector(Provider<Context> contextProvider
            , Provider<NameListService> commissionUseCaseProvider) {
        // These asserts run only when assertions are enabled; without them a null service provider
        // is accepted here and fails with a NullPointerException when injectPresenter calls get().
        assert contextProvider != null;
        this.context = contextProvider;
        assert commissionUseCaseProvider != null;
        this.commissionUseCase = commissionUseCaseProvider;
    }

    public static MembersInjector<CommissionHistoryPresenter> create(Provider<Context> contextProvider
            , Provider<NameListService> commissionUseCaseProvider
    ) {
        return new CommissionHistoryPresenter_MembersInjector(contextProvider, commissionUseCaseProvider);
    }

    public void injectPresenter(CommissionHistoryPresenter instance) {
        // Fails fast with an explicit message before anything is dereferenced further down.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
        instance.commissionUseCase = commissionUseCase.get();
    }
}
