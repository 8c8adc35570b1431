/*
 * Uses T for both BaseAnimation type arguments, passing the list to super.
 */
package unnamed;

import java.util.List;

public abstract class ChainedTransform<T> extends BaseAnimation<T, T> {
    ChainedTransform(List<? extends ar<T>> keyframes) {
        super(keyframes);
    }
}
