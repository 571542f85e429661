package com.elrovio.studio.processor;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.FBOEntity;
import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 多人脸 效果处理器基类
 */
public abstract class MultiFaceEffectProcessor<R extends RenderProxy> extends RenderProxyProcessor<R> {

    @Nullable
    private FBOEntity multiFaceMidFBOEntity;

    private int selectFaceIndex;

    public MultiFaceEffectProcessor(@NotNull R renderProxy) {
        super(renderProxy);
        Intrinsics.checkParameterIsNotNull(renderProxy, "renderProxy");
    }

    public static void prepareMultiFaceMidFBODefault(MultiFaceEffectProcessor multiFaceEffectProcessor, FBOEntity srcFBO, FBOEntity disFBO, int i, Object obj) {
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

    public abstract void renderFaceEffect(@NotNull R renderProxy, int faceIndex, @NotNull FBOEntity lastEffectFBOEntity);

    @Nullable
    public final FBOEntity getMultiFaceMidFBOEntity() {
        return this.multiFaceMidFBOEntity;
    }

    public final int getSelectFaceIndex() {
        return this.selectFaceIndex;
    }

    public final void prepareMultiFaceMidFBO(@NotNull FBOEntity srcFBO, @Nullable FBOEntity disFBO) {
        Intrinsics.checkParameterIsNotNull(srcFBO, "srcFBO");
        if (disFBO == null) {
            return;
        }
        getRenderProxy().putData(getImageData().getRegionState(), RegionState.class);
        getRenderProxy().putData(getDetectData().getFaceDataHolder(), FaceDataHolder.class);
        FBOEntity[] fboEntities = {getFboPool().obtainFBO(getImageData().getWidth(), getImageData().getHeight(), "MultiFace first"), getFboPool().obtainFBO(getImageData().getWidth(), getImageData().getHeight(), "MultiFace second")};
        getTextureCopyProgram().copy(srcFBO, fboEntities[0]);
        int currentFaceIndex = getDetectData().getFaceDataHolder().getCurrentFaceIndex();
        int faceCount = getDetectData().getFaceDataHolder().getFaceCount();
        int i = 0;
        // 依次为除当前人脸外的每张人脸叠加效果, 两个 FBO 交替作为输入和输出
        for (int i2 = 0; i2 < faceCount; i2++) {
            if (currentFaceIndex != i2) {
                getDetectData().getFaceDataHolder().setCurrentFaceIndex(i2);
                renderFaceEffect(getRenderProxy(), i2, new FBOEntity(fboEntities[i].textureId, fboEntities[i].framebufferId, srcFBO.width, srcFBO.height, false));
                getRenderProxy().updateFaceState(getImageData().getFaceState());
                if (getRenderProxy().renderToTexture2(fboEntities[i].framebufferId, fboEntities[1 - i].framebufferId, fboEntities[i].textureId, fboEntities[1 - i].textureId, getImageData().getWidth(), getImageData().getHeight(), true) != fboEntities[i].textureId) {
                    i = 1 - i;
                }
            }
        }
        getDetectData().getFaceDataHolder().setCurrentFaceIndex(currentFaceIndex);
        getTextureCopyProgram().copy(fboEntities[i], disFBO);
        getFboPool().releaseFBO(fboEntities[1 - i]);
        getFboPool().releaseFBO(fboEntities[i]);
    }

    public final void setMultiFaceMidFBOEntity(@Nullable FBOEntity entity) {
        this.multiFaceMidFBOEntity = entity;
    }

    public final void setSelectFaceIndex(int i) {
        this.selectFaceIndex = i;
        getDetectData().getFaceDataHolder().setCurrentFaceIndex(this.selectFaceIndex);
        final FBOEntity midFBO = this.multiFaceMidFBOEntity;
        if (midFBO != null) {
            queueAction(new Function0<Unit>() {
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
                    if (!MultiFaceEffectProcessor.this.isActive()) {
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
        getRenderProxy().putData(getDetectData().getFaceDataHolder(), FaceDataHolder.class);
        if (getDetectData().getFaceDataHolder().getFaceCount() > 1) {
            setSelectFaceIndex(getDetectData().getFaceDataHolder().getCurrentFaceIndex());
            this.multiFaceMidFBOEntity = getFboPool().obtainFBOCopy(getSrcFBOEntity(), "多人脸 onGlResourceInit");
        }
    }

    @Override
    public void copyToSource(@NotNull FBOEntity fboEntity) {
        Intrinsics.checkParameterIsNotNull(fboEntity, "fboEntity");
        super.copyToSource(fboEntity);
        FBOEntity midFBO = this.multiFaceMidFBOEntity;
        if (midFBO != null) {
            getTextureCopyProgram().copy(fboEntity, midFBO);
        }
    }

    @Override
    public void renderToDisplay(@NotNull FBOEntity disFBO) {
        Intrinsics.checkParameterIsNotNull(disFBO, "disFBO");
        if (isActive()) {
            return;
        }
        FBOEntity midFBO = this.multiFaceMidFBOEntity;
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
        getFboPool().releaseFBO(this.multiFaceMidFBOEntity);
    }
}
