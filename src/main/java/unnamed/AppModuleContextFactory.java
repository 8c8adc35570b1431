package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating instances of {@link Context}.
 *
 */
public final class AppModuleContextFactory implements Factory<Context> {
    private final AppModule module;

    public AppModuleContextFactory(AppModule module) {
        // The assert runs only when assertions are enabled. create does no other null check.
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        // Calls the module on every get. A null from provideContext is rejected with the message
        // below.
        return Preconditions.checkNotNull(
                module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new {@link Factory} that will create new instances of {@link Context}.
     */
    public static Factory<Context> create(AppModule module) {
        return new AppModuleContextFactory(module);
    }

}
