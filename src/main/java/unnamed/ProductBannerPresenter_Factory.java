/*
 * Provides ProductBannerPresenter objects to Dagger. Every get constructs a new presenter and runs
 * the stored members injector on it. That sets its context and both services, product and banner,
 * before it is returned to the caller.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProductBannerPresenter_Factory
    implements Factory<ProductBannerPresenter> {
  private final MembersInjector<ProductBannerPresenter> membersInjector;

  public ProductBannerPresenter_Factory(MembersInjector<ProductBannerPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProductBannerPresenter get() {
    return newInstance();
  }

  public  ProductBannerPresenter newInstance() {
    // A new instance is created and injected on each call, never cached.
    return MembersInjectors.injectMembers(membersInjector, new ProductBannerPresenter());
  }

  public static Factory<ProductBannerPresenter> create(MembersInjector<ProductBannerPresenter> membersInjector) {  
    return new ProductBannerPresenter_Factory(membersInjector);
  }
}
