/*
 * Finds the point that lies a given fraction of the way along a keyframe's cached path. The
 * PathMeasure is rebuilt only when the keyframe differs from the last one seen. The result is
 * written into one PointF that each call overwrites.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

class PathPointAnimation extends ChainedTransform {
    // Only used internally.
    private final PointF point = new PointF();
    private final float[] position = new float[2];

    private PathMeasure pathMeasure;
    private PathKeyframe lastPath;

    PathPointAnimation(List list) {
        super(list);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getPointValue(keyframe, keyframeProgress);
    }

    /**
     * @return The position on the path at the progress. 0 is the beginning of the path and 1 is the end.
     */
    public PointF getPointValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path keyframePath = pathKeyframe.getCachedPath();
        // With no path, the keyframe's start value is returned unchanged.
        if (keyframePath == null) {
            return keyframe.startValue;
        }
        if (lastPath != pathKeyframe) {
            pathMeasure = new PathMeasure(keyframePath, false);
            lastPath = pathKeyframe;
        }
        // Progress scales the path length: 0.25 of a path 200 long samples at distance 50; the
        // tangent is not requested.
        pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, position, null);

        point.set(position[0], position[1]);
        return point;
    }
}
