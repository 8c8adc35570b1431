/*
 * An integer-valued keyframe animation that turns a keyframe's start and end values into an
 * interpolated int through AnimationMath.lerpInt.
 */
package unnamed;

import java.util.List;

class IntegerKeyframeAnimation extends ChainedTransform {
    IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    Integer interpolateInteger(Keyframe<Integer> keyframe, float interpolation) {
        // Both ends must be present; a missing start or end throws instead of falling back to a
        // default.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        return AnimationMath.lerpInt(
                keyframe.startValue.intValue(), keyframe.endValue.intValue(), interpolation);
    }

    /**
     * The base class calls this untyped entry point. A keyframe whose values are not Integers
     * fails with a ClassCastException when unboxed.
     */
    @Override
    Object getValue(Keyframe keyFrame, float interpolation) {
        return this.interpolateInteger(keyFrame, interpolation);
    }
}
