/*
 * Gives RenderEngine chainable builder-style names: addStage is overridden only to return this
 * type, and addEffect, addModule and setFaceLift all end in addStage, so each adds a stage in call
 * order. getPlistData passes straight to getPlist, and setMakeupColor passes straight to
 * setMakeupLayer.
 */
package com.elrovio.camera.newrender.renderproxy;

import com.elrovio.camera.newrender.renderproxy.ar.RenderEffectBase;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.ArgbColor;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

/**
 * The AR kernel's render proxy as the makeup, AR and editor screens use it: the
 * {@link RenderEngine}.
 */
public class MakeupRenderProxy extends RenderEngine {

    public MakeupRenderProxy() {
        super();
    }

    public MakeupRenderProxy(boolean editMode) {
        super(editMode);
    }

    /**
     * The covariant return type lets addStage chain with this class's own methods.
     */
    @Override
    public MakeupRenderProxy addStage(RenderEffectBase stage) {
        super.addStage(stage);
        return this;
    }

    public MakeupRenderProxy addEffect(RenderEffectBase stage) {
        addStage(stage);
        return this;
    }

    public MakeupRenderProxy addModule(RenderEffectBase stage) {
        return addEffect(stage);
    }

    public MakeupRenderProxy setFaceLift(RenderEffectBase stage) {
        return addEffect(stage);
    }

    public ARKernelPlistDataInterfaceJNI getPlistData(int key) {
        return getPlist(key);
    }

    public void setMakeupColor(int type, ArgbColor color) {
        setMakeupLayer(type, color);
    }
}
