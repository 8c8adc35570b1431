/*
 * Supplies a Context and a Gson, both taken from one AppModule and each memoized by DoubleCheck,
 * so repeated calls on one component return the same object. A Builder must be given the module
 * before build is called, and inject does no field injection.
 */
package unnamed;

import android.content.Context;

import dagger.internal.MembersInjectors;

import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseActivityComponentImpl implements BaseActivityComponent {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  /**
   * build throws IllegalStateException when setContextModule was never called. Unlike the optional
   * modules of the other components, no default AppModule is created.
   */
  private BaseActivityComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider =
        DoubleCheck.provider(AppModuleContextFactory.create(builder.contextModule));

    this.gsonProvider =
        DoubleCheck.provider(AppModuleHelperFactory.create(builder.contextModule));
  }

  @Override
  public void inject(BaseActivity activity) {
    // The no-op injector leaves the activity unchanged; the call only satisfies the interface.
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public Context provideContext() {
    return contextProvider.get();
  }

  @Override
  public Gson provideGson() {
    return gsonProvider.get();
  }

  public static final class Builder {
    private AppModule contextModule;

    private Builder() {
    }

    public BaseActivityComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(
            AppModule.class.getCanonicalName() + " must be set");
      }
      return new BaseActivityComponentImpl(this);
    }

    public Builder setContextModule(AppModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
