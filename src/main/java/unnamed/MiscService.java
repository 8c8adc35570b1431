package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

/**
 * locateCity wraps its CityBean in BaseResp, while saveLocation returns the raw HTTP response.
 */
public abstract class MiscService extends BaseService {
    public abstract Observable<BaseResp<CityBean>> locateCity(double latitude, double longitude);

    public abstract Observable<Response<ResponseBody>> saveLocation(long id, String tag, String addr, double latitude, double longitude);
}
