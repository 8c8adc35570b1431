/*
 * Declares two banner listing calls, one for all banners and one by type, where only the by-type
 * result comes wrapped in BaseResp.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

public interface BannerApi2 {

    Observable<List<BannerModel>> listBanners();

    Observable<BaseResp<List<BannerModel>>> listBannersByType(String type);
}
