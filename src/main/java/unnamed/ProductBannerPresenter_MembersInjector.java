/*
 * Sets up a ProductBannerPresenter from three stored providers. The base presenter context goes
 * through BaseAbstractPresenter_MembersInjector, and the product and banner services are each read
 * from their own provider whenever injectMembers runs. The constructor and create only store the
 * providers.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductBannerPresenter_MembersInjector
    implements MembersInjector<ProductBannerPresenter> {private final Provider<Context> context;

  private final Provider<ProductOrderService> productUseCase;

  private final Provider<BannerService2> bannerUseCase;

  public ProductBannerPresenter_MembersInjector(
      Provider<Context> context,
      Provider<ProductOrderService> productUseCase,
      Provider<BannerService2> bannerUseCase) {
    // Each assert is checked only with JVM assertions enabled, so a null provider could otherwise
    // be stored and fail on first injection.
    assert context != null;
    this.context = context;
    assert productUseCase != null;
    this.productUseCase = productUseCase;
    assert bannerUseCase != null;
    this.bannerUseCase = bannerUseCase;
  }

  public static MembersInjector<ProductBannerPresenter> create(
      Provider<Context> context, 
      Provider<ProductOrderService> productUseCase, 
      Provider<BannerService2> bannerUseCase) {  return new ProductBannerPresenter_MembersInjector(context, productUseCase, bannerUseCase);
  }

  @Override
  public void injectMembers(ProductBannerPresenter instance) {
    injectPresenter(instance);
  }
  
  public void injectPresenter(ProductBannerPresenter instance) {
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, context);
    // Field and provider names match one to one here, so productUseCase feeds productUseCase and
    // bannerUseCase feeds bannerUseCase.
    instance.productUseCase = productUseCase.get();
    instance.bannerUseCase = bannerUseCase.get();
  }
}
