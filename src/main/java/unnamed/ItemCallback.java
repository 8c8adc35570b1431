/*
 * A single-method callback that hands an AnimationComposition to its implementer.
 */
package unnamed;

public interface ItemCallback {
    void onItem(AnimationComposition composition);
}
