/*
 * Supplies the kernel with the extra textures it reports needing. requestData asks the kernel
 * about requirements 21, 22, 24 and 23, stores each answer in a flag and enables the matching
 * frame source on the proxy. onRender then pushes each available frame's texture id and size into
 * the proxy's texture data under slots 2, 3, 5 and 4. The flags start false, so nothing is pushed
 * until requestData has run with a ready proxy.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import com.elrovio.camera.detect.GlFrame;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.detect.YuvFrame;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import java.util.Map;

public class TextureFeedModule extends RenderEffectBase {

    /**
     * Set only by requestData; each flag gates both the proxy's frame source and the push in
     * onRender.
     */
    private boolean skinTextureRequested;
    private boolean lipTextureRequested;
    private boolean eyeTextureRequested;
    private boolean browTextureRequested;

    @Override
    public void onRender(int width, int height, boolean isBackCamera) {
        if (!getRenderProxy().isReady()) {
            return;
        }

        TextureHolder holder = getRenderProxy().getData(TextureHolder.class);
        // A texture is pushed only when its frame exists and the kernel asked for it; a missing
        // frame skips that slot for this render.
        if (holder != null && skinTextureRequested) {
            getRenderProxy().getTextureData().pushTextureData(2, holder.getTextureId(), holder.getWidth(), holder.getHeight());
        }

        YuvFrame yuvFrame = getRenderProxy().getData(YuvFrame.class);
        if (yuvFrame != null && lipTextureRequested) {
            getRenderProxy().getTextureData().pushTextureData(3, yuvFrame.getTextureId(), yuvFrame.getWidth(), yuvFrame.getHeight());
        }

        LuminanceFrame luminanceFrame = getRenderProxy().getData(LuminanceFrame.class);
        if (luminanceFrame != null && eyeTextureRequested) {
            getRenderProxy().getTextureData().pushTextureData(5, luminanceFrame.getTextureId(), luminanceFrame.getWidth(), luminanceFrame.getHeight());
        }

        // Slots follow no single order: requirement 23 feeds slot 4 and requirement 24 feeds slot
        // 5, so changing one pair means checking both its requirement and its slot.
        GlFrame glFrame = getRenderProxy().getData(GlFrame.class);
        if (glFrame != null && browTextureRequested) {
            getRenderProxy().getTextureData().pushTextureData(4, glFrame.getTextureId(), glFrame.getWidth(), glFrame.getHeight());
        }

    }

    @Override
    public void requestData(Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap, MakeupRenderProxy.ApplyTask task) {
        // When the proxy is not ready, the flags keep the values from the previous request.
        if (!getRenderProxy().isReady()) {
            return;
        }

        skinTextureRequested = getRenderProxy().getKernel().needDataRequireType(21);
        getRenderProxy().setDataEnabled(skinTextureRequested, TextureHolder.class);

        lipTextureRequested = getRenderProxy().getKernel().needDataRequireType(22);
        getRenderProxy().setDataEnabled(lipTextureRequested, YuvFrame.class);

        eyeTextureRequested = getRenderProxy().getKernel().needDataRequireType(24);
        getRenderProxy().setDataEnabled(eyeTextureRequested, LuminanceFrame.class);

        browTextureRequested = getRenderProxy().getKernel().needDataRequireType(23);
        getRenderProxy().setDataEnabled(browTextureRequested, GlFrame.class);

    }

    /**
     * Only the skin and lip flags are exposed; they reflect the latest requestData answers.
     */
    public boolean getSkinTextureRequested() {
        return skinTextureRequested;
    }

    public boolean getLipTextureRequested() {
        return lipTextureRequested;
    }
}
