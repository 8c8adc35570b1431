/*
 * Declares tax form calls with no HTTP details: a paged list of all forms, status lists with and
 * without paging, and batch creation of empty forms.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

public interface TaxFormListApi {

    Observable<BaseResp<List<TaxFreeFormModel>>> listTaxForms(int page, int pageSize);

    /**
     * Unlike the status methods of TaxFormApi, this one takes no withinThreeMonth flag and no
     * paging.
     */
    Observable<List<TaxFreeFormModel>> listTaxFormsByStatus(String status);

    Observable<List<TaxFreeFormModel>> listTaxFormsByStatusPaged(String status, int page, int pageSize);

    Observable<Response<ResponseBody>> batchCreateEmptyForms(Map<String, String> orderParams);

}
