/*
 * Dagger members injector that fills a SettingsPresenter from a Context provider and an
 * EmptyService provider, and is built through create(). injectMembers forwards to injectPresenter,
 * which throws on a null target, hands the Context provider to the base-class injector, then sets
 * settingsUseCase.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
	private final Provider<Context> context;
	private final Provider<EmptyService> settingsUseCase;

	@Override
	public void injectMembers(SettingsPresenter instance) {
		injectPresenter(instance);
	}

	public SettingsPresenter_MembersInjector(Provider<Context> contextProvider
			, Provider<EmptyService> settingsUseCaseProvider) {
		// Only checked when assertions are enabled.
		assert contextProvider != null;
		this.context = contextProvider;
		assert settingsUseCaseProvider != null;
		this.settingsUseCase = settingsUseCaseProvider;
	}

	public static MembersInjector<SettingsPresenter> create(Provider<Context> contextProvider
			, Provider<EmptyService> settingsUseCaseProvider
	) {
		return new SettingsPresenter_MembersInjector(contextProvider, settingsUseCaseProvider);
	}

	public void injectPresenter(SettingsPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
		// get() runs on each injection; SettingsPresenter itself declares no method that calls the
		// service.
		instance.settingsUseCase = settingsUseCase.get();
	}
}
