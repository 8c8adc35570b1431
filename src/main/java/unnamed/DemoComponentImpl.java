/*
 * Wires a DemoActivity to a SettingsPresenter through a chain: a ConfigService provider feeds a
 * ConfigRepository, which feeds an EmptyService, and both module calls get the same DemoModule.
 * initialize runs once from the constructor, and each inject call then resolves the activity's
 * members through that chain. The Context is fetched from the parent BaseActivityComponent
 * whenever the presenter injector asks for one.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.activity.DemoActivity;
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.DemoRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DemoComponentImpl implements DemoInjector {
  private Provider<Context> contextProvider;

  private Provider<ConfigService>
      demoRepositoryProvider;

  private MembersInjector<ConfigRepository>
      demoRemoteSourceInjector;

  private Provider<ConfigRepository> demoRemoteSourceProvider;

  private Provider<EmptyService> demoDataSourceProvider;

  private MembersInjector<SettingsPresenter> demoPresenterInjector;

  private Provider<SettingsPresenter> demoPresenterProvider;

  private MembersInjector<DemoActivity> demoActivityInjector;

  private DemoComponentImpl(Builder builder) {
    // This check only runs when assertions are enabled. The private constructor is reached only
    // through build, which always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later steps receive earlier fields as arguments, so the assignments must keep this order; a
   * field not yet assigned would be passed as null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
          new Factory<Context>() {
            private final BaseActivityComponent baseComponent = builder.baseComponent;

            @Override
            public Context get() {
              // Reads the parent's Context on each get and rejects a null result with
              // NullPointerException.
              return Preconditions.checkNotNull(baseComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
            }
          };

    this.demoRepositoryProvider =
            DemoRepositoryModule.provideDemoRepository(builder.demoModule, DemoRepositoryImpl_Factory.create());

    this.demoRemoteSourceInjector =
            ConfigRepositoryMembersInjector.create(demoRepositoryProvider);

    this.demoRemoteSourceProvider =
            ConfigRepositoryFactory.create(demoRemoteSourceInjector);

    this.demoDataSourceProvider =
            DemoServiceModule.provideDemoService(builder.demoModule, demoRemoteSourceProvider);

    this.demoPresenterInjector =
            SettingsPresenter_MembersInjector.create(contextProvider, demoDataSourceProvider);

    this.demoPresenterProvider =
            SettingsPresenter_Factory.create(demoPresenterInjector);

    this.demoActivityInjector =
            DemoActivityInjector.create(demoPresenterProvider);
  }

  @Override
  public void inject(DemoActivity activity) {
    demoActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DemoModule demoModule;

    private BaseActivityComponent baseComponent;

    private Builder() {
    }

    /**
     * demoModule is optional and defaults to a new DemoModule. baseComponent is required, and its
     * absence raises IllegalStateException naming BaseActivityComponent.
     */
    public DemoInjector build() {
      if (demoModule == null) {
        this.demoModule = new DemoModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DemoComponentImpl(this);
    }

    public Builder setDemoModule(DemoModule demoModule) {
      this.demoModule = Preconditions.checkNotNull(demoModule);
      return this;
    }

    public Builder setBaseComponent(BaseActivityComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
