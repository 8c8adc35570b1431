/*
 * Keyframe for a moving point that can also hold a precomputed Path from its start point to its
 * end point. The parser reads the ordinary keyframe fields first, then the optional control
 * points. It builds the path only when the point actually moves, and getCachedPath returns that
 * path or null.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.view.animation.Interpolator;

import org.json.JSONArray;
import org.json.JSONObject;

class PathKeyframe extends Keyframe<PointF> {
  /**
   * Set only by the parser; stays null when there is no end value or when the start and end values
   * are equal.
   */
  @Nullable private Path path;

  private PathKeyframe(
      AnimationComposition composition,
      @Nullable PointF startValue, @Nullable PointF endValue,
      @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    super(composition, startValue, endValue, interpolator, startFrame, endFrame);
  }

  @Nullable
  Path getCachedPath() {
    return path;
  }

  static class PathKeyframeParser {

    static PathKeyframe parse(JSONObject json, AnimationComposition composition,
        AnimatableValue.ValueParser<PointF> valueParser) {
      Keyframe<PointF> keyframe = Keyframe.Parser
          .parseKeyframe(json, composition, composition.getDpScale(), valueParser);

      // "to" becomes the first control point and "ti" the second. Both are scaled by the
      // composition's dp scale and used only if both arrays are present; otherwise createPath gets
      // null control points.
      JSONArray pathCp1Json = json.optJSONArray("ti");
      JSONArray pathCp0Json = json.optJSONArray("to");
      PointF pathCp1 = null;
      PointF pathCp0 = null;
      if (pathCp1Json != null && pathCp0Json != null) {
        pathCp0 = PointParser.parsePointFromArray(pathCp0Json, composition.getDpScale());
        pathCp1 = PointParser.parsePointFromArray(pathCp1Json, composition.getDpScale());
      }

      // The base parser returns a plain Keyframe, so its fields are copied into a new
      // PathKeyframe.
      PathKeyframe pathKeyframe = new PathKeyframe(composition, keyframe.startValue,
          keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);

      if (keyframe.endValue != null &&
          !keyframe.startValue.equals(keyframe.endValue)) {
        pathKeyframe.path = PathCreator.createPath(
            keyframe.startValue, keyframe.endValue, pathCp0, pathCp1);
      }

      return pathKeyframe;
    }
  }
}
