/*
 * Implements TaxFreeFormService by forwarding each call to the injected TaxFormListApi and
 * returning its Observable unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * Remote source implementation for tax service.
 */
public class TaxFormRemoteSource extends TaxFreeFormService {

    /**
     * Null until TaxFormRemoteSourceMembersInjector runs. Every method dereferences it, so an
     * instance from the plain constructor throws NullPointerException on first use.
     */
    TaxFormListApi taxFormService;

    public TaxFormRemoteSource() {
        // Default constructor.
    }

    @Override
    public Observable<Response<ResponseBody>> exportTaxFreeForms(Map<String, String> params) {
        // Export is served by the batchCreateEmptyForms call, and the raw Response is returned,
        // giving callers both the status and the body.
        return taxFormService.batchCreateEmptyForms(params);
    }

    @Override
    public Observable<List<TaxFreeFormModel>> listTaxFreeFormsPaged(String status, int page, int pageSize) {
        return taxFormService.listTaxFormsByStatusPaged(status, page, pageSize);
    }

    @Override
    public Observable<List<TaxFreeFormModel>> listTaxFreeForms(String status) {
        return taxFormService.listTaxFormsByStatus(status);
    }

    @Override
    public Observable<BaseResp<List<TaxFreeFormModel>>> listTaxFreeFormsWrapped(int page, int pageSize) {
        return taxFormService.listTaxForms(page, pageSize);
    }

}
