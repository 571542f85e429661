package com.elrovio.studio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.opengl.EGLContext
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.elrovio.studio.component.ComponentView
import com.elrovio.easyeditor.utils.opengl.RenderTarget

/**
 * The magnifier over the studio canvas: shows the picture being painted on (the effect or mask
 * the panel hands it), scaled to fill the view around its centre.
 */
class MagnifyComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val drawMatrix = Matrix()
    private var magnifyBitmap: Bitmap? = null

    init {
        // A FrameLayout skips onDraw unless told otherwise.
        setWillNotDraw(false)
    }

    override fun bindViewModel(storeOwner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner) {
    }

    /**
     * The picture to magnify; null clears the magnifier.
     */
    fun setMagnifyBitmap(bitmap: Bitmap?) {
        magnifyBitmap = bitmap
        postInvalidate()
    }

    /**
     * Takes the picture from the studio's rendered output; called on the GL thread that owns
     * shareContext, where the target's texture can be read.
     */
    fun initGl(shareContext: EGLContext?, outputTarget: RenderTarget) {
        setMagnifyBitmap(outputTarget.toBitmap())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = magnifyBitmap ?: return
        if (bitmap.isRecycled || width == 0 || height == 0) {
            return
        }
        // Centre crop: the larger scale fills the view, and the picture's centre stays in the
        // view's centre.
        val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        drawMatrix.setScale(scale, scale)
        drawMatrix.postTranslate((width - bitmap.width * scale) / 2f, (height - bitmap.height * scale) / 2f)
        canvas.drawBitmap(bitmap, drawMatrix, paint)
    }
}
