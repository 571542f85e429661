/*
 * Tests whether a point lies inside a polygon by ray casting. The builder collects points in
 * order, turns each consecutive pair into an edge, tracks the bounding box, and adds the closing
 * edge from the last point to the first. contains first rejects points outside the box, then casts
 * a segment from just left of the box to the point and counts edge crossings, where an odd count
 * means inside. The finished Polygon keeps the builder's edge list and bounds object.
 */
package com.elrovio.puzzle.patchedworld.polygon;

import android.graphics.PointF;

import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.List;

public class Polygon {

    private static final String TAG = Polygon.class.getSimpleName() + "2";

    /**
     * Axis-aligned box of all added points; the infinite defaults are overwritten by the first
     * point.
     */
    private static class Bounds {
        public float maxX = Float.NEGATIVE_INFINITY;
        public float minX = Float.NEGATIVE_INFINITY;
        public float maxY = Float.NEGATIVE_INFINITY;
        public float minY = Float.NEGATIVE_INFINITY;
    }

    public static class PolygonBuilder {
        private List<PointF> points = new ArrayList<>();
        private List<LineSegment> edges = new ArrayList<>();

        private Bounds bounds = null;
        private boolean first = true;
        private boolean closed = false;

        /**
         * The first point seeds all four limits, so each later point can only widen them.
         */
        private void updateBounds(PointF point) {
            if (first) {
                bounds = new Bounds();
                bounds.maxX = point.x;
                bounds.minX = point.x;
                bounds.maxY = point.y;
                bounds.minY = point.y;
                first = false;
            } else {
                if (point.x > bounds.maxX) {
                    bounds.maxX = point.x;
                } else if (point.x < bounds.minX) {
                    bounds.minX = point.x;
                }
                if (point.y > bounds.maxY) {
                    bounds.maxY = point.y;
                } else if (point.y < bounds.minY) {
                    bounds.minY = point.y;
                }
            }
        }

        private void checkPointCount() {
            if (points.size() < 3) {
                throw new RuntimeException("Polygon must have at least 3 points");
            }
        }

        /**
         * Adding after close starts a new polygon: fresh lists are assigned, so a Polygon already
         * built keeps the old ones.
         */
        public PolygonBuilder addPoint(PointF point) {
            if (closed) {
                points = new ArrayList<>();
                edges = new ArrayList<>();
                first = true;
                closed = false;
            }

            updateBounds(point);

            points.add(point);
            // Each point from the second on closes an edge with its predecessor; three points give
            // two edges here plus the closing one.
            if (points.size() > 1) {
                LineSegment edge = new LineSegment(points.get(points.size() - 2), point);
                edges.add(edge);
            }
            return this;
        }

        public PolygonBuilder close() {
            checkPointCount();
            edges.add(new LineSegment(points.get(points.size() - 1), points.get(0)));
            closed = true;
            return this;
        }

        /**
         * Throws RuntimeException for fewer than three points, and adds the last-to-first edge
         * only if close has not already added it.
         */
        public Polygon build() {
            checkPointCount();
            if (!closed) {
                edges.add(new LineSegment(points.get(points.size() - 1), points.get(0)));
            }
            return new Polygon(edges, bounds);
        }
    }

    public static PolygonBuilder builder() {
        return new PolygonBuilder();
    }

    private final List<LineSegment> edges;
    private final Bounds bounds;

    private Polygon(List<LineSegment> edges, Bounds bounds) {
        this.edges = edges;
        this.bounds = bounds;
    }

    /**
     * Starts the ray one percent of the box width left of minX, at minY, so it begins outside the
     * polygon; with a box of 0..10 it starts at (-0.1, 0).
     */
    private LineSegment createRay(PointF point) {
        float offset = (bounds.maxX - bounds.minX) / 100f;

        return new LineSegment(new PointF(bounds.minX - offset, bounds.minY), point);
    }

    private boolean isInBounds(PointF point) {
        float minX = this.bounds.minX;
        float maxX = this.bounds.maxX;

        float minY = this.bounds.minY;
        float maxY = this.bounds.maxY;

        // Points on the edges of the box count as inside.
        return !(point.x < minX || point.x > maxX || point.y < minY || point.y > maxY);//是否在RectF范围内

    }

    /**
     * Intersects the infinite lines through both segments, then accepts the point only if it falls
     * in both bounding rectangles. Equal slopes and two vertical lines count as no crossing.
     */
    private boolean intersects(LineSegment a, LineSegment b) {
        //a为射线
        PointF interception;
        if (!a.isVertical() && !b.isVertical()) {
            if ((a.getSlope() - b.getSlope()) == 0) {
                return false;
            }
            float interceptionX = (b.getIntercept() - a.getIntercept()) / (a.getSlope() - b.getSlope());//求出交点横坐标
            float interceptionY = b.getSlope() * interceptionX + b.getIntercept();//代入直线b得出交点纵坐标
            interception = new PointF(interceptionX, interceptionY);//得到交点
        } else if (a.isVertical() && !b.isVertical()) {
            float interceptionX = a.getStart().x;
            float interceptionY = b.getSlope() * interceptionX + b.getIntercept();
            interception = new PointF(interceptionX, interceptionY);//得到交点
        } else if (!a.isVertical() && b.isVertical()) {
            float interceptionX = b.getStart().x;
            float interceptionY = a.getSlope() * interceptionX + a.getIntercept();
            interception = new PointF(interceptionX, interceptionY);//得到交点
        } else {
            return false;
        }
        return b.isInBoundingRect(interception) && a.isInBoundingRect(interception);//在两个线段上
    }


    public boolean contains(PointF point) {
        Debug.e("pdrag", "inBoundingBox" + isInBounds(point));
        Debug.e("pdrag", "min x= " + bounds.minX);
        Debug.e("pdrag", "max x= " + bounds.maxX);
        Debug.e("pdrag", "min y= " + bounds.minY);
        Debug.e("pdrag", "max y= " + bounds.maxY);

        // Worked case for the square (0,0),(10,0),(10,10),(0,10) and point (5,5): the ray from
        // (-0.1,0) has slope about 0.98 and intercept about 0.098, and it meets only the vertical
        // edge x=0 at y≈0.098 inside both rectangles, so the count is 1 and the point is inside.
        if (isInBounds(point)) {//点在RectF内
            LineSegment ray = createRay(point);
            int intersectionCount = 0;
            for (LineSegment e : edges) {
                if (intersects(ray, e)) {//射线与边界相交
                    intersectionCount++;
                }
            }

            if (intersectionCount % 2 == 1) {//奇数在内
                Debug.e("pdrag", "insize= true");

                return true;
            }
        }
        Debug.e("pdrag", "insize= false");

        return false;
    }

    /**
     * Returns the held list itself rather than a copy.
     */
    public List<LineSegment> getEdges() {
        return edges;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists the four corners of the bounding box, then each edge as start --> end.
        builder.append("BoundingBox: [")
                .append(bounds.minX)
                .append(",")
                .append(bounds.minY)
                .append("], [")
                .append(bounds.maxX).append(", ").append(bounds.minY)
                .append("], [")
                .append(bounds.minX).append(", ").append(bounds.maxY)
                .append("], [")
                .append(bounds.maxX).append(", ").append(bounds.maxY)
                .append("]");
        builder.append("\nPolygon edges");
        for (LineSegment e : edges) {
            builder.append("\n")
                    .append("[")
                    .append(e.getStart().x)
                    .append(", ")
                    .append(e.getStart().y)
                    .append("]")
                    .append(" --> ")
                    .append("[")
                    .append(e.getEnd().x)
                    .append(", ")
                    .append(e.getEnd().y)
                    .append("]")
            ;
        }

        return builder.toString();
    }
}
