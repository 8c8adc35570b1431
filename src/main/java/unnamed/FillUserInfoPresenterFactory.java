/*
 * Dagger members injector for ProfilePresenter, built through create() from a Context provider and
 * a UserService2 provider. injectMembers delegates to injectPresenter, which rejects null and then
 * fills the base-class context and the userUseCase field, in that order.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Populates ProfilePresenter's context and UserService2 fields.
 */
public final class FillUserInfoPresenterFactory implements MembersInjector<ProfilePresenter> {
	private final Provider<Context> context;
	private final Provider<UserService2> userUseCase;

	@Override
	public void injectMembers(ProfilePresenter instance) {
		injectPresenter(instance);
	}

	public FillUserInfoPresenterFactory(Provider<Context> contextProvider
			, Provider<UserService2> userUseCaseProvider) {
		// These checks run only when assertions are enabled.
		assert contextProvider != null;
		this.context = contextProvider;
		assert userUseCaseProvider != null;
		this.userUseCase = userUseCaseProvider;
	}

	public static MembersInjector<ProfilePresenter> create(Provider<Context> contextProvider
			, Provider<UserService2> userUseCaseProvider
	) {
		return new FillUserInfoPresenterFactory(contextProvider, userUseCaseProvider);
	}

	public void injectPresenter(ProfilePresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
		// Each injection calls get() again, so the field holds whatever the provider returns at
		// that moment.
		instance.userUseCase = userUseCase.get();
	}
}
