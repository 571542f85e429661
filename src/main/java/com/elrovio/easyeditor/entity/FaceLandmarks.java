/*
 * Wraps one detected face's landmark list and derives hit-test regions from it. Fixed index tables
 * choose points for the brows, extended brows, cheeks, nose, mouth, lips and outline. setPoints
 * rebuilds those polygons with buildRegions and the named key points with computeKeyPoints. The
 * bounding box is computed once, in the constructor, from the first 118 points. locateRegion first
 * rejects touches outside that box, then tests the polygons in a fixed order and returns the first
 * matching FacePart constant. The tables index up to 169, so the list needs at least 170 points.
 */
package com.elrovio.easyeditor.entity;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;

import com.elrovio.util.common.GeometryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸关键点及局部区域。
 *
 */
public class FaceLandmarks {

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14428);
    }

    /**
     * Each table lists landmark indices in polygon order; the order matters because the lists
     * become polygon outlines for point-in-polygon tests.
     */
    private static final int[] noseIndices         = new int[]{41, 44, 49, 47};
    private static final int[] mouthIndices        = new int[]{155, 140, 143, 167, 163, 160, 123, 120};
    private static final int[] leftBrowIndices     = new int[]{20, 26, 27, 28, 29, 25, 24, 23, 22, 21};
    private static final int[] rightBrowIndices    = new int[]{30, 36, 37, 38, 39, 35, 34, 33, 32, 31};
    /**
     * Shares its first six indices with leftBrowIndices and then continues through other points,
     * so this polygon contains the brow's outer edge; the same holds for the right-hand pair.
     */
    private static final int[] leftBrowExtIndices  = new int[]{20, 26, 27, 28, 29, 25, 132, 131, 130, 129, 128};
    private static final int[] rightBrowExtIndices = new int[]{30, 36, 37, 38, 39, 35, 152, 151, 150, 149, 148};
    private static final int[] leftCheekIndices    = new int[]{91, 92, 93, 94, 95, 96, 158, 127, 44, 116, 115, 114, 113, 89, 90};
    private static final int[] rightCheekIndices   = new int[]{100, 101, 102, 103, 104, 105, 106, 107, 133, 134, 135, 136, 47, 147, 168};
    private static final int[] faceOutlineIndices  = new int[]{80, 85, 86, 87, 88, 107, 106, 105, 104, 103, 102, 101, 100, 99, 98, 97, 96, 95, 94, 93, 91, 90, 89, 84, 83, 82, 81};
    private static final int[] lipIndices          = new int[] {82, 21, 22, 23, 24, 31, 32, 33, 34, 86, 85, 80, 81};

    static {
        com.renvozo.library.appcia.anr.AnrTracer.exit(14428);
    }

    private int width;
    private int height;

    /**
     * 全部脸型点。
     */
    private List<PointF>       points;

    /**
     * 人脸关键点。
     */
    private SparseArray<PointF> keyPoints = new SparseArray<>();

    private List<PointF>       leftBrowPoints;
    private List<PointF>       rightBrowPoints;
    private List<PointF>       leftBrowExtPoints;
    private List<PointF>       rightBrowExtPoints;
    private List<PointF>       leftCheekPoints;
    private List<PointF>       rightCheekPoints;
    private List<PointF>       nosePoints;
    private List<PointF>       mouthPoints;
    private List<PointF>       faceOutlinePoints;
    private List<PointF>       lipPoints;

    /**
     * Set only by the constructor; setPoints does not recompute it, so after a later setPoints the
     * box still reflects the constructor's list.
     */
    private RectF              bounds;

    /**
     * Only stored and returned; no method here reads it.
     */
    private boolean            mirrored;

    public FaceLandmarks(List<PointF> points, int width, int height) {
        // Runs before setPoints, and the constructor is the only place bounds is set.
        bounds = computeBounds(points);
        setPoints(points);
        this.height = height;
        this.width = width;
    }

    private static RectF computeBounds(List<PointF> points) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14423);
        RectF bounds = new RectF();
        // left and top start at a large value so the first point replaces them. right and bottom
        // start at 0, so the box's right and bottom are never below 0.
        float left = 2.1474836E9F, right = 0, top = 2.1474836E9F, bottom = 0;
        bounds.set(0, 0, 0, 0);

        // Covers only indices 0 to 117, and the list must hold at least 118 points or get throws;
        // later points add nothing to the box.
        for (int i = 0; i < 118; i++) {
            final PointF p = points.get(i);
            left = Math.min(left, p.x);
            right = Math.max(right, p.x);
            top = Math.min(top, p.y);
            bottom = Math.max(bottom, p.y);
        }

        bounds.set(left, top, right, bottom);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14423);
        return bounds;
    }

    /**
     * 构建脸部区域点。
     *
     * @param points 脸部点。
     */
    private void buildRegions(List<PointF> points) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14420);
        // On null or empty input the region lists keep their earlier values, which are null on the
        // first call.
        if (points == null || points.isEmpty()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14420);
            return;
        }

        // 眉毛前6个点在y方向上偏移：左侧取点2与27、右侧取点13与37的y差的一半
        final float leftBrowOffset = (points.get(2).y - points.get(27).y)/2;
        // Example: if point 2 has y = 300 and point 27 has y = 260, the offset is 20, and a brow
        // point at y = 250 is placed at y = 270.
        final float rightBrowOffset = (points.get(13).y - points.get(37).y)/2;

        leftBrowExtPoints = new ArrayList<>();
        for (int k = 0; k < leftBrowExtIndices.length; k++) {
            PointF point = new PointF();
            PointF src = points.get(leftBrowExtIndices[k]);
            // Only the first six entries are shifted, and these are the indices the brow and
            // extended-brow tables share, so both polygons move the same way along that edge.
            if (k < 6) {
                point.set(src.x, src.y + leftBrowOffset);
            } else {
                // Brow points are new PointF copies, so the shift never changes the caller's list.
                point.set(src);
            }
            leftBrowExtPoints.add(point);
        }

        rightBrowExtPoints = new ArrayList<>();
        for (int k = 0; k < rightBrowExtIndices.length; k++) {
            PointF point = new PointF();
            PointF src = points.get(rightBrowExtIndices[k]);
            if (k < 6) {
                point.set(src.x, src.y + rightBrowOffset);
            } else {
                point.set(src);
            }
            rightBrowExtPoints.add(point);
        }

        leftBrowPoints = new ArrayList<>();
        for (int k = 0; k < leftBrowIndices.length; k++) {
            PointF point = new PointF();
            PointF src = points.get(leftBrowIndices[k]);
            if (k < 6) {
                point.set(src.x, src.y + leftBrowOffset);
            } else {
                point.set(src);
            }
            leftBrowPoints.add(point);
        }

        rightBrowPoints = new ArrayList<>();
        for (int k = 0; k < rightBrowIndices.length; k++) {
            PointF point = new PointF();
            PointF src = points.get(rightBrowIndices[k]);
            if (k < 6) {
                point.set(src.x, src.y + rightBrowOffset);
            } else {
                point.set(src);
            }
            rightBrowPoints.add(point);
        }

        leftCheekPoints = new ArrayList<>();
        for (int leftCheekIndex : leftCheekIndices) {
            // Unlike the brow lists, these hold the caller's PointF objects themselves, so later
            // changes to those points show up in these regions.
            leftCheekPoints.add(points.get(leftCheekIndex));
        }

        rightCheekPoints = new ArrayList<>();
        for (int rightCheekIndex : rightCheekIndices) {
            rightCheekPoints.add(points.get(rightCheekIndex));
        }

        nosePoints = new ArrayList<>();
        for (int noseIndex : noseIndices) {
            nosePoints.add(points.get(noseIndex));
        }

        mouthPoints = new ArrayList<>();
        for (int mouthIndex : mouthIndices) {
            mouthPoints.add(points.get(mouthIndex));
        }

        faceOutlinePoints = new ArrayList<>();
        for (int faceOutlineIndex : faceOutlineIndices) {
            faceOutlinePoints.add(points.get(faceOutlineIndex));
        }

        lipPoints = new ArrayList<>();
        for (int lipIndex : lipIndices) {
            lipPoints.add(points.get(lipIndex));
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(14420);
    }

    /**
     * 计算特征关键点
     *
     * @param points 脸部点
     */
    private void computeKeyPoints(List<PointF> points) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14421);
        // Replaced wholesale, so keys from an earlier call never survive.
        keyPoints = new SparseArray<>();

        // 索引0：点30/35的x中点与点33/38的y中点
        PointF pRightBrow = new PointF(
            points.get(30).x + (points.get(35).x - points.get(30).x) / 2,
            points.get(33).y + (points.get(38).y - points.get(33).y) / 2
        );

        // Example: x30 = 100 and x35 = 140 give x = 120; y33 = 80 and y38 = 90 give y = 85.
        keyPoints.put(0, pRightBrow);
        keyPoints.put(1, points.get(169));
        keyPoints.put(2, points.get(142));
        // 索引3：点44/47的x中点与点41/49的y中点
        keyPoints.put(3, new PointF(
                points.get(44).x + (points.get(47).x - points.get(44).x) / 2,
                points.get(41).y + (points.get(49).y - points.get(41).y) / 2
        ));
        // Keys 5 and 6 are never set, so getKeyPoints().get(5) or get(6) returns null; entries 1,
        // 2, 4 and 7 are the caller's own PointF objects.
        keyPoints.put(4, points.get(69));
        keyPoints.put(7, points.get(110));
        com.renvozo.library.appcia.anr.AnrTracer.exit(14421);
    }

    public int getHeight() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14425);
        int height = this.height;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14425);
        return height;
    }

    public int getWidth() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14426);
        int width = this.width;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14426);
        return width;
    }

    /**
     * 获取全部脸部点。
     *
     * @return 全部脸部点。
     */
    public List<PointF> getPoints() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14427);
        List<PointF> points = this.points;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14427);
        return points;
    }

    /**
     * 获取标识特征点。
     *
     * @return 特征鉴定点。
     */
    public SparseArray<PointF> getKeyPoints() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14424);
        SparseArray<PointF> keyPoints = this.keyPoints;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14424);
        return keyPoints;
    }

    /**
     * 获取脸部包围盒。
     *
     * @return 脸部包围盒。
     */
    public RectF getBounds() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14417);
        RectF bounds = this.bounds;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14417);
        return bounds;
    }

    /**
     * 是否为镜像。
     *
     * @return 是否为镜像。
     */
    public boolean isMirrored() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14418);
        boolean mirrored = this.mirrored;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14418);
        return mirrored;
    }

    /**
     * 定位局部。
     *
     * @param point 触摸。
     * @return 所指向的局部。
     */
    @FacePart
    public int locateRegion(PointF point) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14422);
        // Cheap rectangle test first; a touch outside the box returns NONE without any polygon
        // test.
        if (!bounds.contains(point.x, point.y)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.NONE;
        }

        // Tests run in a fixed order and the first hit wins, so where polygons overlap the earlier
        // region takes the touch. For example, an extended-brow hit is reported as BROW_EXT even
        // if the point is also inside the plain brow polygon.
        if (GeometryUtils.isPointInPolygon(point, mouthPoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.MOUTH;
        }

        if (GeometryUtils.isPointInPolygon(point, nosePoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.NOSE;
        }

        // Checked before the plain brow polygons; reordering these blocks would change which of
        // BROW_EXT and BROW a shared point returns.
        if (GeometryUtils.isPointInPolygon(point, leftBrowExtPoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.BROW_EXT;
        }
        if (GeometryUtils.isPointInPolygon(point, rightBrowExtPoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.BROW_EXT;
        }
        if (GeometryUtils.isPointInPolygon(point, leftBrowPoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.BROW;
        }
        if (GeometryUtils.isPointInPolygon(point, rightBrowPoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.BROW;
        }

        if (GeometryUtils.isPointInPolygon(point, leftCheekPoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.CHEEK;
        }
        if (GeometryUtils.isPointInPolygon(point, rightCheekPoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.CHEEK;
        }

        if (GeometryUtils.isPointInPolygon(point, lipPoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.LIPS;
        }

        // The outline comes last, so it only catches touches that missed every inner region.
        if (GeometryUtils.isPointInPolygon(point, faceOutlinePoints)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
            return FacePart.OUTLINE;
        }

        // Reached when the point is inside the box but in no polygon; this method never returns
        // EXTRA.
        com.renvozo.library.appcia.anr.AnrTracer.exit(14422);
        return FacePart.NONE;
    }

    public void setMirrored(boolean mirrored) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14419);
        this.mirrored = mirrored;
        com.renvozo.library.appcia.anr.AnrTracer.exit(14419);
    }

    public void setPoints(List<PointF> points) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(14416);
        // Stored as the given reference; buildRegions and computeKeyPoints read from the same
        // list, and the key-point step has no null check of its own.
        this.points = points;
        buildRegions(points);
        computeKeyPoints(points);
        com.renvozo.library.appcia.anr.AnrTracer.exit(14416);
    }
}
