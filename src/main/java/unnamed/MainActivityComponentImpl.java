/*
 * Wires a MainActivity to a LocationPresenter that depends on a CityService, which is built from a
 * CityRepository over a LocationApi provider. CommonModule feeds both the repository and the
 * service module calls, and the Context comes from the parent BaseActivityComponent. initialize
 * builds the chain once in dependency order, and inject then resolves the activity's members
 * through it.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.CommonRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector for MainActivity.
 */
public final class MainActivityComponentImpl implements MainActivityComponent {
  private Provider<Context> contextProvider;

  private Provider<LocationApi> commonRepositoryProvider;

  /**
   * Holds the members injector for CityRepository, which is the repository step, not a presenter.
   */
  private MembersInjector<CityRepository>
      commonPresenterInjector;

  /**
   * Provides CityRepository instances created by its factory and filled by the injector above.
   */
  private Provider<CityRepository> commonPresenterProvider;

  private Provider<CityService> commonServiceProvider;

  private MembersInjector<LocationPresenter> mainPresenterInjector;

  private Provider<LocationPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityInjector;

  private MainActivityComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step takes fields assigned before it, so reordering would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.contextProvider =
        new Factory<Context>() {
          // Bound once from the builder; a later setBaseComponent call on the same builder does
          // not reach this provider.
          private final BaseActivityComponent baseComponent = builder.baseComponent;

          @Override
          public Context get() {
            // Throws NullPointerException with this message if the parent returns a null Context.
            return Preconditions.checkNotNull(baseComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.commonRepositoryProvider =
        CommonRepositoryModule.provideCommonRepository(builder.commonModule, CommonRepositoryImpl_Factory.create());

    this.commonPresenterInjector =
        CityRepositoryMembersInjector.create(commonRepositoryProvider);

    this.commonPresenterProvider =
        CityRepositoryFactory.create(commonPresenterInjector);

    this.commonServiceProvider =
        CommonServiceModule.provideCommonService(builder.commonModule, commonPresenterProvider);

    this.mainPresenterInjector =
            AppPresenterMembersInjector.create(contextProvider, commonServiceProvider);

    this.mainPresenterProvider =
            LocationPresenter_Factory.create(mainPresenterInjector);

    this.mainActivityInjector =
            MainActivityInjectorFactory.create(mainPresenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommonModule commonModule;

    private BaseActivityComponent baseComponent;

    private Builder() {
    }

    /**
     * commonModule defaults to a new CommonModule when unset. The parent component has no default,
     * and its absence throws IllegalStateException.
     */
    public MainActivityComponent build() {
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponentImpl(this);
    }

    public Builder setCommonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder setBaseComponent(BaseActivityComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
