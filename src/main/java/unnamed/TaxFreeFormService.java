/*
 * Abstract BaseService contract for tax-free forms: one wrapped page, unwrapped lists by status
 * either paged or whole, and a form-map submission answered with a raw HTTP response.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

public abstract class TaxFreeFormService extends BaseService {
    public abstract Observable<BaseResp<List<TaxFreeFormModel>>> listTaxFreeFormsWrapped(int index, int pageSize);

    public abstract Observable<List<TaxFreeFormModel>> listTaxFreeForms(String status);

    public abstract Observable<List<TaxFreeFormModel>> listTaxFreeFormsPaged(String status, int index, int pageSize);

    /**
     * The raw Response leaves success checks on the HTTP status to the caller.
     */
    public abstract Observable<Response<ResponseBody>> exportTaxFreeForms(Map<String, String> formMap);
}
