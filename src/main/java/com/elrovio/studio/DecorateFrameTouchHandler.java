/*
 * Turns a touch drag into step-by-step scale and rotation values around a decorate frame's center.
 * On each touch event the center of the frame rect is mapped through the focus layer's draw
 * matrix, if there is one, and then through the canvas and container matrices. The result is then
 * compared with the touch point. onTouchDown records the touch and its distance from that center.
 * Each onTouchMove measures against those values, reports the change through scaleAction and then
 * replaces them, so every report covers only the step since the previous event. onTouchDown has to
 * run before the first move, or the first step is measured from stale or zero values.
 */
package com.elrovio.studio;

import android.graphics.Matrix;

import com.elrovio.studio.bean.FocusLayerInfo;
import com.renvozo.library.appcia.trace.MethodTracer;

import kotlin.Unit;

public final class DecorateFrameTouchHandler extends com.elrovio.studio.IconFontItem {
    @org.jetbrains.annotations.Nullable
    private kotlin.jvm.functions.Function4<? super Float, ? super Float, ? super Float, ? super Float, Unit> scaleAction;
    /**
     * The previous touch point, used as the starting arm of the angle measured on the next move.
     */
    private float startXInContainer;
    private float startYInContainer;
    /**
     * Scratch buffer reused on every event; by the end of each event it holds the center mapped
     * all the way through the container matrix.
     */
    private final float[] centerPointFInContainer;
    /**
     * Distance from the mapped center to the previous touch; it is the denominator of the next
     * scale factor.
     */
    private float lastMoveDistanceInContainer;
    /**
     * The center after only the focus layer's draw matrix, copied out before the canvas and
     * container mappings; it is the pivot passed to scaleAction.
     */
    private final float[] centerPointFInCanvas;
    @org.jetbrains.annotations.NotNull
    private final com.elrovio.studio.text.DecorateFrame decorateFrame;

    public DecorateFrameTouchHandler(@org.jetbrains.annotations.NotNull com.elrovio.studio.text.DecorateFrame decorateFrame, int type, @org.jetbrains.annotations.NotNull String iconFontString) {
        super(type, iconFontString, null, 4, null);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(decorateFrame, "decorateFrame");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(iconFontString, "iconFontString");
        this.decorateFrame = decorateFrame;
        this.centerPointFInContainer = new float[2];
        this.centerPointFInCanvas = new float[2];
    }

    @Override
    public void onTouchDown(float touchX, float touchY) {
        MethodTracer.enter(14652);
        float[] cpFInC = this.centerPointFInContainer;
        cpFInC[0] = this.decorateFrame.getFrameRect().centerX();
        cpFInC[1] = this.decorateFrame.getFrameRect().centerY();
        FocusLayerInfo f = this.decorateFrame.getFocusLayerInfo();
        // Any link of this chain may be null; the layer mapping is then skipped, and the canvas
        // and container mappings below still apply.
        if (f != null) {
            MatrixBox cfMatrixBox = f.getDrawMatrixBox();
            if (cfMatrixBox != null) {
                Matrix cfMatrix = cfMatrixBox.getMatrix();
                if (cfMatrix != null) {
                    cfMatrix.mapPoints(cpFInC);
                }
            }
        }
        // The copy must happen here, because the two mapPoints calls below overwrite cpFInC in
        // place.
        float[] cpFInCav = this.centerPointFInCanvas;
        cpFInCav[0] = cpFInC[0];
        cpFInCav[1] = cpFInC[1];
        // The canvas matrix is applied first and the container matrix second; swapping them would
        // give a different point whenever both matrices transform.
        this.decorateFrame.getCanvasContainer().getCanvasMatrixBox().getMatrix().mapPoints(cpFInC);
        this.decorateFrame.getCanvasContainer().getContainerMatrixBox().getMatrix().mapPoints(cpFInC);
        this.startXInContainer = touchX;
        this.startYInContainer = touchY;
        // Baseline distance, so the first move's scale factor is relative to where the touch
        // began.
        this.lastMoveDistanceInContainer = com.elrovio.util.common.GeometryUtils.floatDistance(cpFInC[0], cpFInC[1], touchX, touchY);
        MethodTracer.exit(14652);
    }

    @Override
    public void onTouchMove(float touchX, float touchY) {
        MethodTracer.enter(14653);
        // The center is recomputed on every move, so any change to the frame or its matrices since
        // the last event is picked up.
        float[] cpFInC = this.centerPointFInContainer;
        cpFInC[0] = this.decorateFrame.getFrameRect().centerX();
        cpFInC[1] = this.decorateFrame.getFrameRect().centerY();
        FocusLayerInfo f = this.decorateFrame.getFocusLayerInfo();
        if (f != null) {
            MatrixBox cfMatrixBox = f.getDrawMatrixBox();
            if (cfMatrixBox != null) {
                Matrix cfMatrix = cfMatrixBox.getMatrix();
                if (cfMatrix != null) {
                    cfMatrix.mapPoints(cpFInC);
                }
            }
        }
        float[] cpFInCav = this.centerPointFInCanvas;
        cpFInCav[0] = cpFInC[0];
        cpFInCav[1] = cpFInC[1];
        this.decorateFrame.getCanvasContainer().getCanvasMatrixBox().getMatrix().mapPoints(cpFInC);
        this.decorateFrame.getCanvasContainer().getContainerMatrixBox().getMatrix().mapPoints(cpFInC);
        float cur_distance = com.elrovio.util.common.GeometryUtils.floatDistance(cpFInC[0], cpFInC[1], touchX, touchY);
        // The ratio of distances gives the step. A previous distance of 100 and a current one of
        // 150 give 1.5, and a following move at 120 gives 0.8. A zero baseline, from a previous
        // touch lying exactly on the center, yields 1 instead of a division by zero.
        float scaleFactor = this.lastMoveDistanceInContainer == 0.0f ? 1.0f : cur_distance / this.lastMoveDistanceInContainer;
        // The angle comes from the previous touch, the current touch and the center. Because the
        // previous touch is replaced below, this is the rotation since the last event, not since
        // touch down.
        float startAngle = com.elrovio.util.common.GeometryUtils.computeAngle(this.startXInContainer, this.startYInContainer, touchX, touchY, cpFInC[0], cpFInC[1]);
        kotlin.jvm.functions.Function4<? super Float, ? super Float, ? super Float, ? super Float, Unit> action = this.scaleAction;
        if (action != null) {
            Unit result = action.invoke(scaleFactor, startAngle, this.centerPointFInCanvas[0], this.centerPointFInCanvas[1]);
        }
        // The baselines advance only after the callback, so the next move is measured from this
        // one.
        this.startXInContainer = touchX;
        this.startYInContainer = touchY;
        this.lastMoveDistanceInContainer = cur_distance;
        MethodTracer.exit(14653);
    }

    @org.jetbrains.annotations.NotNull
    public final com.elrovio.studio.text.DecorateFrame getDecorateFrame() {
        MethodTracer.enter(14654);
        com.elrovio.studio.text.DecorateFrame decorateFrame = this.decorateFrame;
        MethodTracer.exit(14654);
        return decorateFrame;
    }

    @org.jetbrains.annotations.Nullable
    public final kotlin.jvm.functions.Function4<Float, Float, Float, Float, Unit> getScaleAction() {
        MethodTracer.enter(14650);
        kotlin.jvm.functions.Function4 action = this.scaleAction;
        MethodTracer.exit(14650);
        return action;
    }

    /**
     * onTouchMove reads this field on every move, so a new value, or null, takes effect on the
     * next event.
     */
    public final void setScaleAction(@org.jetbrains.annotations.Nullable kotlin.jvm.functions.Function4<? super Float, ? super Float, ? super Float, ? super Float, Unit> scaleAction) {
        MethodTracer.enter(14651);
        this.scaleAction = scaleAction;
        MethodTracer.exit(14651);
    }
}
