/*
 * Decides, from one body-detection result, which of five body-shape edits (slim, thin leg, long
 * leg, thin arms, taller) the current pose supports. The flags come back in a SparseBooleanArray
 * keyed by BodyShapeEnum ids. All five keys start false and stay false when the detector is null
 * or its data fails the checks. Otherwise each flag is derived from pose and inner-contour scores
 * and positions, then logged.
 */
package com.elrovio.camera.newrender.renderproxy;

import android.graphics.PointF;
import android.util.SparseBooleanArray;

import com.elrovio.camera.detect.BodyDetector;
import com.elrovio.studio.effect.bodyshape.BodyShapeEnum;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

public class BodyShapeDetector {
    private static final String TAG;

    static {
        AnrTracer.enter(18853);
        TAG = BodyShapeDetector.class.getSimpleName();
        AnrTracer.exit(18853);
    }

    public static SparseBooleanArray detectBodyShape(BodyDetector bodyDetector) {
        boolean slim;
        boolean longLeg;
        boolean taller;
        AnrTracer.enter(18852);
        SparseBooleanArray result = new SparseBooleanArray();
        result.put(BodyShapeEnum.Slim.getId(), false);
        result.put(BodyShapeEnum.ThinLeg.getId(), false);
        result.put(BodyShapeEnum.LongLeg.getId(), false);
        result.put(BodyShapeEnum.ThinArms.getId(), false);
        result.put(BodyShapeEnum.Taller.getId(), false);
        if (bodyDetector == null) {
            Debug.warn(TAG, "supprtBodyType, 身体数据为空");
            AnrTracer.exit(18852);
            return result;
        }
        int poseBodyCount = bodyDetector.getPoseBodyCount();
        int contourBodyCount = bodyDetector.getContourBodyCount();
        float[] posePoints = bodyDetector.getPosePoints();
        float[] innerContourPoints = bodyDetector.getInnerContourPoints();
        float[] poseScores = bodyDetector.getPoseScores();
        float[] innerContourScores = bodyDetector.getInnerContourScores();
        // Requires at least one pose body and one contour body, all four arrays present, exactly
        // 14 pose points and exactly 38 inner contour points. The point arrays hold x, y pairs, so
        // the loops below read entries 2i and 2i+1.
        if (poseBodyCount <= 0 || contourBodyCount <= 0 || posePoints == null || poseScores == null || innerContourPoints == null || innerContourScores == null || bodyDetector.getPosePointCount() != 14 || bodyDetector.getInnerContourPointCount() != 38) {
            Debug.warn(TAG, "supprtBodyType, 检查输入数据, 不合法");
            AnrTracer.exit(18852);
            return result;
        }
        PointF[] posePts = new PointF[28];
        for (int i = 0; i < 14; i++) {
            posePts[i] = new PointF(posePoints[(i * 2) + 0], posePoints[(i * 2) + 1]);
        }
        PointF[] contourPts = new PointF[76];
        for (int i = 0; i < 38; i++) {
            contourPts[i] = new PointF(innerContourPoints[(i * 2) + 0], innerContourPoints[(i * 2) + 1]);
        }
        // Slim needs pose points 2 and 9 each scored at least 0.1; a score of exactly 0.1 passes.
        if (poseScores[2] < 0.1f || poseScores[9] < 0.1f) {
            slim = false;
        } else {
            slim = true;
        }
        short[] legIndices = {8, 9, 10, 11, 12, 13};
        boolean thinLeg = true;
        // Thin leg needs every pose point from 8 to 13 scored at least 0.2; the first one below
        // that ends the loop with the flag false.
        for (int i = 0; i < 6; i++) {
            if (poseScores[legIndices[i]] < 0.2f) {
                thinLeg = false;
            }
            if (!thinLeg) {
                break;
            }
        }
        // Each height is 1 minus the smaller y of a pose pair (8 and 9, 10 and 11, 12 and 13), and
        // lowestHeight is the least of the three.
        float upperHeight = 1.0f - Math.min(posePts[8].y, posePts[9].y);
        float middleHeight = 1.0f - Math.min(posePts[10].y, posePts[11].y);
        float lowerHeight = 1.0f - Math.min(posePts[12].y, posePts[13].y);
        float lowestHeight = middleHeight > upperHeight ? upperHeight : middleHeight;
        lowestHeight = lowerHeight > lowestHeight ? lowestHeight : lowerHeight;
        float topSpan = (float) Math.sqrt(Math.pow(posePts[0].x - posePts[1].x, 2.0d) + Math.pow(posePts[0].y - posePts[1].y, 2.0d));
        // Part above the upper pair compared with the span down to the lowest pair.
        float upperPart = (1.0f - (poseScores[2] > poseScores[3] ? posePts[2].y : posePts[3].y)) - upperHeight;
        float lowerPart = upperHeight - lowestHeight;
        // The 0.001 floor keeps the ratio from dividing by zero or by a negative span. Example: y8
        // = 0.5, y9 = 0.52, y10 = 0.7, y11 = 0.72, y12 = 0.9, y13 = 0.88, and point 2 better
        // scored with y 0.2. These give upperHeight 0.5, lowestHeight 0.12, upperPart 0.3 and
        // lowerPart 0.38. The ratio is about 0.79, so longLeg is true.
        if (lowerPart <= 0.001f || upperPart / lowerPart > 1.1f) {
            longLeg = false;
        } else {
            longLeg = true;
        }
        // Two consecutive low-score contour points on one side stop the scan.
        short[] leftIndices = {1, 2, 3, 4, 5, 6, 7};
        short[] rightIndices = {31, 32, 33, 34, 35, 36, 37};
        boolean leftOk = true;
        boolean rightOk = true;
        boolean leftLow = false;
        boolean rightLow = false;
        for (int i = 0; i < 7; i++) {
            // A score under 0.2 sets that side's low marker and any other score clears it, so only
            // two lows in a row on one side mark it as failing.
            if (innerContourScores[leftIndices[i]] < 0.2d) {
                if (leftLow) {
                    leftOk = false;
                    break;
                }
                leftLow = true;
            } else {
                leftLow = false;
            }
            if (innerContourScores[rightIndices[i]] < 0.2d) {
                if (rightLow) {
                    rightOk = false;
                    break;
                }
                rightLow = true;
            } else {
                rightLow = false;
            }
        }
        boolean thinArms = leftOk || rightOk;
        // Any visible left-side point must stay left of every visible right-side point.
        short[] leftArmIndices = {1, 2, 3, 12, 11, 10};
        short[] rightArmIndices = {36, 35, 34, 25, 26, 27};
        for (int i = 0; i < 6; i++) {
            if (innerContourScores[leftArmIndices[i]] > 0.2f) {
                float x = contourPts[leftArmIndices[i]].x;
                for (int j = 0; j < 6; j++) {
                    // Example: a left point at x 0.6 scored 0.5 against a right point at x 0.55
                    // scored 0.3 gives 0.6 >= 0.55, so thinArms is cleared. Points scored 0.2 or
                    // lower are ignored on both sides.
                    if (innerContourScores[rightArmIndices[j]] > 0.2f && x >= contourPts[rightArmIndices[j]].x) {
                        thinArms = false;
                        break;
                    }
                }
                if (!thinArms) {
                    break;
                }
            }
        }
        // The center is the midpoint of pose points 0 and 1, and the radius is a quarter of their
        // distance. Points 0 (0.4, 0.1) and 1 (0.6, 0.1) give center (0.5, 0.1) and radius 0.05.
        PointF center = new PointF((posePts[0].x + posePts[1].x) * 0.5f, (posePts[0].y + posePts[1].y) * 0.5f);
        float radius = topSpan * 0.25f;
        PointF[] leftSide = new PointF[8];
        PointF[] rightSide = new PointF[8];
        for (int i = 0; i < 8; i++) {
            leftSide[i] = new PointF(0.0f, 0.0f);
            rightSide[i] = new PointF(0.0f, 0.0f);
        }
        int leftIndex = 0;
        int rightIndex = 6;
        for (int i = 0; i < 8; i++) {
            if (i == 4 || i == 6) {
                leftSide[i].x = (contourPts[leftIndex - 1].x + contourPts[leftIndex].x) * 0.5f;
                leftSide[i].y = (contourPts[leftIndex - 1].y + contourPts[leftIndex].y) * 0.5f;
                rightSide[i].x = (contourPts[rightIndex - 1].x + contourPts[rightIndex].x) * 0.5f;
                rightSide[i].y = (contourPts[rightIndex - 1].y + contourPts[rightIndex].y) * 0.5f;
            } else {
                leftSide[i] = contourPts[leftIndex];
                rightSide[i] = contourPts[rightIndex];
                leftIndex++;
                rightIndex++;
            }
        }
        // This pass takes contour points 12 to 17 on the left and 18 to 23 on the right, with
        // slots 1 and 3 holding midpoints of neighbouring pairs. For example, left slot 1 is the
        // midpoint of points 12 and 13.
        leftIndex = 12;
        rightIndex = 18;
        for (int i = 0; i < 8; i++) {
            if (i == 1 || i == 3) {
                leftSide[i].x = (contourPts[leftIndex - 1].x + contourPts[leftIndex].x) * 0.5f;
                leftSide[i].y = (contourPts[leftIndex - 1].y + contourPts[leftIndex].y) * 0.5f;
                rightSide[i].x = (contourPts[rightIndex - 1].x + contourPts[rightIndex].x) * 0.5f;
                rightSide[i].y = (contourPts[rightIndex - 1].y + contourPts[rightIndex].y) * 0.5f;
            } else {
                leftSide[i] = contourPts[leftIndex];
                rightSide[i] = contourPts[rightIndex];
                leftIndex++;
                rightIndex++;
            }
        }
        // A zero radius, when pose points 0 and 1 coincide, skips the check. Otherwise any
        // left-side point closer to the center than the radius clears thinArms. For example,
        // (0.52, 0.12) lies about 0.028 from (0.5, 0.1), inside 0.05.
        if (radius > 0.0f) {
            for (int i = 0; i < 8; i++) {
                if (((float) Math.sqrt(Math.pow(leftSide[i].x - center.x, 2.0d) + Math.pow(leftSide[i].y - center.y, 2.0d))) < radius + 0.0f) {
                    thinArms = false;
                    break;
                }
            }
        }
        float point2Y = posePts[2].y;
        float point3Y = posePts[3].y;
        float point8Y = posePts[8].y;
        float point9Y = posePts[9].y;
        float point12Y = posePts[12].y;
        float point13Y = posePts[13].y;
        float upperMax = Math.max(point2Y, point3Y);
        float middleMin = Math.min(point8Y, point9Y);
        float lowerMin = Math.min(point12Y, point13Y);
        // Taller needs min(y8, y9) greater than max(y2, y3), and min(y12, y13) greater than that.
        // For example, y2 0.2, y3 0.22, y8 0.5 and y13 0.88 pass.
        if (middleMin - upperMax <= 0.0f || lowerMin - middleMin <= 0.0f) {
            taller = false;
        } else {
            taller = true;
        }
        result.put(BodyShapeEnum.Slim.getId(), slim);
        result.put(BodyShapeEnum.ThinLeg.getId(), thinLeg);
        result.put(BodyShapeEnum.LongLeg.getId(), longLeg);
        result.put(BodyShapeEnum.ThinArms.getId(), thinArms);
        result.put(BodyShapeEnum.Taller.getId(), taller);
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        builder.append("ARKERNELBODY能力集合, 瘦身=");
        builder.append(slim);
        builder.append(", 瘦腿=");
        builder.append(thinLeg);
        builder.append(", 长腿=");
        builder.append(longLeg);
        builder.append(", 瘦手臂=");
        builder.append(thinArms);
        builder.append(", 增高=");
        builder.append(taller);
        Debug.info(tag, builder.toString());
        AnrTracer.exit(18852);
        return result;
    }
}
