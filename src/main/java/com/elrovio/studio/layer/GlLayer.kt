package com.elrovio.studio.layer

import android.content.Context
import android.view.SurfaceView
import android.view.View

/**
 * The canvas layer the picture is rendered on: a surface for the studio's GL render pipeline,
 * which draws on its own EGL thread (a GLSurfaceView would need a renderer of its own, which the
 * pipeline does not give, and fails once its surface is created).
 */
class GlLayer(context: Context) : BaseLayer(context) {

    override fun createView(): View = SurfaceView(getLayerContext())
}
