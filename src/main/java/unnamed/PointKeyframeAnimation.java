/*
 * Linearly interpolates between a keyframe's start and end points, writing the result into one
 * reused PointF that each call overwrites.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

class PointKeyframeAnimation extends ChainedTransform {
    // Used to cache the value of the interpolation.
    private final PointF point = new PointF();

    PointKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getPointValue(keyframe, keyframeProgress);
    }

    public PointF getPointValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            // Both endpoints are required; there is no fallback to a single value.
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startPoint = keyframe.startValue;
        PointF endPoint = keyframe.endValue;

        // From (0,10) to (100,30) at progress 0.5 this gives (50,20); progress outside 0..1
        // extrapolates.
        point.set(
                startPoint.x + (endPoint.x - startPoint.x) * keyframeProgress,
                startPoint.y + (endPoint.y - startPoint.y) * keyframeProgress);

        return point;
    }
}
