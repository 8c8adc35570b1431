/*
 * Sends an exportTaxFreeForms request through TaxFreeFormService and passes the Retrofit response
 * to a ResponseErrorView, or the error to its onResponseError callback. No request is made and no
 * loading state is shown when the network check fails.
 */
package unnamed;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;

public class ReportPresenter extends BaseAbstractPresenter<ResponseErrorView> {

	TaxFreeFormService reportUseCase;

	/**
	 * parameterMap goes to exportTaxFreeForms unchanged; nothing here reads or checks its entries.
	 */
	public void loadReport(Map<String, String> parameterMap, BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			reportUseCase.execute(new BaseSubscriber<Response<ResponseBody>>(mView) {
				@Override
				public void onNext(Response<ResponseBody> responseBodyResponse) {
					handleResponse(responseBodyResponse);
				}

				public void handleResponse(Response<ResponseBody> responseBodyResponse) {
					mView.onResponse(responseBodyResponse);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onResponseError(e);
				}
			}, reportUseCase.exportTaxFreeForms(parameterMap), baseActivity);
		}
	}
}
