/*
 * Runnable that sets a captured string on the texture proxy through setText; postSetText builds
 * one and passes it to runOnRenderThread.
 */
package com.elrovio.camera.newrender.renderproxy;

public final class SetStringTask implements Runnable {
    public final TextureRenderProxy textureRenderProxy;
    public final String text;

    public SetStringTask(TextureRenderProxy textureRenderProxy, String text) {
        this.textureRenderProxy = textureRenderProxy;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.textureRenderProxy.setText(this.text);
    }
}
