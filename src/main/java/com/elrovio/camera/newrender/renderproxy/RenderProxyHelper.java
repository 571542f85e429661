package com.elrovio.camera.newrender.renderproxy;

// Marker type that lets the outer class reach the callback's private constructor.
class RenderProxyHelper {
    RenderProxyHelper() {
    }
}
