package com.elrovio.studio.layer

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.View

/**
 * The canvas layer the picture is rendered on with OpenGL ES 2; the studio's render pipeline sets
 * its renderer.
 */
class GlLayer(context: Context) : BaseLayer(context) {

    override fun createView(): View = GLSurfaceView(getLayerContext()).apply {
        setEGLContextClientVersion(2)
    }
}
