/*
 * Serves banner lists from the BannerApi2 that the members injector stores in service after
 * construction, so both methods need injection to have happened first.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

public class BannerRepository extends BannerService2 {
    BannerApi2 service;

    @Override
    public Observable<List<BannerModel>> listBanners() {
        return service.listBanners();
    }

    @Override
    public Observable<List<BannerModel>> listBannersByType(String bannerType) {
        // flatMap swaps each service emission for the observable BaseFunc returns for it.
        return service.listBannersByType(bannerType).flatMap(new BaseFunc<List<BannerModel>>());
    }
}
