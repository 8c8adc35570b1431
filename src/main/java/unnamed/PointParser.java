/*
 * Builds PointF values from JSON, either from an object with x and y or from an array whose first
 * two entries are x and y, multiplying each coordinate by scale.
 */
package unnamed;

import android.graphics.PointF;

import org.json.JSONArray;
import org.json.JSONObject;

class PointParser {
  static PointF parsePointFromObject(JSONObject object, float scale) {
    return new PointF(toFloat(object.opt("x")) * scale, toFloat(object.opt("y")) * scale);
  }

  static PointF parsePointFromArray(JSONArray array, float scale) {
    // Fewer than two entries is rejected. Non-numeric entries default to 1 before scaling.
    if (array.length() < 2) {
      throw new IllegalArgumentException("Unable to parse point for " + array);
    }
    float x = (float) array.optDouble(0, 1);
    float y = (float) array.optDouble(1, 1);
    return new PointF(x * scale, y * scale);
  }

  /**
   * Accepts a boxed Float, Integer or Double, or a JSONArray whose first element is used (NaN if
   * it is absent or not numeric). Any other type, including null, gives 0.
   */
  static float toFloat(Object ob) {
    if (ob instanceof Float) {
      return (float) ob;
    } else if (ob instanceof Integer) {
      return (float) (int) ob;
    } else if (ob instanceof Double) {
      return (float) (double) ob;
    } else if (ob instanceof JSONArray) {
      return (float) ((JSONArray) ob).optDouble(0);
    } else {
      return 0;
    }
  }
}
