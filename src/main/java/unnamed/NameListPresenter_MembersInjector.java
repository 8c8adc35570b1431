/*
 * Dagger members injector for NameListPresenter. It is made through create() with two providers;
 * injectMembers forwards to injectPresenter, which first rejects a null target, then hands the
 * Context provider to the base-class injector, and finally writes the commonUseCase field.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the context and NameListService into a NameListPresenter.
 */
public final class NameListPresenter_MembersInjector implements MembersInjector<NameListPresenter> {
	private final Provider<Context> context;
	/**
	 * Provider for the field that both NameListPresenter load methods call through.
	 */
	private final Provider<NameListService> commonUseCase;

	@Override
	public void injectMembers(NameListPresenter instance) {
		injectPresenter(instance);
	}

	public NameListPresenter_MembersInjector(Provider<Context> contextProvider
			, Provider<NameListService> commonUseCaseProvider) {
		// These asserts do nothing unless assertions are enabled.
		assert contextProvider != null;
		this.context = contextProvider;
		assert commonUseCaseProvider != null;
		this.commonUseCase = commonUseCaseProvider;
	}

	public static MembersInjector<NameListPresenter> create(Provider<Context> contextProvider
			, Provider<NameListService> commonUseCaseProvider
	) {
		return new NameListPresenter_MembersInjector(contextProvider, commonUseCaseProvider);
	}

	public void injectPresenter(NameListPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The base injector receives the provider itself rather than a resolved Context.
		BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
		// The NameListService is resolved once per injection.
		instance.commonUseCase = commonUseCase.get();
	}
}
