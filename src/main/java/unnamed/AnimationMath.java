/*
 * Static helpers for animations: linear interpolation of floats and ints, adding two points, and
 * redrawing an android Path from a Shape's start point and its cubic segments.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.FloatRange;

/**
 * Various math helpers.
 */
class AnimationMath {

    /**
     * The result is start at progress 0 and end at 1; for example start 10, end 20, progress 0.25
     * gives 10 * 0.25 + 10 = 12.5.
     */
    static float lerp(
            float start,
            float end,
            @FloatRange(from = 0.0, to = 1.0) float progress) {
        return (end - start) * progress + start;
    }


    /**
     * The path is reset first, so whatever it held before is replaced. Each segment then draws a
     * cubic from the current point to its vertex.
     */
    static void applyShape(Shape shape, Path path) {
        path.reset();
        PointF initialPoint = shape.getInitialPoint();
        path.moveTo(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shape.getSegments().size(); i++) {
            CubicSegment segment = shape.getSegments().get(i);
            path.cubicTo(segment.getControlPoint1().x,
                    segment.getControlPoint1().y,
                    segment.getControlPoint2().x,
                    segment.getControlPoint2().y,
                    segment.getVertex().x,
                    segment.getVertex().y);
        }
        if (shape.isClosed()) {
            path.close();
        }
    }


    static PointF addPoints(PointF p0, PointF p1) {

        return new PointF(p0.x + p1.x, p0.y + p1.y);

    }

    /**
     * The cast truncates toward zero: a 0, b 10, progress 0.55 gives 5.5, then 5; with b -10 it
     * gives -5.5, then -5.
     */
    static int lerpInt(int a, int b, @FloatRange(from = 0.0, to = 1.0) float progress) {
        return (int) (a + progress * (b - a));
    }

}
