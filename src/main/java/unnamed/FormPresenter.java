/*
 * Fetches tax-free form data for a TaxFreeFormView through a TaxFreeFormService in two forms. One
 * is a paged list delivered directly to the view. The other is a paged list wrapped in BaseResp,
 * whose content is unwrapped before it reaches the view. Each request is skipped when checkNetWork
 * fails, and each error goes to the base subscriber before the matching failure callback.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

public class FormPresenter extends BaseAbstractPresenter<TaxFreeFormView> {

  TaxFreeFormService formUseCase;

  /**
   * uuid fills the first argument of listTaxFreeFormsPaged, and who is the activity handed to
   * execute.
   */
  public void loadFormList(String uuid, int page, int size, BaseActivity who) {
    if (checkNetWork()) {
      formUseCase.execute(new BaseSubscriber<List<TaxFreeFormModel>>(mView) {
                            @Override
                            public void onNext(List<TaxFreeFormModel> taxFreeFormModels) {
                              handleList(taxFreeFormModels);
                            }

                            protected void handleList(List<TaxFreeFormModel> payload) {
                              mView.getFormListSuc(payload);
                            }

                            @Override
                            public void onError(Throwable e) {
                              super.onError(e);
                              mView.getFormListFail(e);
                            }
                          },
          formUseCase.listTaxFreeFormsPaged(uuid, page, size),
          who);
    }
  }

  /**
   * This method takes no activity argument. It casts mView to BaseActivity, so the attached view
   * must be a BaseActivity or a ClassCastException is thrown before the request starts.
   */
  public void loadAllForms(int page, int size) {
    if (checkNetWork()) {
      formUseCase.execute(new BaseSubscriber<BaseResp<List<TaxFreeFormModel>>>(mView) {
                            @Override
                            public void onNext(BaseResp<List<TaxFreeFormModel>> listBaseResp) {
                              super.onNext(listBaseResp);
                              handleResponse(listBaseResp);
                            }

                            protected void handleResponse(BaseResp<List<TaxFreeFormModel>> payload) {
                              // A null BaseResp is dropped silently, so neither the success nor
                              // the failure callback fires. A non-null one passes getContent as it
                              // is, which may itself be null.
                              if (payload != null) {
                                mView.getAllFormSuc(payload.getContent());
                              }
                            }

                            @Override
                            public void onError(Throwable e) {
                              super.onError(e);
                              mView.getAllFormFail(e);
                            }
                          },
          formUseCase.listTaxFreeFormsWrapped(page, size),
          (BaseActivity) mView);
    }
  }
}
