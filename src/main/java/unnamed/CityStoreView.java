/*
 * Extends BaseView with success and error callbacks for a list of CityBean and a list of
 * StoreModel, plus one callback that receives a raw Retrofit response whose body is left unparsed
 * as an OkHttp ResponseBody.
 */
package unnamed;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

public interface CityStoreView extends BaseView {
    void onCitiesLoaded(List<CityBean> cities);

    void onCitiesError(Throwable error);

    void onStoresLoaded(List<StoreModel> stores);

    void onStoresError(Throwable error);

    void onResponse(Response<ResponseBody> responseMessage);
}
