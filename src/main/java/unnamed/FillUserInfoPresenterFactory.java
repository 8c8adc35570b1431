package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Populates FillUserInfoPresenter's context and ReceiptApi fields.
 */
public final class FillUserInfoPresenterFactory implements MembersInjector<FillUserInfoPresenter> {
	private final GenericProvider<Context> context;
	private final GenericProvider<ReceiptApi> userUseCase;

	@Override
	public void injectMembers(FillUserInfoPresenter instance) {
		injectPresenter(instance);
	}

	public FillUserInfoPresenterFactory(GenericProvider<Context> contextProvider
			, GenericProvider<ReceiptApi> userUseCaseProvider) {
		// Asserts run only with assertions enabled. By default, null providers are accepted.
		assert contextProvider != null;
		this.context = contextProvider;
		assert userUseCaseProvider != null;
		this.userUseCase = userUseCaseProvider;
	}

	public static MembersInjector<FillUserInfoPresenter> create(GenericProvider<Context> contextProvider
			, GenericProvider<ReceiptApi> userUseCaseProvider
	) {
		return new FillUserInfoPresenterFactory(contextProvider, userUseCaseProvider);
	}

	public void injectPresenter(FillUserInfoPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Context is passed as a provider, while the use case is taken from its provider once,
		// here.
		BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
		instance.userUseCase = userUseCase.get();
	}
}
