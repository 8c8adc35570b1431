/*
 * Builds the Path of a star or a polygon from animated properties and rebuilds it only after a
 * change. The constructor registers each property animation with the layer and subscribes this
 * object to it; trim paths found by setContents subscribe too. Any change calls markDirty, which
 * clears pathDirty and invalidates the drawable. getPath rebuilds while pathDirty is false,
 * applies the trim path, then sets pathDirty and returns the cached path until the next change.
 * The shape is built around the origin and then moved by the position value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Nullable;

import com.airbnb.lottie.PolystarShape;
import com.airbnb.lottie.ShapeTrimPath;

import java.util.List;

class PolystarContent implements PathProvider, BaseAnimation.AnimationListener {
    private final PolystarShape.Type type;
    private final BaseAnimation<?, Float> pointCount;
    private final BaseAnimation<?, PointF> position;
    private final BaseAnimation<?, Float> rotation;
    private final BaseAnimation<?, Float> innerRadius;
    @Nullable
    private final BaseAnimation<?, Float> innerRoundedness;
    private final BaseAnimation<?, Float> outerRadius;
    @Nullable
    private final BaseAnimation<?, Float> outerRoundedness;

    private final Path path = new Path();
    private final LottieDrawable drawable;
    private final String name;
    @Nullable
    private TrimPathModel trimPath;
    /**
     * True means path holds the current shape; false makes getPath rebuild it.
     */
    private boolean pathDirty;

    PolystarContent(LottieDrawable drawable, BaseDrawLayer layer, PolystarShape polystarShape) {
        this.drawable = drawable;
        this.name = polystarShape.a();
        type = polystarShape.b();
        pointCount = polystarShape.c().a();
        position = polystarShape.d().b();
        rotation = polystarShape.e().a();
        innerRadius = polystarShape.g().a();
        outerRadius = polystarShape.i().a();
        // Roundedness animations exist only for stars; polygons keep them null, so code that reads
        // them must run only for stars.
        if (type == PolystarShape.Type.Star) {
            innerRoundedness = polystarShape.f().a();
            outerRoundedness = polystarShape.h().a();
        } else {
            innerRoundedness = null;
            outerRoundedness = null;
        }

        layer.addAnimation(pointCount);
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(innerRadius);
        layer.addAnimation(outerRadius);
        if (type == PolystarShape.Type.Star) {
            layer.addAnimation(innerRoundedness);
            layer.addAnimation(outerRoundedness);
        }

        pointCount.addUpdateListener(this);
        position.addUpdateListener(this);
        rotation.addUpdateListener(this);
        innerRadius.addUpdateListener(this);
        outerRadius.addUpdateListener(this);
        if (type == PolystarShape.Type.Star) {
            innerRoundedness.addUpdateListener(this);
            outerRoundedness.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        markDirty();
    }

    private void markDirty() {
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only trim paths applied simultaneously are kept. If several come before this content the
        // last one wins, and each one found also reports its changes here.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathModel) {
                TrimPathModel trimPath = (TrimPathModel) content;
                if (trimPath.getType() == ShapeTrimPath.Type.Simultaneously) {
                    this.trimPath = trimPath;
                    this.trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathDirty) {
            return path;
        }

        // Reset first so that old segments never add to the new shape.
        path.reset();

        switch (type) {
            case Star:
                addStarPath();
                break;
            case Polygon:
                addPolygonPath();
                break;
        }

        path.close();

        PathCreator.applyTrimPath(path, trimPath);

        pathDirty = true;
        return path;
    }

    @Override
    public String getName() {
        return name;
    }

    private void addStarPath() {
        // The point count may be fractional; its whole part and its partial part are handled
        // separately below.
        float pointCount = this.pointCount.getValue();

        // A rotation of 0 starts at the top, which is -90 degrees.
        double currentAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue()) - 90.0);

        // Five points give a 72-degree step between outer vertices and 36 degrees between an outer
        // vertex and the next inner one.
        float angleStep = (float) ((2 * Math.PI) / pointCount);
        // Divide the angle by 2 because there are outer and inner vertices.
        float halfAngleStep = angleStep / 2f;

        // With 4.5 points the partial amount is 0.5, the step is 80 degrees and the half step 40,
        // so the start moves by (1 - 0.5) * 40 = 20 degrees.
        float partialPointAmount = (pointCount - (int) pointCount);
        if (partialPointAmount != 0) {
            currentAngle += (1f - partialPointAmount) * halfAngleStep;
        }

        float outerRadius = this.innerRadius.getValue();
        float innerRadius = this.innerRoundedness.getValue();

        float innerRoundedness = 0f, outerRoundedness = 0f;
        if (this.outerRoundedness != null) {
            // Percentages become fractions, so 50 becomes 0.5; a missing animation leaves 0.
            innerRoundedness = this.outerRoundedness.getValue() / 100f;
        }
        if (this.outerRadius != null) {
            outerRoundedness = this.outerRadius.getValue() / 100f;
        }

        float partialPointRadius;

        float x;
        float y;

        // A partial point starts the path at a radius between the two locals in proportion to the
        // partial amount (halfway for 0.5) and advances only angleStep * amount / 2, which is 20
        // degrees for 4.5. A whole count starts on outerRadius and advances a half step.
        if (partialPointAmount != 0) {
            partialPointRadius = innerRadius + partialPointAmount * (outerRadius - innerRadius);
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += angleStep * partialPointAmount / 2f;
        } else {
            x = (float) (outerRadius * Math.cos(currentAngle));
            y = (float) (outerRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfAngleStep;
            // Zero marks the whole-count case for the loop.
            partialPointRadius = 0f;
        }

        // Two vertices (outer and inner) per point.
        double numPoints = Math.ceil(pointCount) * 2;
        boolean longSegment = false;
        // Loop over the points.
        for (int i = 0; i < numPoints; i++) {
            float radius = longSegment ? outerRadius : innerRadius;
            // dTheta is the turn taken after this vertex. In the partial case the step before the
            // last vertex shrinks like the first one (20 degrees for 4.5), so the closing vertex
            // lands back on the start point at the partial radius.
            float dTheta = partialPointRadius != 0 && i == numPoints - 2
                    ? angleStep * partialPointAmount / 2f : halfAngleStep;

            if (partialPointRadius != 0 && i == numPoints - 1) {
                radius = partialPointRadius;
            }

            float nextX = (float) (radius * Math.cos(currentAngle));
            float nextY = (float) (radius * Math.sin(currentAngle));

            if (innerRoundedness == 0f && outerRoundedness == 0f) {
                path.lineTo(nextX, nextY);
            } else {

                // atan2 gives the vertex's angle from the center, and subtracting 90 degrees turns
                // it along the tangent, so the control arms lie perpendicular to the radius.
                float cp1Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(nextY, nextX) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // The first control point uses the values of the vertex being left and the second
                // those of the vertex being reached; longSegment flips after each vertex to
                // alternate them.
                float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                float cp1Radius = longSegment ? innerRadius : outerRadius;
                float cp2Radius = longSegment ? outerRadius : innerRadius;

                float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
                float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
                float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
                float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

                // Scale the control points of a partial first or last point.
                if (partialPointAmount != 0) {
                    // Only the first and last segments touch the partial point, so only their arms
                    // shrink by the partial amount.
                    if (i == 0) {
                        cp1y *= partialPointAmount;
                        cp1x *= partialPointAmount;
                    } else if (i == numPoints - 1) {
                        cp2y *= partialPointAmount;
                        cp2x *= partialPointAmount;
                    }
                }

                // The curve leaves the current vertex against the tangent and enters the next
                // vertex along it.
                path.cubicTo(x - cp1x,
                        y - cp1y,
                        nextX + cp2x,
                        nextY + cp2y,
                        nextX,
                        nextY);
            }

            longSegment = !longSegment;
            y = nextY;
            x = nextX;
            currentAngle += dTheta;
        }

        // Vertices are computed around the origin; the position value moves the whole shape.
        PointF polystarPosition = this.position.getValue();
        path.offset(polystarPosition.x, polystarPosition.y);

        path.close();
    }

    private void addPolygonPath() {
        // Fractional counts are dropped: 5.7 gives a pentagon with 72-degree steps.
        int numPoints = (int) Math.floor(pointCount.getValue());

        // A rotation of 0 starts at the top, which is -90 degrees.
        double currentAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue()) - 90.0);

        float angleStep = (float) ((2 * Math.PI) / numPoints);

        // A percentage turned into a fraction; zero keeps the edges straight.
        float outerRoundedness = outerRadius.getValue() / 100f;
        float innerRadius = this.innerRadius.getValue();

        float x = (float) (innerRadius * Math.cos(currentAngle));
        float y = (float) (innerRadius * Math.sin(currentAngle));
        // The path starts at the top vertex when rotation is 0, and each pass draws one edge, so
        // numPoints passes come back around to the start.
        path.moveTo(x, y);
        currentAngle += angleStep;

        for (int i = 0; i < numPoints; i++) {
            float nextX = (float) (innerRadius * Math.cos(currentAngle));
            float nextY = (float) (innerRadius * Math.sin(currentAngle));
            if (outerRoundedness != 0) {
                float prevTheta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float prevDx = (float) Math.cos(prevTheta);
                float prevDy = (float) Math.sin(prevTheta);

                float currentTheta = (float) (Math.atan2(nextY, nextX) - Math.PI / 2);
                float currentDx = (float) Math.cos(currentTheta);
                float currentDy = (float) Math.sin(currentTheta);

                // Both arms have the same length, since every vertex shares one radius.
                float cp1x = innerRadius * outerRoundedness * 0.25f * prevDx;
                float cp1y = innerRadius * outerRoundedness * 0.25f * prevDy;
                float cp2x = innerRadius * outerRoundedness * 0.25f * currentDx;
                float cp2y = innerRadius * outerRoundedness * 0.25f * currentDy;
                path.cubicTo(x - cp1x, y - cp1y, nextX + cp2x, nextY + cp2y, nextX, nextY);
            } else {
                path.lineTo(nextX, nextY);
            }
            x = nextX;
            currentAngle += angleStep;
            y = nextY;
        }

        PointF position = this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }
}
