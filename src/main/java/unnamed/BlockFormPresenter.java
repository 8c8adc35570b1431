/*
 * Loads tax-free form lists for a TaxFreeFormListView through one TaxFreeFormService. Both methods
 * follow one shape: skip when checkNetWork fails, pass an anonymous BaseSubscriber and a service
 * observable to execute, and forward a received list to a success callback. Each error goes to the
 * base handler and then to a matching failure callback.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

public class BlockFormPresenter extends BaseAbstractPresenter<TaxFreeFormListView> {

  TaxFreeFormService formUseCase;

  public void loadBlockForms(String storeUuid, BaseActivity who) {
    if (checkNetWork()) {
      // No showLoading call precedes this request, and the received list reaches the view with no
      // null or empty check.
      formUseCase.execute(new BaseSubscriber<List<TaxFreeFormModel>>(mView) {
        @Override public void onNext(List<TaxFreeFormModel> taxFreeFormModels) {
          handleList(taxFreeFormModels);
        }

        protected void handleList(List<TaxFreeFormModel> payload) {
          mView.getBlockFormListSuc(payload);
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          mView.getBlockFormListFail(e);
        }
      }, formUseCase.listTaxFreeForms(storeUuid), who);
    }
  }

  /**
   * formType becomes the first argument of listTaxFreeFormsPaged; pageNumber and pageSize pass
   * through unchanged, and context is the activity given to execute.
   */
  public void loadFormList(String formType, int pageNumber, int pageSize,
      BaseActivity context) {
    if (checkNetWork()) {
      formUseCase.execute(new BaseSubscriber<List<TaxFreeFormModel>>(mView) {
        @Override public void onNext(List<TaxFreeFormModel> payload) {
          handleList(payload);
        }

        protected void handleList(List<TaxFreeFormModel> payload) {
          mView.getFormListSuc(payload);
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          mView.getFormListFail(e);
        }
      }, formUseCase.listTaxFreeFormsPaged(formType, pageNumber, pageSize), context);
    }
  }
}
