/*
 * Extends BaseView with two success-only callbacks, one receiving a list of ProductModel and one a
 * list of BannerModel.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

public interface ProductBannerView extends BaseView {
    void onProductsLoaded(List<ProductModel> products);

    void onBannersLoaded(List<BannerModel> banners);
}
