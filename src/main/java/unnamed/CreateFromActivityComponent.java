/*
 * Declares the single entry point that injects a CreateFromActivity's dependencies.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;

public interface CreateFromActivityComponent {
    void inject(CreateFromActivity provideFunc);
}
