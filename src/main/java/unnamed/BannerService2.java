/*
 * Abstract BaseService contract for banner lists, fetched either all at once or filtered by a type
 * string.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

public abstract class BannerService2 extends BaseService {
    public abstract Observable<List<BannerModel>> listBanners();

    public abstract Observable<List<BannerModel>> listBannersByType(String type);
}
