package com.elrovio.studio.processor;

import androidx.annotation.CallSuper;

import com.elrovio.camera.detect.BodyDetector;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.GlFrame;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.detect.ModelHolder;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.detect.ShoulderTracker;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.detect.YuvFrame;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.EglProvider;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.editengine.LifecycleListener;
import com.elrovio.studio.EffectTarget;
import com.elrovio.studio.FaceRender;
import com.elrovio.studio.FboPool;
import com.elrovio.studio.shader.QuadRenderer;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.List;

public class BaseEffectProcessor implements LifecycleListener {
    public static final DoubleBufferHelper Companion;
    private volatile boolean hasRelease = true;
    @NotNull
    private QuadRenderer textureCopyProgram = new QuadRenderer();
    @NotNull
    public RenderTarget srcFBOEntity;
    @NotNull
    public RenderTarget disFBOEntity;
    @Nullable
    private EglProvider eglProvider;
    @NotNull
    public EffectTarget imageData;
    @NotNull
    public FboPool fboPool;
    @NotNull
    public FaceRender detectData;
    private boolean requestRender;
    private boolean active;
    private final HistoryRecorder history = new HistoryRecorder();

    static {
        AnrTracer.begin(12744);
        Companion = new DoubleBufferHelper(null);
        AnrTracer.end(12744);
    }

    // Default-argument bridge: set bits in mask mark the arguments left out by the caller.
    public static void renderToDisplayDefault(BaseEffectProcessor processor, RenderTarget disFBO, int mask, Object marker) {
        AnrTracer.begin(12740);
        if (marker == null) {
            if ((mask & 1) != 0) {
                RenderTarget disFBOEntity = processor.disFBOEntity;
                disFBO = disFBOEntity;
                if (disFBOEntity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("disFBOEntity");
                    disFBO = disFBOEntity;
                }
            }
            processor.renderToDisplay(disFBO);
            AnrTracer.end(12740);
            return;
        }
        UnsupportedOperationException exception = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: render");
        AnrTracer.end(12740);
        throw exception;
    }

    public static void renderToFBODefault(BaseEffectProcessor processor, RenderTarget oriFBOEntity, RenderTarget disFBOEntity, RenderProxy renderProxy, boolean needInitial, Function0 initialCallBack, int mask, Object marker) {
        AnrTracer.begin(12743);
        if (marker == null) {
            if ((mask & 8) != 0) {
                needInitial = false;
            }
            if ((mask & 16) != 0) {
                initialCallBack = null;
            }
            processor.renderToFBO(oriFBOEntity, disFBOEntity, renderProxy, needInitial, initialCallBack);
            AnrTracer.end(12743);
            return;
        }
        UnsupportedOperationException exception = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: renderToFBO");
        AnrTracer.end(12743);
        throw exception;
    }

    public static void renderProxiesToFBODefault(BaseEffectProcessor processor, RenderTarget oriFBOEntity, RenderTarget disFBOEntity, List renderProxies, boolean needInitial, RegionState regionData, FrameCache effectFrameData, FaceRender detectData, Function0 initialCallBack, int mask, Object marker) {
        AnrTracer.begin(12743);
        if (marker == null) {
            if ((mask & 8) != 0) {
                needInitial = false;
            }
            if ((mask & 16) != 0) {
                EffectTarget imageData = processor.imageData;
                if (imageData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageData");
                }
                regionData = imageData.getRegionData();
            }
            if ((mask & 32) != 0) {
                EffectTarget imageData = processor.imageData;
                if (imageData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageData");
                }
                effectFrameData = imageData.getEffectFrameData();
            }
            if ((mask & 64) != 0) {
                detectData = processor.detectData;
                if (detectData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detectData");
                }
            }
            if ((mask & 128) != 0) {
                initialCallBack = null;
            }
            processor.renderProxiesToFBO(oriFBOEntity, disFBOEntity, renderProxies, needInitial, regionData, effectFrameData, detectData, initialCallBack);
            AnrTracer.end(12743);
            return;
        }
        UnsupportedOperationException exception = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: renderToFBO");
        AnrTracer.end(12743);
        throw exception;
    }

    public static void requestRenderDefault(BaseEffectProcessor processor, boolean force, Function0 action, int mask, Object marker) {
        AnrTracer.begin(12738);
        if (marker == null) {
            if ((mask & 1) != 0) {
                force = true;
            }
            if ((mask & 2) != 0) {
                action = null;
            }
            processor.requestRender(force, action);
            AnrTracer.end(12738);
            return;
        }
        UnsupportedOperationException exception = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestRender");
        AnrTracer.end(12738);
        throw exception;
    }

    public final void setDetectData(@NotNull FaceRender faceRender) {
        AnrTracer.begin(12727);
        Intrinsics.checkParameterIsNotNull(faceRender, "<set-?>");
        this.detectData = faceRender;
        AnrTracer.end(12727);
    }

    public final void setDisFBOEntity(@NotNull RenderTarget disFBOEntity) {
        AnrTracer.begin(12719);
        Intrinsics.checkParameterIsNotNull(disFBOEntity, "<set-?>");
        this.disFBOEntity = disFBOEntity;
        AnrTracer.end(12719);
    }

    public final void setEglProvider(@Nullable EglProvider eglProvider) {
        AnrTracer.begin(12721);
        this.eglProvider = eglProvider;
        AnrTracer.end(12721);
    }

    public final void setFboPool(@NotNull FboPool fboPool) {
        AnrTracer.begin(12725);
        Intrinsics.checkParameterIsNotNull(fboPool, "<set-?>");
        this.fboPool = fboPool;
        AnrTracer.end(12725);
    }

    public final void setHasRelease(boolean hasRelease) {
        AnrTracer.begin(12731);
        this.hasRelease = hasRelease;
        AnrTracer.end(12731);
    }

    public final void setImageData(@NotNull EffectTarget effectTarget) {
        AnrTracer.begin(12723);
        Intrinsics.checkParameterIsNotNull(effectTarget, "<set-?>");
        this.imageData = effectTarget;
        AnrTracer.end(12723);
    }

    public final void setRequestRender(boolean requestRender) {
        AnrTracer.begin(12729);
        this.requestRender = requestRender;
        AnrTracer.end(12729);
    }

    public final void setSrcFBOEntity(@NotNull RenderTarget renderTarget) {
        AnrTracer.begin(12717);
        Intrinsics.checkParameterIsNotNull(renderTarget, "<set-?>");
        this.srcFBOEntity = renderTarget;
        AnrTracer.end(12717);
    }

    public final void setTextureCopyProgram(@NotNull QuadRenderer quadRenderer) {
        AnrTracer.begin(12733);
        Intrinsics.checkParameterIsNotNull(quadRenderer, "<set-?>");
        this.textureCopyProgram = quadRenderer;
        AnrTracer.end(12733);
    }

    @Override // com.elrovio.editengine.LifecycleListener
    @CallSuper
    public void onGlResourceInit() {
        AnrTracer.begin(12734);
        this.hasRelease = false;
        this.textureCopyProgram.init();
        AnrTracer.end(12734);
    }

    @Override // com.elrovio.editengine.LifecycleListener
    @CallSuper
    public void onGlResourceRelease() {
        AnrTracer.begin(12735);
        this.hasRelease = true;
        this.textureCopyProgram.release();
        FboPool fboPool = this.fboPool;
        if (fboPool == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fboPool");
        }
        RenderTarget renderTarget = this.srcFBOEntity;
        if (renderTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srcFBOEntity");
        }
        fboPool.recycle(renderTarget);
        AnrTracer.end(12735);
    }

    @NotNull
    public final FaceRender getDetectData() {
        AnrTracer.begin(12726);
        FaceRender faceRender = this.detectData;
        if (faceRender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detectData");
        }
        AnrTracer.end(12726);
        return faceRender;
    }

    @NotNull
    public final RenderTarget getDisFBOEntity() {
        AnrTracer.begin(12718);
        RenderTarget renderTarget = this.disFBOEntity;
        if (renderTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disFBOEntity");
        }
        AnrTracer.end(12718);
        return renderTarget;
    }

    @Nullable
    public final EglProvider getEglProvider() {
        AnrTracer.begin(12720);
        EglProvider eglProvider = this.eglProvider;
        AnrTracer.end(12720);
        return eglProvider;
    }

    @NotNull
    public final FboPool getFboPool() {
        AnrTracer.begin(12724);
        FboPool fboPool = this.fboPool;
        if (fboPool == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fboPool");
        }
        AnrTracer.end(12724);
        return fboPool;
    }

    public final boolean getHasRelease() {
        AnrTracer.begin(12730);
        boolean released = this.hasRelease;
        AnrTracer.end(12730);
        return released;
    }

    @NotNull
    public final EffectTarget getImageData() {
        AnrTracer.begin(12722);
        EffectTarget effectTarget = this.imageData;
        if (effectTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageData");
        }
        AnrTracer.end(12722);
        return effectTarget;
    }

    @NotNull
    public final RenderTarget getSrcFBOEntity() {
        AnrTracer.begin(12716);
        RenderTarget renderTarget = this.srcFBOEntity;
        if (renderTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srcFBOEntity");
        }
        AnrTracer.end(12716);
        return renderTarget;
    }

    @NotNull
    public final QuadRenderer getTextureCopyProgram() {
        AnrTracer.begin(12732);
        QuadRenderer quadRenderer = this.textureCopyProgram;
        AnrTracer.end(12732);
        return quadRenderer;
    }

    public final boolean isRequestRender() {
        AnrTracer.begin(12728);
        boolean pending = this.requestRender;
        AnrTracer.end(12728);
        return pending;
    }

    public final void runOnGlThread(@NotNull Function0<Unit> action) {
        AnrTracer.begin(12736);
        Intrinsics.checkParameterIsNotNull(action, "action");
        EglProvider eglProvider = this.eglProvider;
        if (eglProvider != null) {
            eglProvider.queueEvent(new InvokeRunnable(action));
        }
        AnrTracer.end(12736);
    }

    /**
     * Runs action on the GL thread ahead of the next render (a pen's touch, its undo).
     */
    public final void queueAction(@NotNull Function0<Unit> action) {
        runOnGlThread(action);
    }

    /**
     * Whether the processor's effect is held back from the display (its panel shows the picture
     * as it was).
     */
    public boolean isActive() {
        return active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The processor's engine starts on the GL thread (onPause) and stops there (onResume), for
     * processors whose engine holds the picture.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * The steps the processor's panel made, each under the processor's key with what it recorded.
     */
    @NotNull
    public final HistoryRecorder getHistoryRecorder() {
        return history;
    }

    @NotNull
    public String getRecordKey() {
        return getClass().getSimpleName();
    }

    @NotNull
    public String getRecordValue() {
        return String.valueOf(history.size() + 1);
    }

    public void copyToSrcFBO(@NotNull RenderTarget fboEntity) {
        AnrTracer.begin(12741);
        Intrinsics.checkParameterIsNotNull(fboEntity, "fboEntity");
        QuadRenderer quadRenderer = this.textureCopyProgram;
        RenderTarget renderTarget = this.srcFBOEntity;
        if (renderTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srcFBOEntity");
        }
        quadRenderer.copy(fboEntity, renderTarget);
        AnrTracer.end(12741);
    }

    public void renderToDisplay(@NotNull RenderTarget disFBO) {
        AnrTracer.begin(12739);
        Intrinsics.checkParameterIsNotNull(disFBO, "disFBO");
        AnrTracer.end(12739);
    }

    public final void renderToFBO(@NotNull RenderTarget oriFBOEntity, @NotNull RenderTarget disFBOEntity, @NotNull RenderProxy renderProxy, boolean needInitial, @Nullable Function0<Unit> initialCallBack) {
        AnrTracer.begin(12742);
        Intrinsics.checkParameterIsNotNull(oriFBOEntity, "oriFBOEntity");
        Intrinsics.checkParameterIsNotNull(disFBOEntity, "disFBOEntity");
        Intrinsics.checkParameterIsNotNull(renderProxy, "renderProxy");
        renderProxiesToFBODefault(this, oriFBOEntity, disFBOEntity, kotlin.collections.CollectionsKt.listOf(new RenderProxy[]{renderProxy}), needInitial, null, null, null, initialCallBack, 112, null);
        AnrTracer.end(12742);
    }

    public final void renderProxiesToFBO(@NotNull RenderTarget oriFBOEntity, @NotNull RenderTarget disFBOEntity, @NotNull List<? extends RenderProxy> renderProxies, boolean needInitial, @Nullable RegionState regionData, @Nullable FrameCache effectFrameData, @Nullable FaceRender detectData, @Nullable Function0<Unit> initialCallBack) {
        AnrTracer.begin(12743);
        Intrinsics.checkParameterIsNotNull(oriFBOEntity, "oriFBOEntity");
        Intrinsics.checkParameterIsNotNull(disFBOEntity, "disFBOEntity");
        Intrinsics.checkParameterIsNotNull(renderProxies, "renderProxies");
        if (needInitial) {
            Iterator<? extends RenderProxy> it = renderProxies.iterator();
            while (it.hasNext()) {
                ((RenderProxy) it.next()).init();
            }
            if (initialCallBack != null) {
                initialCallBack.invoke();
            }
        }
        List<? extends RenderProxy> list = renderProxies;
        for (RenderProxy renderProxy : list) {
            renderProxy.putData(regionData, RegionState.class);
            if (detectData != null) {
                renderProxy.putData(detectData.getFaceDataBox(), FaceDataHolder.class);
                renderProxy.putData(detectData.getSkinMaskData(), LuminanceFrame.class);
                renderProxy.putData(detectData.getHairMaskData(), YuvFrame.class);
                renderProxy.putData(detectData.getBodyMaskData(), TextureHolder.class);
                renderProxy.putData(detectData.getBodyPoseData(), BodyDetector.class);
                renderProxy.putData(detectData.getShoulderData(), ShoulderTracker.class);
                renderProxy.putData(detectData.getDl3dDetectData(), ModelHolder.class);
                renderProxy.putData(detectData.getSkyMaskData(), GlFrame.class);
            }
            if (effectFrameData != null) {
                renderProxy.updateFaceState(effectFrameData);
            }
        }
        RenderTarget[] doubleBuffer = new RenderTarget[2];
        FboPool fboPool = this.fboPool;
        if (fboPool == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fboPool");
        }
        doubleBuffer[0] = FboPool.obtainDefault(fboPool, oriFBOEntity.width, oriFBOEntity.height, null, 4, null);
        FboPool fboPool2 = this.fboPool;
        if (fboPool2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fboPool");
        }
        doubleBuffer[1] = FboPool.obtainDefault(fboPool2, oriFBOEntity.width, oriFBOEntity.height, null, 4, null);
        this.textureCopyProgram.copy(oriFBOEntity, doubleBuffer[0]);
        RenderTarget output = Companion.mergeBuffers(doubleBuffer, renderProxies);
        if (needInitial) {
            Iterator<? extends RenderProxy> it2 = renderProxies.iterator();
            while (it2.hasNext()) {
                ((RenderProxy) it2.next()).release();
            }
        }
        this.textureCopyProgram.copy(output, disFBOEntity);
        FboPool fboPool3 = this.fboPool;
        if (fboPool3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fboPool");
        }
        fboPool3.recycle(doubleBuffer[0]);
        FboPool fboPool4 = this.fboPool;
        if (fboPool4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fboPool");
        }
        fboPool4.recycle(doubleBuffer[1]);
        AnrTracer.end(12743);
    }

    public final void requestRender() {
        requestRender(true, null);
    }

    public final void requestRender(boolean force, @Nullable Function0<Unit> action) {
        AnrTracer.begin(12737);
        if (force || !this.requestRender) {
            this.requestRender = true;
            runOnGlThread(new RequestRenderAction(this, action));
        }
        AnrTracer.end(12737);
    }

    public static final class RequestRenderAction extends Lambda<Unit> implements Function0<Unit> {
        final Function0<Unit> $action;
        final BaseEffectProcessor this$0;
        
        RequestRenderAction(BaseEffectProcessor processor, Function0 action) {
            super(0);
            this.this$0 = processor;
            this.$action = action;
        }
        
        @Override
        public Unit invoke() {
            AnrTracer.begin(33358);
            invoke_2();
            Unit value = Unit.INSTANCE;
            AnrTracer.end(33358);
            return value;
        }
        
        public final void invoke_2() {
            AnrTracer.begin(33359);
            BaseEffectProcessor processor = this.this$0;
            processor.renderToDisplay(processor.getDisFBOEntity());
            Function0<Unit> actionToRun = this.$action;
            if (actionToRun != null) {
                actionToRun.invoke();
            }
            this.this$0.setRequestRender(false);
            AnrTracer.end(33359);
        }
    }

    public static final class DoubleBufferHelper {
        private DoubleBufferHelper() {
        }
        
        public DoubleBufferHelper(DefaultConstructorMarker marker) {
            this();
        }
        
        @NotNull
        public final RenderTarget mergeBuffers(@NotNull RenderTarget[] doubleBuffer, @NotNull List<? extends RenderProxy> list) {
            AnrTracer.begin(37928);
            Intrinsics.checkParameterIsNotNull(doubleBuffer, "doubleBuffer");
            Intrinsics.checkParameterIsNotNull(list, "renderProxies");
            int n = 0;
            // Ping-pong between the two buffers: when a proxy's output is not the current
            // input texture, the result now lives in the other buffer.
            for (Object next : list) {
                RenderProxy renderProxy = (RenderProxy)next;
                if (renderProxy.renderToTexture2(doubleBuffer[n].framebufferId, doubleBuffer[1 - n].framebufferId, doubleBuffer[n].textureId, doubleBuffer[1 - n].textureId, doubleBuffer[0].width, doubleBuffer[0].height, true) != doubleBuffer[n].textureId) {
                    n = 1 - n;
                }
            }
            RenderTarget output = doubleBuffer[n];
            AnrTracer.end(37928);
            return output;
        }
    }
}
