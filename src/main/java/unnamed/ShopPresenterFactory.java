package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Sets ShopPresenter's context and BalanceService2 fields.
 */
public final class ShopPresenterFactory implements MembersInjector<ShopPresenter> {
	private final GenericProvider<Context> context;
	private final GenericProvider<BalanceService2> countryUseCase;

	@Override
	public void injectMembers(ShopPresenter instance) {
		injectPresenter(instance);
	}

	public ShopPresenterFactory(GenericProvider<Context> contextProvider
			, GenericProvider<BalanceService2> countryUseCaseProvider) {
		// Asserts are inactive by default, so null providers pass through.
		assert contextProvider != null;
		this.context = contextProvider;
		assert countryUseCaseProvider != null;
		this.countryUseCase = countryUseCaseProvider;
	}

	public static MembersInjector<ShopPresenter> create(GenericProvider<Context> contextProvider
			, GenericProvider<BalanceService2> countryUseCaseProvider
	) {
		return new ShopPresenterFactory(contextProvider, countryUseCaseProvider);
	}

	public void injectPresenter(ShopPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Context is handed over as a provider, while the use case is resolved now.
		BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
		instance.countryUseCase = countryUseCase.get();
	}
}
