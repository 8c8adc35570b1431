package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class ProductBannerPresenter_MembersInjector
    implements MembersInjector<ProductBannerPresenter> {private final GenericProvider<Context> context;

  private final GenericProvider<ProductOrderService> productUseCase;

  private final GenericProvider<BannerService2> bannerUseCase;

  public ProductBannerPresenter_MembersInjector(
      GenericProvider<Context> context,
      GenericProvider<ProductOrderService> productUseCase,
      GenericProvider<BannerService2> bannerUseCase) {
    assert context != null;
    this.context = context;
    assert productUseCase != null;
    this.productUseCase = productUseCase;
    assert bannerUseCase != null;
    this.bannerUseCase = bannerUseCase;
  }

  public static MembersInjector<ProductBannerPresenter> create(
      GenericProvider<Context> context, 
      GenericProvider<ProductOrderService> productUseCase, 
      GenericProvider<BannerService2> bannerUseCase) {  return new ProductBannerPresenter_MembersInjector(context, productUseCase, bannerUseCase);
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
    instance.productUseCase = productUseCase.get();
    instance.bannerUseCase = bannerUseCase.get();
  }
}
