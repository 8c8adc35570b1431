/*
 * Loads products and banners for a ProductBannerView through two separate services,
 * ProductOrderService and BannerService2. The two methods are independent and follow one pattern:
 * skip when checkNetWork fails, show loading, and execute with a subscriber. That subscriber
 * forwards the list, or sends the error through the base handler and then onThrowable.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

public class ProductBannerPresenter extends BaseAbstractPresenter<ProductBannerView> {
  ProductOrderService productUseCase;
  BannerService2 bannerUseCase;

  public void loadProducts(BaseActivity who) {
    if (checkNetWork()) {
      mView.showLoading();
      productUseCase.execute(new BaseSubscriber<List<ProductModel>>(mView) {
        @Override public void onNext(List<ProductModel> payload) {
          handleProducts(payload);
        }

        protected void handleProducts(List<ProductModel> payload) {
          mView.onProductsLoaded(payload);
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          mView.onThrowable(e);
        }
      }, productUseCase.listProducts(), who);
    }
  }

  /**
   * Calling both loads shows loading twice and starts two independent requests; nothing here
   * orders their results or waits for both.
   */
  public void loadBanners(BaseActivity who) {
    if (checkNetWork()) {
      mView.showLoading();
      bannerUseCase.execute(new BaseSubscriber<List<BannerModel>>(mView) {
        @Override public void onNext(List<BannerModel> payload) {
          handleBanners(payload);
        }

        protected void handleBanners(List<BannerModel> payload) {
          mView.onBannersLoaded(payload);
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          mView.onThrowable(e);
        }
      }, bannerUseCase.listBanners(), who);
    }
  }
}
