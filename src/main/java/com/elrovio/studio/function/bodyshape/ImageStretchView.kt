package com.elrovio.studio.function.bodyshape

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The body shape panel's stretch view over the picture (the auto/manual layout holds it).
 */
class ImageStretchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
