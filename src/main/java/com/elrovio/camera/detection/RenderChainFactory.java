/*
 * Builds ready-wired render pipelines for a still bitmap. Each factory method creates new proxy
 * objects and puts them in a fixed or chosen order. It hands them, with the source image and a
 * RenderParams config, to a new StateCamera builder. The config comes from SelfiePhotoData: the
 * photo-data constructor for the beauty pass, or the look-effect constructor with a resolved
 * StyleEffectDegree for the filter and look passes. When there is no usable photo data or look
 * effect bean, the config passed on is null. In that case the look pass falls back to a single
 * beauty proxy.
 */
package com.elrovio.camera.detection;

import android.graphics.Bitmap;

import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.lookwheel.StyleEffectDegree;
import com.elrovio.camera.newrender.renderproxy.BeautyRenderProxy;
import com.elrovio.camera.newrender.renderproxy.BlurRenderProxy;
import com.elrovio.camera.newrender.renderproxy.FilterRendererProxy;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.SoftHairRenderProxy;
import com.elrovio.camera.newrender.renderproxy.TextureRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.ArRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.Face3DModule;
import com.elrovio.camera.newrender.renderproxy.ar.FaceLiftRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.FaceRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.MakeupEffectModule;
import com.elrovio.camera.newrender.renderproxy.ar.TextureFeedModule;
import com.elrovio.camera.xcamera.util.MaterialPaths;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.LookEffectBean;

import java.util.Arrays;

public class RenderChainFactory {

    /**
     * 创建一个构造器
     */
    public static StateCamera createBuilder() {
        // Each call returns a new, empty builder; the chain methods below then set the source,
        // processors and config on it in turn.
        return new StateCamera();
    }

    /**
     * 构建一轮美颜-只处理美颜大项 渲染
     */
    public static StateCamera buildBeautyChain(Bitmap sourceImg, SelfiePhotoData selfiePhotoData) {
        // The filter proxy wraps its own texture proxy; this chain adds both its getCallback2()
        // result and the proxy itself as separate processors, callback first.
        FilterRendererProxy previewMultiStageProxy = new FilterRendererProxy(new TextureRenderProxy());
        // Makeup stages run face lift, makeup effect, texture feed, then a FaceRenderProxy built
        // with 0 with cropping and mirroring on; unlike the other two chains, no AR or 3D stage is
        // added.
        MakeupRenderProxy makeupRenderProxy = new MakeupRenderProxy()
                .addStage(new FaceLiftRenderProxy())
                .addStage(new MakeupEffectModule())
                .addStage(new TextureFeedModule())
                .addStage(new FaceRenderProxy(0).setCropEnabled(true).setMirrorFlag(true));
        BeautyRenderProxy beautyRenderProxy = new BeautyRenderProxy();
        BlurRenderProxy blurRenderProxy = new BlurRenderProxy();

        RenderParams renderParams = selfiePhotoData != null ? new RenderParams(selfiePhotoData) : null;

        // Processor order is beauty, makeup, blur, then the filter callback and the filter itself.
        return RenderChainFactory.createBuilder()
                .setSourceBitmap(sourceImg)
                .addProcessors(Arrays.asList(
                        beautyRenderProxy,
                        makeupRenderProxy,
                        blurRenderProxy,
                        previewMultiStageProxy.getCallback2(),
                        previewMultiStageProxy))
                .setConfig(renderParams);
    }

    /**
     * 构建一轮滤镜合成
     */
    public static StateCamera buildFilterChain(Bitmap sourceImg, SelfiePhotoData selfiePhotoData) {
        SoftHairRenderProxy softHairEffectProxy = new SoftHairRenderProxy();
        FilterRendererProxy previewMultiStageProxy = new FilterRendererProxy(new TextureRenderProxy());
        // Same stages as the beauty chain, plus an ArRenderProxy built with null before the face
        // stage and a Face3DModule at the end.
        MakeupRenderProxy makeupRenderProxy = new MakeupRenderProxy()
                .addStage(new FaceLiftRenderProxy())
                .addStage(new MakeupEffectModule())
                .addStage(new TextureFeedModule())
                .addStage(new ArRenderProxy(null))
                .addStage(new FaceRenderProxy(0).setCropEnabled(true).setMirrorFlag(true))
                .addStage(new Face3DModule());
        BeautyRenderProxy beautyRenderProxy = new BeautyRenderProxy();
        // Look mode on and beauty type 5 with true, the same setup buildLookChain uses when photo
        // data is present.
        beautyRenderProxy.setLookMode(true);
        beautyRenderProxy.setBeautyType(5, true);

        // If the photo data or its look effect bean is missing, renderParams and filter both stay
        // null.
        LookEffectBean lookEffectBean = selfiePhotoData != null ? selfiePhotoData.getLookEffectBean() : null;
        Filter filter = null;
        RenderParams renderParams = null;
        if (lookEffectBean != null) {
            // The degree is resolved from the bean, its degree bean and the photo's beauty
            // entities, then stored with the bean's makeup data in a look-form RenderParams.
            StyleEffectDegree degree = MaterialPaths.Companion.resolveEffectDegree(lookEffectBean, lookEffectBean.getEffectDegreeBean(), selfiePhotoData.getBeautyEntities());
            renderParams = new RenderParams(lookEffectBean, degree);
            renderParams.setScreenOrientation(selfiePhotoData.getScreenOrientation());
            filter = lookEffectBean.getFilter();
        }
        // Defaults to true, so only a filter that carries filter info can move the filter behind
        // the makeup proxy that holds the AR stage.
        boolean isFilterBeforeAR = true;
        if (filter != null && filter.getFilterInfo() != null) {
            isFilterBeforeAR = filter.getFilterInfo().getFilterBeforeAR();
        }
        // With true the order is beauty, soft hair, filter, makeup; with false the last two swap.
        return RenderChainFactory.createBuilder()
                .setSourceBitmap(sourceImg)
                .addProcessors(isFilterBeforeAR
                        ? Arrays.asList(beautyRenderProxy, softHairEffectProxy, previewMultiStageProxy, makeupRenderProxy)
                        : Arrays.asList(beautyRenderProxy, softHairEffectProxy, makeupRenderProxy, previewMultiStageProxy))
                .setConfig(renderParams);
    }

    /**
     * Builds the look pass for a poster bitmap with a fixed order: soft hair ahead of beauty, and
     * the filter last.
     */
    public static StateCamera buildLookChain(Bitmap posterBmp, SelfiePhotoData selfiePhotoData) {

        // 无参数
        if (selfiePhotoData == null) {
            // Fallback without photo data: one beauty proxy with type 3 and look mode off, cache
            // disabled, and no config set.
            BeautyRenderProxy beautyPoster = new BeautyRenderProxy();
            beautyPoster.setBeautyType(3, false);
            beautyPoster.setLookMode(false);
            return RenderChainFactory.createBuilder()
                    .setSourceBitmap(posterBmp)
                    .setCacheDisabled(true)
                    .addProcessors(Arrays.asList(beautyPoster));
        }

        SoftHairRenderProxy softHairEffectProxy = new SoftHairRenderProxy();
        FilterRendererProxy previewMultiStageProxy = new FilterRendererProxy(new TextureRenderProxy());
        MakeupRenderProxy makeupRenderProxy = new MakeupRenderProxy()
                .addStage(new FaceLiftRenderProxy())
                .addStage(new MakeupEffectModule())
                .addStage(new TextureFeedModule())
                .addStage(new ArRenderProxy(null))
                .addStage(new FaceRenderProxy(0).setCropEnabled(true).setMirrorFlag(true))
                .addStage(new Face3DModule());
        BeautyRenderProxy beautyRenderProxy = new BeautyRenderProxy();
        beautyRenderProxy.setLookMode(true);
        beautyRenderProxy.setBeautyType(5, true);
        // Stays null when there is no look effect bean, so the builder then gets a null config.
        RenderParams lookRenderParams = null;
        if (selfiePhotoData != null && selfiePhotoData.getLookEffectBean() != null) {
            StyleEffectDegree degree = MaterialPaths.Companion.resolveEffectDegree(
                    selfiePhotoData.getLookEffectBean(), selfiePhotoData.getLookEffectBean().getEffectDegreeBean(),
                    selfiePhotoData.getBeautyEntities()
            );
            lookRenderParams = new RenderParams(selfiePhotoData.getLookEffectBean(), degree);
            lookRenderParams.setScreenOrientation(selfiePhotoData.getScreenOrientation());
        }
        return RenderChainFactory.createBuilder()
                .setSourceBitmap(posterBmp)
                .addProcessors(Arrays.asList(softHairEffectProxy, beautyRenderProxy, makeupRenderProxy, previewMultiStageProxy))
                .setConfig(lookRenderParams);
    }
}
