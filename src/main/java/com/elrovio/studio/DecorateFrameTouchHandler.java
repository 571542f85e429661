package com.elrovio.studio;

import android.graphics.Matrix;

import com.elrovio.studio.bean.FocusLayerInfo;
import com.renvozo.library.appcia.trace.MethodTracer;

import kotlin.Unit;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\u0014\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010&\u001a\u00020\"\u0012\u0006\u0010(\u001a\u00020'\u0012\u0006\u0010*\u001a\u00020)\u00a2\u0006\u0004\b+\u0010,J\u001f\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\b\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\b\u0010\u0007R~\u0010\u0016\u001a^\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\f\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\r\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\u000e\u0012\u0013\u0012\u00110\u0002\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u0005\u0018\u00010\t8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u0016\u0010\u0018\u001a\u00020\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0017R\u0016\u0010\u001b\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u001aR\u0016\u0010\u001d\u001a\u00020\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u0017R\u0016\u0010\u001f\u001a\u00020\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001e\u0010\u0017R\u0016\u0010!\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b \u0010\u001aR\u0019\u0010&\u001a\u00020\"8\u0006@\u0006\u00a2\u0006\f\n\u0004\b#\u0010$\u001a\u0004\b \u0010%\u00a8\u0006-", d2 = {"Lcom/elrovio/studio/n;", "Lcom/elrovio/studio/x;", "", "touchX", "touchY", "Lcotlin/t1;", "c", "(FF)V", "d", "Lcotlin/Function4;", "Lcotlin/k0;", "name", "scaleFactor", "angle", "centerX", "centerY", "q", "Lcotlin/jvm/u/r;", "u", "()Lcotlin/jvm/u/r;", "v", "(Lcotlin/jvm/u/r;)V", "scaleAction", "F", "lastMoveDistanceInContainer", "", "[F", "centerPointFInCanvas", "s", "startYInContainer", "r", "startXInContainer", "t", "centerPointFInContainer", "Lcom/elrovio/studio/text/b;", "w", "Lcom/elrovio/studio/text/b;", "()Lcom/elrovio/studio/text/b;", "decorateFrame", "", "type", "", "iconFontString", "<init>", "(Lcom/elrovio/studio/text/b;ILjava/lang/String;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class DecorateFrameTouchHandler extends com.elrovio.studio.IconFontItem {
    @org.jetbrains.annotations.Nullable
    private kotlin.jvm.functions.Function4<? super Float, ? super Float, ? super Float, ? super Float, Unit> scaleAction;
    private float startXInContainer;
    private float startYInContainer;
    private final float[] centerPointFInContainer;
    private float lastMoveDistanceInContainer;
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
        this.startXInContainer = touchX;
        this.startYInContainer = touchY;
        this.lastMoveDistanceInContainer = com.elrovio.util.common.GeometryUtils.floatDistance(cpFInC[0], cpFInC[1], touchX, touchY);
        MethodTracer.exit(14652);
    }

    @Override
    public void onTouchMove(float touchX, float touchY) {
        MethodTracer.enter(14653);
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
        float scaleFactor = this.lastMoveDistanceInContainer == 0.0f ? 1.0f : cur_distance / this.lastMoveDistanceInContainer;
        float startAngle = com.elrovio.util.common.GeometryUtils.computeAngle(this.startXInContainer, this.startYInContainer, touchX, touchY, cpFInC[0], cpFInC[1]);
        kotlin.jvm.functions.Function4<? super Float, ? super Float, ? super Float, ? super Float, Unit> action = this.scaleAction;
        if (action != null) {
            Unit result = action.invoke(scaleFactor, startAngle, this.centerPointFInCanvas[0], this.centerPointFInCanvas[1]);
        }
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

    public final void setScaleAction(@org.jetbrains.annotations.Nullable kotlin.jvm.functions.Function4<? super Float, ? super Float, ? super Float, ? super Float, Unit> scaleAction) {
        MethodTracer.enter(14651);
        this.scaleAction = scaleAction;
        MethodTracer.exit(14651);
    }
}
