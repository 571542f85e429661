/*
 * Base class for render modules attached to a MakeupRenderProxy. Every hook here does nothing or
 * returns false, so each subclass overrides only the stages it uses: frame data, rendering, touch,
 * data requests, plist processing, makeup params and lifecycle. The proxy is injected through
 * setRenderProxy, and subclass hooks that read it need it set first.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import android.view.MotionEvent;

import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.param.MakeupParam;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import java.util.HashMap;
import java.util.Map;

public class RenderEffectBase {
    /**
     * Null until setRenderProxy is called; both direct access and getRenderProxy return this same
     * reference.
     */
    protected MakeupRenderProxy renderProxy;

    public void setRenderProxy(MakeupRenderProxy proxy) {
        this.renderProxy = proxy;
    }

    public void onStart2() {

    }


    public MakeupRenderProxy getRenderProxy() {
        return renderProxy;
    }

    public void release() {
    }

    public void onRenderData(FrameCache frameCache) {

    }

    public void onRender(int width, int height, boolean isBackCamera) {

    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void requestData(Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap, MakeupRenderProxy.ApplyTask task) {

    }

    /**
     * Returns false unless overridden; MakeupEffectModule returns true after applying its layers,
     * or the custom apply result.
     */
    public boolean processData(Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap, MakeupRenderProxy.ApplyTask task) {
        return false;
    }

    public void applyMakeupParams(HashMap<Integer, MakeupParam> makeupParams) {

    }


    public void onStop3() {
    }


}
