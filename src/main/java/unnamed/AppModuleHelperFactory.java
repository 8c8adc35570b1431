package unnamed;

/**
 * A {@link Factory} for creating instances of {@link AppHelper}.
 *
 */
public final class AppModuleHelperFactory implements Factory<AppHelper> {
  private final AppModule module;

  public AppModuleHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppHelper get() {
    // Each get calls provideAppHelper, which builds a new AppHelper, so callers never share one
    // through this factory.
    return Preconditions.checkNotNull(
        module.provideAppHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Creates a new {@link Factory} that will create new instances of {@link AppHelper}. */
  public static Factory<AppHelper> create(AppModule module) {
    return new AppModuleHelperFactory(module);
  }
}
