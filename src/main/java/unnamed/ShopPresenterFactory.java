/*
 * Dagger members injector for CountryPresenter, built through create() from a Context provider and
 * a CountryService provider. ShopPresenterProvider runs an injector of this type on each presenter
 * it creates; injectPresenter rejects null, hands the Context provider to the base-class injector,
 * then sets countryUseCase.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets CountryPresenter's context and CountryService fields.
 */
public final class ShopPresenterFactory implements MembersInjector<CountryPresenter> {
	private final Provider<Context> context;
	private final Provider<CountryService> countryUseCase;

	@Override
	public void injectMembers(CountryPresenter instance) {
		injectPresenter(instance);
	}

	public ShopPresenterFactory(Provider<Context> contextProvider
			, Provider<CountryService> countryUseCaseProvider) {
		// Effective only when assertions are enabled.
		assert contextProvider != null;
		this.context = contextProvider;
		assert countryUseCaseProvider != null;
		this.countryUseCase = countryUseCaseProvider;
	}

	public static MembersInjector<CountryPresenter> create(Provider<Context> contextProvider
			, Provider<CountryService> countryUseCaseProvider
	) {
		return new ShopPresenterFactory(contextProvider, countryUseCaseProvider);
	}

	public void injectPresenter(CountryPresenter instance) {
		// Throws before any field is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
		// Resolved with a fresh get() on every injection.
		instance.countryUseCase = countryUseCase.get();
	}
}
