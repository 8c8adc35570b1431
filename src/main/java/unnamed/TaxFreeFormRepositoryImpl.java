/*
 * Implements TaxFormListApi over a TaxFormApi service fetched per call from the ApiConfig
 * singleton, returning each Observable as is. The two status listings append a constant true flag.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

public class TaxFreeFormRepositoryImpl implements TaxFormListApi {
    /**
     * Returns the raw Response, so the caller reads the HTTP status and body itself.
     */
    @Override
    public Observable<Response<ResponseBody>> batchCreateEmptyForms(Map<String, String> formMap) {
        return ApiConfig.getInstance().createRestService(TaxFormApi.class).batchCreateEmptyForms(formMap);
    }

    /**
     * Always adds true as the fourth argument, after status, index and pageSize.
     */
    @Override
    public Observable<List<TaxFreeFormModel>> listTaxFormsByStatusPaged(String status, int index, int pageSize) {
        return ApiConfig.getInstance().createRestService(TaxFormApi.class).listTaxFormsByStatus(status, index, pageSize, true);
    }

    /**
     * Has no paging arguments and calls listTaxFormsByStatusRecent, again with true appended.
     */
    @Override
    public Observable<List<TaxFreeFormModel>> listTaxFormsByStatus(String status) {
        return ApiConfig.getInstance().createRestService(TaxFormApi.class).listTaxFormsByStatusRecent(status, true);
    }

    /**
     * This is the only listing here that keeps the BaseResp wrapper.
     */
    @Override
    public Observable<BaseResp<List<TaxFreeFormModel>>> listTaxForms(int index, int pageSize) {
        return ApiConfig.getInstance().createRestService(TaxFormApi.class).listTaxForms(index, pageSize);
    }
}
