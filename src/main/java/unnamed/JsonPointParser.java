/*
 * Singleton parser that turns a point given as a JSON array or a JSON object into a PointF through
 * PointParser, passing scale along; any other input raises IllegalArgumentException.
 */
package unnamed;

import android.graphics.PointF;

import org.json.JSONArray;
import org.json.JSONObject;

class JsonPointParser implements AnimatableValue.ValueParser {
    static final JsonPointParser INSTANCE = new JsonPointParser();

    private JsonPointParser() {
    }

    /**
     * Adapts the generic parser interface to parsePoint.
     */
    @Override
    public Object parseValue(Object value, float scale) {
        return parsePoint(value, scale);
    }

    public PointF parsePoint(Object points, float scale) {
        if (points instanceof JSONArray) {
            return PointParser.parsePointFromArray((JSONArray) points, scale);
        } else if (points instanceof JSONObject) {
            return PointParser.parsePointFromObject((JSONObject) points, scale);
        } else {
            throw new IllegalArgumentException("Unable to parse point from " + points);
        }
    }

}
