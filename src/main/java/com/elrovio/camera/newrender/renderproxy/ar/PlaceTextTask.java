package com.elrovio.camera.newrender.renderproxy.ar;

/**
 * Used by postPlaceText to apply the place names on the render thread.
 */
public final class PlaceTextTask implements Runnable {
    public final TextRenderProxy renderProxy;
    public final String placeTextCN;
    public final String placeTextEN;

    public PlaceTextTask(TextRenderProxy renderProxy, String placeTextCN, String placeTextEN) {
        this.renderProxy = renderProxy;
        this.placeTextCN = placeTextCN;
        this.placeTextEN = placeTextEN;
    }

    @Override
    public final void run() {
        this.renderProxy.setPlaceText(this.placeTextCN, this.placeTextEN);
    }
}
