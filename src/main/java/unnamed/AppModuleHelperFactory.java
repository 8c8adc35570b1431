package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link Gson}.
 *
 */
public final class AppModuleHelperFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModuleHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each get calls provideAppHelper, which builds a new Gson, so callers never share one
    // through this factory.
    return Preconditions.checkNotNull(
        module.provideAppHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link Gson}. */
  public static Factory<Gson> create(AppModule module) {
    return new AppModuleHelperFactory(module);
  }
}
