/*
 * Routes hand detection results either to a gesture counter or into the AR kernel. On each
 * requestData, hand detection data is enabled always in single-hand mode and otherwise only when
 * the effect requires data type 18; frame placeholder data follows data type 20. In single-hand
 * mode, onRender counts consecutive frames containing a label-1 hand and reports its rect to the
 * camera context once the count passes 15. In multi-hand mode, it maps each label to a kernel
 * gesture code and sends one filled hand interface object per frame to the kernel.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import android.graphics.PointF;
import android.graphics.RectF;

import com.elrovio.camera.detect.DetectionData;
import com.elrovio.camera.detect.FramePlaceholder;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelHandInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import java.util.Map;

/**
 * <b>功能描述 ：</b>手势效果代理类
 */
public class HandRenderProxy extends RenderEffectBase{

    /**
     * 是否为单一手势识别模式
     */
    private boolean singleHandMode;

    /**
     * Consecutive-frame counter for single-hand mode; reset by setSingleHandMode and by any frame
     * without a qualifying hand.
     */
    private int handCount = 0;

    @Override
    public void onRender(int viewWidth, int viewHeight, boolean previewMirror) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38140);
        DetectionData handDetectionData = getRenderProxy().getData(DetectionData.class);
        // Without detection data or a ready render proxy, neither counting nor kernel updates
        // happen this frame.
        if (handDetectionData == null || !getRenderProxy().isReady()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(38140);
            return;
        }

        if (singleHandMode) {
            // 单一手势识别模式
            reportHandGesture(handDetectionData.getCount(), handDetectionData.getRects(), handDetectionData.getLabels());
        } else {
            // 多手势模式
            applyHandData(handDetectionData.getCount(), handDetectionData.getRects(), handDetectionData.getLabels(), handDetectionData.getScores(), handDetectionData.getKeyPoints(), handDetectionData.getContourPoints());
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(38140);
    }

    @Override
    public void requestData(Map<Integer, ARKernelPlistDataInterfaceJNI> effectItems,
                            MakeupRenderProxy.ApplyTask applyTask) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38139);
        // 请求手势数据
        boolean request = singleHandMode;
        if (!request) {
            // 不是单一手势识别模式，判断道具是否请求手势数据
            request = getRenderProxy().getKernel().needDataRequireType(18);
        }
        // Passing false here also turns hand detection off when the mode is multi-hand and the
        // effect no longer requires it.
        getRenderProxy().setDataEnabled(request, DetectionData.class);
        // 道具是否需要请求 FramePlaceholder 对应的数据
        boolean requestFrame = getRenderProxy().getKernel().needDataRequireType(20);
        getRenderProxy().setDataEnabled(requestFrame, FramePlaceholder.class);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38139);
    }

    /**
     * 指定是否为单一手势识别模式，默认为不是
     * @param singleHandMode true: 单一手势识别模式， false: 非单一手势识别
     */
    public void setSingleHandMode(boolean singleHandMode) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38143);
        this.singleHandMode = singleHandMode;
        // Switching mode resets the counter and immediately enables or disables hand data; a later
        // requestData may re-enable it in multi-hand mode if the effect requires it.
        handCount = 0;
        getRenderProxy().setDataEnabled(singleHandMode, DetectionData.class);
        com.renvozo.library.appcia.anr.AnrTracer.exit(38143);
    }

    /**
     * 手势报数，单一手势识别模式下有效
     * @param handCount 手势个数
     * @param rects 手势矩形框数组
     * @param labels 手势标签数组
     */
    public void reportHandGesture(int handCount, RectF[] rects, int[] labels) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38142);
        // 单一手势识别报数
        int i = 0;
        boolean find = false;
        // Scans for the first entry with a non-null rect and label 1; i is left pointing at that
        // entry when one is found.
        while (i < handCount) {
            if (rects[i] != null && labels[i] == 1) {
                this.handCount++;
                find = true;
                break;
            }
            i++;
        }
        // A found hand adds 2 per frame, once in the loop and once here. Starting from 0, the
        // count reaches 16 and triggers the report on the 8th consecutive frame; one frame without
        // such a hand resets it to 0.
        if (find) {
            this.handCount++;
        } else {
            this.handCount = 0;
        }
        // i still indexes the found hand here, because the count can only exceed 15 on a frame
        // where a hand was found.
        if (this.handCount > 15) {
            getRenderProxy().getCameraContext().onRectChanged(labels[i], rects[i]);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(38142);
    }

    /**
     * Apply手势数据，非单一手势模式
     * @param handCount 手势个数
     * @param rects 手势矩形框数组
     * @param labels 手势标签
     * @param scores 手势检测分数
     * @param keyPoints 每只手的手势点
     * @param outArcPoints 手势轮廓点
     */
    public void applyHandData(int handCount, RectF[] rects, int[] labels, float[] scores,
                              PointF[] keyPoints, PointF[] outArcPoints) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(38141);
        if (!getRenderProxy().isReady()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(38141);
            return;
        }
        int handGesture;
        // A new object is built per call. Its hand count is set before filling, so entries skipped
        // for a null rect or key point are still counted.
        ARKernelHandInterfaceJNI handInterfaceJNI = new ARKernelHandInterfaceJNI();
        handInterfaceJNI.setHandCount(handCount);
        for (int i = 0; i < handCount; ++i) {
            RectF hand = rects[i];
            PointF handPoint = keyPoints[i];
            if (hand == null || handPoint == null) {
                continue;
            }

            // 检测标签转换为内核手势类型
            if (labels[i] == 1) {
                handGesture = 3;
            } else if (labels[i] == 2) {
                handGesture = 2;
            } else if (labels[i] == 3) {
                handGesture = 7;
            } else if (labels[i] == 4) {
                handGesture = 6;
            } else if (labels[i] == 5) {
                handGesture = 5;
            } else if (labels[i] == 6) {
                handGesture = 8;
            } else if (labels[i] == 7) {
                handGesture = 0;
            } else if (labels[i] == 8) {
                handGesture = 1;
            } else if (labels[i] == 9) {
                handGesture = 4;
            } else if (labels[i] == 10) {
                handGesture = 9;
            } else if (labels[i] == 11) {
                handGesture = 10;
            } else if (labels[i] == 12) {
                handGesture = 11;
            } else if (labels[i] == 13) {
                handGesture = 12;
            } else if (labels[i] == 14) {
                handGesture = 13;
            } else if (labels[i] == 15) {
                handGesture = 14;
            } else {
                handGesture = -1;
            }

            // Fill hand info
            handInterfaceJNI.setHandID(i, i);
            // The detector's left/top/right/bottom rect is converted to left, top, width and
            // height.
            handInterfaceJNI.setHandRect(i, hand.left, hand.top, hand.width(), hand.height());
            handInterfaceJNI.setHandPoint(i, handPoint.x, handPoint.y);
            handInterfaceJNI.setHandGesture(i, handGesture);

            // 手势分数
            if (scores != null) {
                // The single detection score is used both as the hand score and as the gesture
                // score.
                handInterfaceJNI.setHandScore(i, scores[i]);
                handInterfaceJNI.setHandGestureScore(i, scores[i]);
            }

            if (outArcPoints != null) {
                // 轮廓点作为手势关键点传入内核
                int length = outArcPoints.length;
                float[] tempPoint = new float[length << 1];
                for (int j = 0; j < length; ++j) {
                    tempPoint[(j << 1)] = outArcPoints[j].x;
                    tempPoint[(j << 1) + 1] = outArcPoints[j].y;
                }
                handInterfaceJNI.setHandKeyPoints(i, tempPoint);
            }

            if (getRenderProxy().getCameraContext() != null) {
                // Each hand that reaches this point is reported to the camera context with its
                // mapped gesture code, including -1 for unmapped labels.
                getRenderProxy().getCameraContext().onRectChanged(handGesture, hand);
            }
        }

        // 发送给内核
        if (getRenderProxy().getKernel() != null) {
            // The shared object is sent once per frame, after all hands are filled.
            getRenderProxy().getKernel().setNativeData(handInterfaceJNI);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(38141);
    }
}
