/*
 * Filters one shoulder-detection result into flat arrays of point coordinates and point scores.
 * setShoulderData first clears the previous data. It rejects the result when it is empty or when
 * its first box scores below 0.9. Otherwise it copies at most MAX_SHOULDER_COUNT shoulders, and
 * drops them again if the point arrays are malformed or if half or more of the points score below
 * 0.5. The getters return null whenever the stored count is 0.
 */
package com.elrovio.camera.detect;

import android.graphics.PointF;

import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTShoulderModule.MTShoulder;
import com.renvozo.mtlab.MTAiInterface.MTShoulderModule.MTShoulderResult;

public class ShoulderTracker {

    public static final String TAG;

    /**
     * 肩膀点的个数
     */
    private static final int SHOULDER_POINT_COUNT = 8;
    /**
     * 最高置信度低于这个阈值的肩膀框不要
     */
    private static final float MIN_BOX_SCORE = 0.9f;
    /**
     * 点置信度阈值
     */
    private static final float POINT_SCORE_THRESHOLD = 0.5f;
    /**
     * 最多检测几组肩膀，当前只允许检测1组
     */
    public static final int MAX_SHOULDER_COUNT = 1;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15348);
        TAG = ShoulderTracker.class.getSimpleName();
        com.renvozo.library.appcia.anr.AnrTracer.exit(15348);
    }


    /**
     * Package-private, so classes in this package can read or change it directly; both getters use
     * it to choose between the arrays and null.
     */
    int shoulderCount;
    private float[] shoulderPoints;
    private float[] shoulderScores;

    /**
     * 获取肩膀的个数
     *
     * @return 肩膀的个数
     */
    public int getShoulderCount() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15345);
        int shoulderCount = this.shoulderCount;
        com.renvozo.library.appcia.anr.AnrTracer.exit(15345);
        return shoulderCount;
    }

    /**
     * 获取点的信息。此处没有过滤置信度，如需使用则取对应置信度自行过滤。
     *
     * @return 肩膀数量为 N 时候，有 N * 8 * 2 个值，返回 x0, y0, x1, y1, ...；肩膀数量为 0 时返回 null
     */
    public float[] getShoulderPoints() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15346);
        float[] points = shoulderCount > 0 ? shoulderPoints : null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(15346);
        return points;
    }

    /**
     * 获取置信度的信息
     *
     * @return 肩膀数量为 N 时候，有 N * 8 个置信度，与点一一对应；肩膀数量为 0 时返回 null
     */
    public float[] getShoulderScores() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15347);
        float[] scores = shoulderCount > 0 ? shoulderScores : null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(15347);
        return scores;
    }

    public void setShoulderData(MTShoulderResult result) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15344);
        shoulderCount = 0;
        shoulderPoints = null;
        shoulderScores = null;
        // Only shoulders[0].boxScore is compared with MIN_BOX_SCORE. The fields were already
        // cleared above, so returning here leaves the count at 0 and both getters returning null.
        if (result == null || result.shoulders == null || result.shoulders.length <= 0 ||
                result.shoulders[0].boxScore < MIN_BOX_SCORE) { // 过滤小置信度框
            //如果取不到置信度或者最大的置信度都不满足则清空数据
            Debug.n(TAG, "setShoulderData, result is empty");
            com.renvozo.library.appcia.anr.AnrTracer.exit(15344);
            return;
        }
        // With MAX_SHOULDER_COUNT at 1, this is 1 for any non-empty result, so the loop runs once.
        shoulderCount = Math.min(MAX_SHOULDER_COUNT, result.shoulders.length);
        for (int i = 0; i < shoulderCount; i++) {
            MTShoulder shoulder = result.shoulders[i];
            PointF[] pointFs = shoulder.shoulderPoints;
            float[] pointScores = shoulder.pointScores;
            if (pointFs.length != pointScores.length || pointFs.length != SHOULDER_POINT_COUNT) {
                Debug.n(TAG, "setShoulderData, 肩膀点和置信度的长度不匹配 or 和标准肩膀点数量不匹配, 跳出");
                shoulderCount = 0;
                shoulderPoints = null;
                shoulderScores = null;
                // Setting the count to 0 also ends the loop, because the condition i <
                // shoulderCount fails on the next check.
                continue;
            }

            // For one shoulder, the points array holds 1 * 8 * 2 = 16 floats and the scores array
            // holds 8. An existing array is reused only when its length already matches.
            int data = shoulderCount * SHOULDER_POINT_COUNT * 2;
            if (shoulderPoints == null || shoulderPoints.length != data) {
                shoulderPoints = new float[data];
            }

            data = shoulderCount * SHOULDER_POINT_COUNT;
            if (shoulderScores == null || shoulderScores.length != data) {
                shoulderScores = new float[data];
            }

            int lowPointScoreCount = 0; // 置信度小的点数量
            for (int j = 0; j < SHOULDER_POINT_COUNT; j++) {

                // Point j of shoulder i goes to index i * 16 + 2j for x and the next index for y,
                // and its score goes to i * 8 + j, so each score lines up with one x,y pair.
                shoulderPoints[i * SHOULDER_POINT_COUNT * 2 + j * 2] = pointFs[j].x;
                shoulderPoints[i * SHOULDER_POINT_COUNT * 2 + j * 2 + 1] = pointFs[j].y;

                shoulderScores[i * SHOULDER_POINT_COUNT + j] = pointScores[j];

                if (pointScores[j] < POINT_SCORE_THRESHOLD) {
                    lowPointScoreCount++;
                }
            }

            // The threshold is 8 * 0.5 = 4: four or more low-scoring points clear everything,
            // while three keep the shoulder.
            if (lowPointScoreCount >= SHOULDER_POINT_COUNT * 0.5) { // 一半及以上的点置信度小时认为肩膀关键点不稳定，清空数据
                shoulderCount = 0;
                shoulderPoints = null;
                shoulderScores = null;
            }
        }
        Debug.z(TAG, "Shoulder肩膀结果: ShoulderCount=" + shoulderCount);
        com.renvozo.library.appcia.anr.AnrTracer.exit(15344);
    }
}
