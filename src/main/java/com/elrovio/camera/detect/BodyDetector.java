/*
 * Turns one MTBodyResult per call into flat arrays of pose and contour points and scores, plus
 * body counts that callers read back through the getters. updateFromResult keeps only the first
 * body of each group, because MAX_BODY_COUNT is 1. It uses a group only when that first body's
 * boundScore reaches 0.7, and writes points only when its point and score counts match the
 * expected totals. A group is dropped when half or more of its points score below 0.2. The arrays
 * are reused across calls and reallocated only when a needed length changes, so a getter may
 * return the same array whose contents a later update overwrites.
 */
package com.elrovio.camera.detect;

import android.graphics.PointF;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBody;
import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBodyResult;

/**
 * 人体检测结果分析类  缩写Body
 */
public class BodyDetector {
    /**
     * Caps how many bodies are copied from each group; every array length below is a multiple of
     * it.
     */
    public static final int MAX_BODY_COUNT = 1;

    public static final String TAG;

    static {
        AnrTracer.methodEnter(18831);
        TAG = BodyDetector.class.getSimpleName() + "_mtai";
        AnrTracer.methodExit(18831);
    }

    /**
     * Complete counts bodies seen by both the pose and contour passes, and incomplete counts
     * bodies seen by either; the other two hold each pass's surviving body count. All four keep
     * their values when updateFromResult receives null.
     */
    private int completeBodyCount = 0;
    private int incompleteBodyCount = 0;
    private int poseBodyCount = 0;
    private int contourBodyCount = 0;

    /**
     * Minimum boundScore for a group's first body before that group is used, and for a humanBodys
     * entry to count as a valid body.
     */
    private static final float POSE_BOUND_THRESHOLD = 0.7f;
    private static final float CONTOUR_BOUND_THRESHOLD = 0.7f;
    private static final float BODY_BOUND_THRESHOLD = 0.7f;

    /**
     * A point scoring below this counts as low; half or more low points discard the whole group.
     */
    private static final float POSE_POINT_SCORE_THRESHOLD = 0.2F;
    private static final float CONTOUR_POINT_SCORE_THRESHOLD = 0.2F;

    /**
     * Points per contour body, and how many of them are copied again as inner contour points:
     * indices 4..22 and 44..62, 19 points each.
     */
    private static final int INNER_CONTOUR_POINT_COUNT = 38;
    private static final int CONTOUR_POINT_COUNT = 65;

    private static final int POSE_POINT_COUNT = 14;

    // 骨骼点数组 x y x y 顺序保存,容量 MAX_BODY_COUNT * POSE_POINT_COUNT * 2
    private float[] posePoints = null;
    // 骨骼点置信度，容量 MAX_BODY_COUNT * POSE_POINT_COUNT * 1
    private float[] poseScores = null;

    // 轮廓点集合
    private float[] innerContourPoints = null;
    /**
     * Uses the same interleaved x,y layout as contourPoints, holding INNER_CONTOUR_POINT_COUNT
     * points per body.
     */
    private float[] innerContourScores = null;

    // 轮廓点集合
    private float[] contourPoints = null;
    // 轮廓点置信度，容量 MAX_BODY_COUNT * CONTOUR_POINT_COUNT * 1
    private float[] contourScores = null;

    /**
     * Counts humanBodys entries whose boundScore is at least BODY_BOUND_THRESHOLD, and returns 0
     * for a null or empty array. Unlike the pose and contour counts, this count is not capped by
     * MAX_BODY_COUNT.
     */
    private int countValidBodies(MTBodyResult result) {
        AnrTracer.methodEnter(18817);
        int count = 0;
        if (result.humanBodys != null && result.humanBodys.length > 0) {
            for (int i = 0; i < result.humanBodys.length; i++) {
                if (result.humanBodys[i].boundScore >= BODY_BOUND_THRESHOLD) {
                    ++count;
                }
            }
        }
        AnrTracer.methodExit(18817);
        return count;
    }



    public int getCompleteBodyCount() {
        AnrTracer.methodEnter(18818);
        int count = completeBodyCount;
        AnrTracer.methodExit(18818);
        return count;
    }

    public int getIncompleteBodyCount() {
        AnrTracer.methodEnter(18819);
        int count = incompleteBodyCount;
        AnrTracer.methodExit(18819);
        return count;
    }

    public int getContourBodyCount() {
        AnrTracer.methodEnter(18821);
        int count = contourBodyCount;
        AnrTracer.methodExit(18821);
        return count;
    }

    public float[] getInnerContourPoints() {
        AnrTracer.methodEnter(18825);
        float[] points = innerContourPoints;
        AnrTracer.methodExit(18825);
        return points;
    }
    public float[] getContourPoints() {
        AnrTracer.methodEnter(18828);
        float[] points = contourPoints;
        AnrTracer.methodExit(18828);
        return points;
    }

    public int getInnerContourPointCount() {
        AnrTracer.methodEnter(18827);
        // Reports 38 only while a contour body survives; once the arrays are cleared this reports
        // 0, so a loop bounded by it reads nothing.
        int count = contourBodyCount > 0 ? INNER_CONTOUR_POINT_COUNT: 0;
        AnrTracer.methodExit(18827);
        return count;
    }

    public int getContourPointCount() {
        AnrTracer.methodEnter(18830);
        int count = contourBodyCount > 0 ? CONTOUR_POINT_COUNT: 0;
        AnrTracer.methodExit(18830);
        return count;
    }

    public float[] getInnerContourScores() {
        AnrTracer.methodEnter(18826);
        float[] scores = innerContourScores;
        AnrTracer.methodExit(18826);
        return scores;
    }

    public float[] getContourScores() {
        AnrTracer.methodEnter(18829);
        float[] scores = contourScores;
        AnrTracer.methodExit(18829);
        return scores;
    }

    public int getPoseBodyCount() {
        AnrTracer.methodEnter(18820);
        int count = poseBodyCount;
        AnrTracer.methodExit(18820);
        return count;
    }

    public float[] getPosePoints() {
        AnrTracer.methodEnter(18822);
        float[] points = posePoints;
        AnrTracer.methodExit(18822);
        return points;
    }

    public int getPosePointCount() {
        AnrTracer.methodEnter(18824);
        // Reports 14 only while a pose body survives, and 0 once posePoints has been cleared.
        int count = poseBodyCount > 0 ? POSE_POINT_COUNT : 0;
        AnrTracer.methodExit(18824);
        return count;
    }

    public float[] getPoseScores() {
        AnrTracer.methodEnter(18823);
        float[] scores = poseScores;
        AnrTracer.methodExit(18823);
        return scores;
    }

    /**
     * Rebuilds the counts and arrays from one detection result in three steps: pose points, then
     * contour points, then the body totals.
     */
    public void updateFromResult(MTBodyResult bodyResult) {
        AnrTracer.methodEnter(18816);
        MTBody[] bodys;
        // A null result keeps every count and array from the previous call.
        if (bodyResult == null) {
            Debug.warn(TAG, "AiEngine Detect No Body");
            AnrTracer.methodExit(18816);
            return;
        }

        // 1. 处理骨骼点结果
        bodys = bodyResult.poseBodys;
        if (bodys != null && bodys.length > 0 && bodys[0].boundScore >= POSE_BOUND_THRESHOLD) {   // 有合法骨骼点结果

            // Because MAX_BODY_COUNT is 1, this is 1 whenever the group passes.
            poseBodyCount = Math.min(MAX_BODY_COUNT, bodys.length);

            // completeBodyCount still holds the previous call's total here, because step 3
            // recomputes it further down.
            if (completeBodyCount != poseBodyCount) {
                Debug.warn(TAG, "身体数量和肢体数量不匹配, 存在风险！");
            }

            int singlePosePointCount = bodyResult.poseBodys[0].bodyPoints.length;
            // Only body 0's lengths are checked; its points and its scores must both number
            // exactly POSE_POINT_COUNT.
            if (singlePosePointCount == POSE_POINT_COUNT && singlePosePointCount == bodyResult.poseBodys[0].bodyScores.length) {
                int poseCount = poseBodyCount * singlePosePointCount * 2;
                // Reuses the existing array when its length already fits, so repeated frames
                // allocate nothing.
                if (posePoints == null || posePoints.length != poseCount) {
                    posePoints = new float[poseCount];
                }

                int poseScoresCount = poseBodyCount * singlePosePointCount * 1;
                if (poseScores == null || poseScores.length != poseScoresCount) {
                    poseScores = new float[poseScoresCount];
                }

                // 存储骨骼点座标及置信度
                int lowScoreCount = 0;
                float[] bodyScores;
                PointF[] bodyPoints;
                MTBody bodyItem;
                for (int i = 0; i < poseBodyCount; ++i) {
                    bodyItem = bodyResult.poseBodys[i];
                    bodyPoints = bodyItem.bodyPoints;
                    bodyScores = bodyItem.bodyScores;

                    for (int j = 0; j < singlePosePointCount; ++j) {
                        // Body i's point j goes to index i*28 + j*2 for x, with y right after; for
                        // example, point 3 of body 0 lands at indices 6 and 7.
                        posePoints[i * singlePosePointCount * 2 + j * 2] = bodyPoints[j].x;
                        posePoints[i * singlePosePointCount * 2 + j * 2 + 1] = bodyPoints[j].y;

                        poseScores[i * singlePosePointCount * 1 + j * 1] = bodyScores[j];

                        if (bodyScores[j] < POSE_POINT_SCORE_THRESHOLD) {
                            ++lowScoreCount;
                        }
                    }
                }

                // With 14 points the limit is 7.0, so 7 or more points scoring below 0.2 discard
                // the whole pose result.
                if (lowScoreCount >= singlePosePointCount * 0.5) {  // 一半以上的骨骼点置信度低, 丢弃
                    poseBodyCount = 0;
                    posePoints = null;
                    poseScores = null;
                }
            } else {
                Debug.warn(TAG, "肢体点数量和置信度不匹配 or 和标准肢体点数量不匹配, 跳出！");
            }
        } else {
            // A missing first body or a boundScore below 0.7 clears the pose output.
            poseBodyCount = 0;
            posePoints = null;
            poseScores = null;
        }

        // 2. 处理轮廓点结果
        bodys = bodyResult.contourBodys;
        if (bodys != null && bodys.length > 0 && bodys[0].boundScore >= CONTOUR_BOUND_THRESHOLD) {
            contourBodyCount = Math.min(MAX_BODY_COUNT, bodys.length);

            // Compares against the previous call's total, the same way the pose step does.
            if (completeBodyCount != contourBodyCount) {
                Debug.warn(TAG, "身体数量和轮廓数量不匹配, 存在风险！");
            }

            int singleContourPointCount = bodyResult.contourBodys[0].bodyPoints.length;
            if (singleContourPointCount == CONTOUR_POINT_COUNT
                    && singleContourPointCount == bodyResult.contourBodys[0].bodyScores.length) {
                int contourCount = contourBodyCount * singleContourPointCount * 2;
                if (contourPoints == null || contourPoints.length != contourCount) {
                    contourPoints = new float[contourCount];
                }

                int contourScoresCount = contourBodyCount * singleContourPointCount * 1;
                if (contourScores == null || contourScores.length != contourScoresCount) {
                    contourScores = new float[contourScoresCount];
                }


                // The inner arrays are sized from the fixed count of 38, not from the detected
                // point count.
                int innerContourCount = contourBodyCount * INNER_CONTOUR_POINT_COUNT * 2;
                if (innerContourPoints == null || innerContourPoints.length != innerContourCount) {
                    innerContourPoints = new float[innerContourCount];
                }

                int innerContourScoresCount = contourBodyCount * INNER_CONTOUR_POINT_COUNT * 1;
                if (innerContourScores == null || innerContourScores.length != innerContourScoresCount) {
                    innerContourScores = new float[innerContourScoresCount];
                }

                // 存储轮廓点座标及置信度
                int lowScoreCount = 0;
                float[] bodyScores;
                PointF[] bodyPoints;
                MTBody bodyItem;
                for (int i = 0; i < contourBodyCount; ++i) {
                    bodyItem = bodyResult.contourBodys[i];
                    bodyPoints = bodyItem.bodyPoints;
                    bodyScores = bodyItem.bodyScores;

                    // Packs inner points densely: j=4 goes to slot 0, j=22 to slot 18, j=44 to
                    // slot 19 and j=62 to slot 37, filling all 38 slots.
                    int contourPointIndex = 0;
                    for (int j = 0; j < singleContourPointCount; ++j) {
                        contourPoints[i * singleContourPointCount * 2 + j * 2] = bodyPoints[j].x;
                        contourPoints[i * singleContourPointCount * 2 + j * 2 + 1] = bodyPoints[j].y;

                        contourScores[i * singleContourPointCount * 1 + j * 1] = bodyScores[j];

                        // 下标 4~22 与 44~62 的点另存为内轮廓点
                        if (j>=4 && j<=22 || (j>=44 && j<=62)){
                            int innerPointsIndex = i * INNER_CONTOUR_POINT_COUNT * 2 + contourPointIndex * 2;
                            innerContourPoints[innerPointsIndex] = bodyPoints[j].x;
                            innerContourPoints[innerPointsIndex + 1] = bodyPoints[j].y;

                            int innerPointsScoresIndex = i * INNER_CONTOUR_POINT_COUNT * 1 + contourPointIndex * 1;
                            innerContourScores[innerPointsScoresIndex] = bodyScores[j];

                            contourPointIndex ++;
                        }



                        if (bodyScores[j] < CONTOUR_POINT_SCORE_THRESHOLD) {
                            ++lowScoreCount;
                        }
                    }
                    // Checked after each body, with lowScoreCount summed over the bodies so far.
                    // With 65 points the limit is 32.5, so 33 or more low scores clear every
                    // contour array.
                    if (lowScoreCount >= singleContourPointCount * 0.5) {  // 一半以上的轮廓点置信度低, 丢弃
                        contourBodyCount = 0;
                        contourPoints = null;
                        innerContourPoints = null;
                        contourScores = null;
                        innerContourScores = null;
                    }

                }
            } else {
                Debug.warn(TAG, "轮廓点数量和置信度不匹配 or 和标准轮廓点数量不匹配, 跳出！");
            }


        } else {
            // A missing first body or a boundScore below 0.7 clears all four contour arrays and
            // the count.
            contourBodyCount = 0;
            contourPoints = null;
            innerContourPoints = null;
            contourScores = null;
            innerContourScores = null;
        }


        // 3. 综合两者结果, 得到身体数量
        if (poseBodyCount > 0 && contourBodyCount > 0) {
            int bodyCount = countValidBodies(bodyResult);
            completeBodyCount = bodyCount > 0 ? bodyCount : Math.max(poseBodyCount, contourBodyCount);
        } else {
            completeBodyCount = 0;
        }

        // An incomplete body needs only one pass to survive. For example, pose 1 and contour 0
        // gives complete 0, but incomplete equals the valid human count, or 1 if that count is 0.
        if (poseBodyCount > 0 || contourBodyCount > 0) {
            int bodyCount = countValidBodies(bodyResult);
            incompleteBodyCount = bodyCount > 0 ? bodyCount : Math.max(poseBodyCount, contourBodyCount);
        } else {
            incompleteBodyCount = 0;
        }

        Debug.info(TAG, "BODY检测结果: Complete=" + completeBodyCount + ", Imcomplete=" + incompleteBodyCount
                + ", Pose=" + poseBodyCount + ", Contour=" + contourBodyCount);
        AnrTracer.methodExit(18816);
    }
}
