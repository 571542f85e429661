package com.elrovio.studio.processor;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 多人脸 效果处理器基类
 */
public abstract class MultiFaceEffectProcessor<R extends RenderProxy> extends RenderProxyEffect<R> {

    @Nullable
    private RenderTarget multiFaceMidFBOEntity;

    private int selectFaceIndex;

    public MultiFaceEffectProcessor(@NotNull R renderProxy) {
        super(renderProxy);
        Intrinsics.checkParameterIsNotNull(renderProxy, "renderProxy");
    }

    public static void prepareMultiFaceMidFBODefault(MultiFaceEffectProcessor multiFaceEffectProcessor, RenderTarget srcFBO, RenderTarget disFBO, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                srcFBO = multiFaceEffectProcessor.getSrcFBOEntity();
            }
            if ((i & 2) != 0) {
                disFBO = multiFaceEffectProcessor.multiFaceMidFBOEntity;
            }
            multiFaceEffectProcessor.prepareMultiFaceMidFBO(srcFBO, disFBO);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: prepareMultiFaceMidFBO");
    }

    public abstract void applyFaceEffect(@NotNull R renderProxy, int faceIndex, @NotNull RenderTarget lastEffectFBOEntity);

    @Nullable
    public final RenderTarget getMultiFaceMidFBOEntity() {
        return this.multiFaceMidFBOEntity;
    }

    public final int getSelectFaceIndex() {
        return this.selectFaceIndex;
    }

    public final void prepareMultiFaceMidFBO(@NotNull RenderTarget srcFBO, @Nullable RenderTarget disFBO) {
        Intrinsics.checkParameterIsNotNull(srcFBO, "srcFBO");
        if (disFBO == null) {
            return;
        }
        getRenderProxy().putData(getImageData().getRegionData(), RegionState.class);
        getRenderProxy().putData(getDetectData().getFaceDataBox(), FaceDataHolder.class);
        RenderTarget[] fboEntities = {getFboPool().obtain(getImageData().getWidth(), getImageData().getHeight(), "MultiFace first"), getFboPool().obtain(getImageData().getWidth(), getImageData().getHeight(), "MultiFace second")};
        getTextureCopyProgram().copy(srcFBO, fboEntities[0]);
        int currentFaceIndex = getDetectData().getFaceDataBox().getCurrentFaceIndex();
        int faceCount = getDetectData().getFaceDataBox().getFaceCount();
        int i = 0;
        // 依次为除当前人脸外的每张人脸叠加效果, 两个 FBO 交替作为输入和输出
        for (int i2 = 0; i2 < faceCount; i2++) {
            if (currentFaceIndex != i2) {
                getDetectData().getFaceDataBox().setCurrentFaceIndex(i2);
                applyFaceEffect(getRenderProxy(), i2, new RenderTarget(fboEntities[i].textureId, fboEntities[i].framebufferId, srcFBO.width, srcFBO.height));
                getRenderProxy().updateFaceState(getImageData().getEffectFrameData());
                if (getRenderProxy().renderToTexture2(fboEntities[i].framebufferId, fboEntities[1 - i].framebufferId, fboEntities[i].textureId, fboEntities[1 - i].textureId, getImageData().getWidth(), getImageData().getHeight(), true) != fboEntities[i].textureId) {
                    i = 1 - i;
                }
            }
        }
        getDetectData().getFaceDataBox().setCurrentFaceIndex(currentFaceIndex);
        getTextureCopyProgram().copy(fboEntities[i], disFBO);
        getFboPool().recycle(fboEntities[1 - i]);
        getFboPool().recycle(fboEntities[i]);
    }

    public final void setMultiFaceMidFBOEntity(@Nullable RenderTarget entity) {
        this.multiFaceMidFBOEntity = entity;
    }

    public final void setSelectFaceIndex(int i) {
        this.selectFaceIndex = i;
        getDetectData().getFaceDataBox().setCurrentFaceIndex(this.selectFaceIndex);
        final RenderTarget midFBO = this.multiFaceMidFBOEntity;
        if (midFBO != null) {
            runOnGlThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AnrTracer.begin(32159);
                    invokeInternal();
                    Unit result = Unit.INSTANCE;
                    AnrTracer.end(32159);
                    return result;
                }

                public final void invokeInternal() {
                    AnrTracer.begin(32160);
                    if (!MultiFaceEffectProcessor.this.getHasRelease()) {
                        MultiFaceEffectProcessor multiFaceEffectProcessor = MultiFaceEffectProcessor.this;
                        multiFaceEffectProcessor.prepareMultiFaceMidFBO(multiFaceEffectProcessor.getSrcFBOEntity(), midFBO);
                    }
                    AnrTracer.end(32160);
                }
            });
        }
    }

    @Override
    public void onGlResourceInit() {
        super.onGlResourceInit();
        getRenderProxy().putData(getDetectData().getFaceDataBox(), FaceDataHolder.class);
        if (getDetectData().getFaceDataBox().getFaceCount() > 1) {
            this.multiFaceMidFBOEntity = getFboPool().obtainCopy(getSrcFBOEntity(), "多人脸 onGlResourceInit");
            setSelectFaceIndex(getDetectData().getFaceDataBox().getCurrentFaceIndex());
        }
    }

    @Override
    public void copyToSrcFBO(@NotNull RenderTarget fboEntity) {
        Intrinsics.checkParameterIsNotNull(fboEntity, "fboEntity");
        super.copyToSrcFBO(fboEntity);
        RenderTarget midFBO = this.multiFaceMidFBOEntity;
        if (midFBO != null) {
            getTextureCopyProgram().copy(fboEntity, midFBO);
        }
    }

    @Override
    public void renderToDisplay(@NotNull RenderTarget disFBO) {
        Intrinsics.checkParameterIsNotNull(disFBO, "disFBO");
        if (getHasRelease()) {
            return;
        }
        RenderTarget midFBO = this.multiFaceMidFBOEntity;
        if (midFBO != null) {
            if (midFBO == null) {
                Intrinsics.throwNpe();
            }
            BaseEffectProcessor.renderToFBODefault(this, midFBO, getDisFBOEntity(), getRenderProxy(), false, null, 24, null);
        } else {
            super.renderToDisplay(disFBO);
        }
    }

    @Override
    public void onGlResourceRelease() {
        super.onGlResourceRelease();
        getFboPool().recycle(this.multiFaceMidFBOEntity);
    }
}
