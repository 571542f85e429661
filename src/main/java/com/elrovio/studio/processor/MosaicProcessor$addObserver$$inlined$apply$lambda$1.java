package com.elrovio.studio.processor;

import android.view.MotionEvent;

import com.elrovio.beautymain.data.MosaicLocalEntity;
import com.elrovio.studio.component.ObservableViewModel;
import com.elrovio.studio.layer.GestureLayer2;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 马赛克 画笔手势处理
 */
public final class MosaicProcessor$addObserver$$inlined$apply$lambda$1 implements GestureLayer2.GestureListener {

    private boolean hasScrollInViewPort;
    final ObservableViewModel viewModel;
    final MosaicProcessor processor;

    MosaicProcessor$addObserver$$inlined$apply$lambda$1(ObservableViewModel observableViewModel, MosaicProcessor mosaicProcessor) {
        this.viewModel = observableViewModel;
        this.processor = mosaicProcessor;
    }

    @Override
    public void onTouchStart(float event1X, float event1Y, @NotNull MotionEvent event2) {
        GestureLayer2.GestureListener.DefaultImpls.onTouchStart(this, event1X, event1Y, event2);
    }

    @Override
    public void onTouchEnd(float event1X, float event1Y, boolean isOutOrCancel, boolean isUp, @Nullable MotionEvent event2) {
        GestureLayer2.GestureListener.DefaultImpls.onTouchEnd(this, event1X, event1Y, isOutOrCancel, isUp, event2);
    }

    @Override
    public void onSingleFingerPreview(float viewPortX, float viewPortY, @NotNull MotionEvent motionEvent) {
        AnrTracer.begin(11462);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        GestureLayer2.GestureListener.DefaultImpls.onSingleFingerPreview(this, viewPortX, viewPortY, motionEvent);
        AnrTracer.end(11462);
    }

    @Override
    public void onSingleFingerScroll(float viewPortX, float viewPortY, @NotNull MotionEvent motionEvent) {
        AnrTracer.begin(11460);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        if (!MosaicProcessor.accessMagicPen(this.processor).CanUndo()) {
            MosaicLocalEntity mosaicLocalEntity = MosaicProcessor.accessMosaicEntity(this.processor);
            MtPenGLSurfaceView.MosaicType mosaicType = mosaicLocalEntity != null ? mosaicLocalEntity.getMosaicType() : null;
            // 无可撤销时, 类型 7 的马赛克不响应手势
            if ((mosaicType != null ? mosaicType.type : 0) == 7) {
                AnrTracer.end(11460);
                return;
            }
        }
        if (this.viewModel.getMosaicLayer().scrollInViewPort(viewPortX, viewPortY)) {
            this.hasScrollInViewPort = true;
        }
        MosaicProcessor.accessTouchPoint(this.processor)[0] = viewPortX;
        MosaicProcessor.accessTouchPoint(this.processor)[1] = viewPortY;
        this.viewModel.getMosaicLayer().updatePoint(MosaicProcessor.accessTouchPoint(this.processor));
        final float fX = MosaicProcessor.accessTouchPoint(this.processor)[0] / this.processor.getSrcFBOEntity().width;
        final float fY = MosaicProcessor.accessTouchPoint(this.processor)[1] / this.processor.getSrcFBOEntity().height;
        this.processor.queueAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AnrTracer.begin(777);
                invokeInternal();
                Unit result = Unit.INSTANCE;
                AnrTracer.end(777);
                return result;
            }

            public final void invokeInternal() {
                AnrTracer.begin(778);
                MosaicProcessor.accessMagicPen(MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.processor).OnFingerMove(fX, fY, true);
                AnrTracer.end(778);
            }
        });
        BaseEffectProcessor.requestRenderDefault(this.processor, false, null, 3, null);
        AnrTracer.end(11460);
    }

    @Override
    public void onStartSingleFingerScroll(float viewPortX, float viewPortY, @NotNull MotionEvent motionEvent) {
        AnrTracer.begin(11459);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        if (!MosaicProcessor.accessMagicPen(this.processor).CanUndo()) {
            MosaicLocalEntity mosaicLocalEntity = MosaicProcessor.accessMosaicEntity(this.processor);
            MtPenGLSurfaceView.MosaicType mosaicType = mosaicLocalEntity != null ? mosaicLocalEntity.getMosaicType() : null;
            // 无可撤销时, 类型 7 的马赛克不响应手势
            if ((mosaicType != null ? mosaicType.type : 0) == 7) {
                AnrTracer.end(11459);
                return;
            }
        }
        this.hasScrollInViewPort = this.viewModel.getMosaicLayer().scrollInViewPort(viewPortX, viewPortY);
        MosaicProcessor.accessTouchPoint(this.processor)[0] = viewPortX;
        MosaicProcessor.accessTouchPoint(this.processor)[1] = viewPortY;
        this.viewModel.getMosaicLayer().updatePoint(MosaicProcessor.accessTouchPoint(this.processor));
        final float fX = MosaicProcessor.accessTouchPoint(this.processor)[0] / this.processor.getSrcFBOEntity().width;
        final float fY = MosaicProcessor.accessTouchPoint(this.processor)[1] / this.processor.getSrcFBOEntity().height;
        this.processor.queueAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AnrTracer.begin(4895);
                invokeInternal();
                Unit result = Unit.INSTANCE;
                AnrTracer.end(4895);
                return result;
            }

            public final void invokeInternal() {
                AnrTracer.begin(4896);
                MosaicProcessor.accessMagicPen(MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.processor).SetMosaicPenSize(MosaicProcessor.accessPenSize(MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.processor) / (MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.viewModel.getMosaicLayer().getBaseScale() * MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.viewModel.getMosaicLayer().getViewTransform().getScale()), true);
                MosaicProcessor.accessMagicPen(MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.processor).OnFingerDown(fX, fY, true);
                AnrTracer.end(4896);
            }
        });
        BaseEffectProcessor.requestRenderDefault(this.processor, false, null, 3, null);
        AnrTracer.end(11459);
    }

    @Override
    public void onSingleFingerCancel(float viewPortX, float viewPortY, @NotNull MotionEvent motionEvent) {
        AnrTracer.begin(11463);
        Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
        GestureLayer2.GestureListener.DefaultImpls.onSingleFingerCancel(this, viewPortX, viewPortY, motionEvent);
        AnrTracer.end(11463);
    }

    @Override
    public void onStopSingleFinger(float viewPortX, float viewPortY, boolean isStartScroll, boolean isMajorFingerUp, @Nullable MotionEvent motionEvent) {
        AnrTracer.begin(11461);
        if (!MosaicProcessor.accessMagicPen(this.processor).CanUndo()) {
            MosaicLocalEntity mosaicLocalEntity = MosaicProcessor.accessMosaicEntity(this.processor);
            MtPenGLSurfaceView.MosaicType mosaicType = mosaicLocalEntity != null ? mosaicLocalEntity.getMosaicType() : null;
            // 无可撤销时, 类型 7 的马赛克不响应手势
            if ((mosaicType != null ? mosaicType.type : 0) == 7) {
                AnrTracer.end(11461);
                return;
            }
        }
        if (!this.hasScrollInViewPort) {
            AnrTracer.end(11461);
            return;
        }
        if (isStartScroll) {
            MosaicProcessor.accessTouchPoint(this.processor)[0] = viewPortX;
            MosaicProcessor.accessTouchPoint(this.processor)[1] = viewPortY;
            this.viewModel.getMosaicLayer().updatePoint(MosaicProcessor.accessTouchPoint(this.processor));
            final float fX = MosaicProcessor.accessTouchPoint(this.processor)[0] / this.processor.getSrcFBOEntity().width;
            final float fY = MosaicProcessor.accessTouchPoint(this.processor)[1] / this.processor.getSrcFBOEntity().height;
            this.processor.getMosaicEntityStack().push(MosaicProcessor.accessMosaicEntity(this.processor));
            this.processor.queueAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AnrTracer.begin(6885);
                    invokeInternal();
                    Unit result = Unit.INSTANCE;
                    AnrTracer.end(6885);
                    return result;
                }

                public final void invokeInternal() {
                    AnrTracer.begin(6886);
                    MosaicProcessor.accessMagicPen(MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.processor).OnFingerUp(fX, fY, true);
                    MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.processor.getHistoryRecorder().record(MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.processor.getRecordKey(), MosaicProcessor$addObserver$$inlined$apply$lambda$1.this.processor.getRecordValue());
                    AnrTracer.end(6886);
                }
            });
            BaseEffectProcessor.requestRenderDefault(this.processor, false, null, 3, null);
        }
        AnrTracer.end(11461);
    }
}
