package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

/**
 * Forwards each call to BannerApi from ApiConfig.createRestService, with no caching or mapping in
 * between.
 */
public class BannerService implements BannerApi2 {

    @Override
    public Observable<List<BannerModel>> listBanners() {
        return ApiConfig.getInstance().createRestService(BannerApi.class).getBanners();
    }

    @Override
    public Observable<BaseResp<List<BannerModel>>> listBannersByType(String type) {
        return ApiConfig.getInstance().createRestService(BannerApi.class).getBannersByType(type);
    }
}
