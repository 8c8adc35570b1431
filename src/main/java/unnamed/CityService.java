package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

/**
 * findCityByLocation wraps its CityBean in BaseResp, while exportReport returns the raw HTTP response.
 */
public abstract class CityService extends BaseService {
    public abstract Observable<BaseResp<CityBean>> findCityByLocation(double latitude, double longitude);

    public abstract Observable<Response<ResponseBody>> exportReport(long id, String tag, String addr, double latitude, double longitude);
}
