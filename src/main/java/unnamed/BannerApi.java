/*
 * Declares two banner fetches as RxJava Observables, one for all banners and one filtered by a
 * type path segment.
 */
package unnamed;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

public interface BannerApi {
    /**
     * The full list comes back bare, while the by-type list is wrapped in BaseResp, so the callers
     * unwrap them differently.
     */
    @GET("v1/banners")
    Observable<List<BannerModel>> getBanners();

    // 按类型获取banner图片
    @GET("v1/banners/banners/{type}")
    Observable<BaseResp<List<BannerModel>>> getBannersByType(@Path("type") String type);

}
