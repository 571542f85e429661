/*
 * Feeds body detection into the AR kernel on every frame and forwards body-beauty slider changes
 * to it. onRender copies the proxy's BodyDetector result into one reused native body-data object
 * and hands it to the kernel, but only once the proxy is ready. applyBodyBeauty either posts a
 * text message to the kernel (code 8) or sets a parameter on the plist stored under key 148. It
 * remembers the code-4 value so that later code-8 messages can include it.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import com.elrovio.beautyplus.constant.ActionCodes;
import com.elrovio.camera.detect.BodyDetector;
import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelBodyInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import app.ai.engine2.BodyInterfaceHelper;

public class BodyBeautyModule extends RenderEffectBase {
    /**
     * Created once and refilled on every frame, so each render overwrites the previous frame's
     * body data.
     */
    private ARKernelBodyInterfaceJNI bodyData = new ARKernelBodyInterfaceJNI();
    private float bodyAlpha = 0.0f;

    @Override
    public void onRender(int width, int height, boolean isBackCamera) {

        if (!renderProxy.isReady()) {
            return;
        }

        BodyDetector bodyDetector = renderProxy.getData(BodyDetector.class);
        BodyInterfaceHelper.fillBodyInterface(bodyDetector, bodyData);
        renderProxy.getKernel().setNativeData(bodyData);
    }

    public void applyBodyBeauty(@ActionCodes int code, float alpha) {
        if (renderProxy.isReady() && getRenderProxy().getPlistMap() != null) {
            ARKernelPlistDataInterfaceJNI plist = getRenderProxy().getPlistMap().get(148);
            if (code == 8) {
                // Both values are scaled to whole percents and truncated by the int cast, for
                // example alpha 0.5 with a stored bodyAlpha of 0.3 posts "50;30;0"; the third
                // field is always 0.
                int codePro = (int) (alpha * 100);
                int codePicSize = (int) (bodyAlpha * 100);
                int codeElongate = 0;
                StringBuilder builder = new StringBuilder();
                builder.append(codePro).append(";").append(codePicSize).append(";").append(codeElongate);
                String data = builder.toString();
                getRenderProxy().getKernel().postMessage("BODYBEAUTYINFO", data);
            } else {
                if (code == 4) {
                    // Only code 4 is remembered; it becomes the second field of the next code-8
                    // message.
                    bodyAlpha = alpha;
                }
                ARKernelUtils.setParamValue(plist, ARKernelUtils.getBodyParamFlag(code), alpha);
            }
        }
    }
}
