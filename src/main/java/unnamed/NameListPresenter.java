/*
 * Drives two NameListService calls for a NameListView: loading name-list templates, and sending a
 * list of names for an id. Both share one field and one pattern: a network check, a loading state,
 * then execute with a subscriber that forwards success or error to the view. A failed network
 * check ends either call with no request made.
 */
package unnamed;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

public class NameListPresenter extends BaseAbstractPresenter<NameListView> {

	NameListService commonUseCase;

	public void loadNameListTemplates(BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			commonUseCase.execute(new BaseSubscriber<List<NameListTemplateModel>>(mView) {
				@Override
				public void onNext(List<NameListTemplateModel> list) {
					showTemplates(list);
				}

				public void showTemplates(List<NameListTemplateModel> list) {
					mView.onNameListLoaded(list);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onResponseError(e);
				}
			}, commonUseCase.listNameListTemplates(), baseActivity);
		}
	}

	/**
	 * Unlike the template load, errors here go to onNameListError, and the result is the Retrofit
	 * Response with its ResponseBody, passed on as is.
	 */
	public void loadNameListResponse(String id, List<String> nameList, BaseActivity baseActivity) {
		if (checkNetWork()) {
			mView.showLoading();
			commonUseCase.execute(new BaseSubscriber<Response<ResponseBody>>(mView) {
				@Override
				public void onNext(Response<ResponseBody> list) {
					handleResponse(list);
				}

				public void handleResponse(Response<ResponseBody> list) {
					mView.onResponse(list);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					mView.onNameListError(e);
				}
			}, commonUseCase.assignNameListItems(id, nameList), baseActivity);
		}
	}
}
