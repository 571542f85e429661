package com.elrovio.camera.newrender.renderproxy.ar;

/**
 * The adjustment stage of an AR render chain (the studio's AR processor adds it between the AR
 * and the touch stage); it takes part in the stage order and adds no work of its own.
 */
public class AdjustRenderProxy extends RenderEffectBase {
}
