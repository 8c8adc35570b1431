/*
 * Built by create() from a Context provider and a BalanceService provider, and run on each
 * RatePresenter it is given. injectMembers forwards to injectPresenter, which rejects null, hands
 * the Context provider to the base-class injector, then sets rateUseCase.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the context and BalanceService into a RatePresenter.
 */
public final class RatePresenter_MembersInjector implements MembersInjector<RatePresenter> {
	private final Provider<Context> context;
	private final Provider<BalanceService> rateUseCase;

	@Override
	public void injectMembers(RatePresenter instance) {
		injectPresenter(instance);
	}

	public RatePresenter_MembersInjector(Provider<Context> contextProvider
			, Provider<BalanceService> rateUseCaseProvider) {
		// These asserts run only when assertions are enabled.
		assert contextProvider != null;
		this.context = contextProvider;
		assert rateUseCaseProvider != null;
		this.rateUseCase = rateUseCaseProvider;
	}

	public static MembersInjector<RatePresenter> create(Provider<Context> contextProvider
			, Provider<BalanceService> rateUseCaseProvider
	) {
		return new RatePresenter_MembersInjector(contextProvider, rateUseCaseProvider);
	}

	public void injectPresenter(RatePresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
		// A new get() per injection, so the field holds what the provider returns at that time.
		instance.rateUseCase = rateUseCase.get();
	}
}
