/*
 * Dagger members injector for ReportPresenter, created through create() from a Context provider
 * and a TaxFreeFormService provider. Each injectMembers call goes through injectPresenter, which
 * throws on null, passes the Context provider to the base-class injector, and then sets
 * reportUseCase.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
	private final Provider<Context> context;
	private final Provider<TaxFreeFormService> reportUseCase;

	@Override
	public void injectMembers(ReportPresenter instance) {
		injectPresenter(instance);
	}

	/**
	 * The assert checks apply only when assertions are enabled.
	 */
	public ReportPresenter_MembersInjector(Provider<Context> contextProvider
			,  Provider<TaxFreeFormService> reportUseCaseProvider) {assert contextProvider != null;
		this.context = contextProvider;
		assert reportUseCaseProvider != null;this.reportUseCase = reportUseCaseProvider;}

	public static MembersInjector<ReportPresenter> create( Provider<Context> contextProvider
			, Provider<TaxFreeFormService> reportUseCaseProvider
	) {
		return new ReportPresenter_MembersInjector(contextProvider, reportUseCaseProvider);
	}

	public void injectPresenter(ReportPresenter instance) {
		// The explicit null check gives a clear message before any field is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
		// Resolved afresh on each injection.
		instance.reportUseCase = reportUseCase.get();
	}
}
