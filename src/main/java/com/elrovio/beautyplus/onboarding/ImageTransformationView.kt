/*
 * Cross-fades between two full-size ImageViews stacked in a frame. Each animated call swaps the
 * two views' roles. The old front view becomes ivHide, and the other becomes ivShow: it is made
 * transparent, raised to the top and given the new image. A 300 ms animator then fades ivShow in
 * and ivHide out, and scales them as well unless scaleAnimEnable is off. The setShowImage variants
 * only place an image in the current front view without animating.
 */
package com.elrovio.beautyplus.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.animation.PathInterpolatorCompat
import com.elrovio.camera.util.FloatAnimator
import com.elrovio.util.GlideProxy
import com.renvozo.library.appcia.anr.AnrTracer

class ImageTransformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0):FrameLayout(context, attrs, defStyleAttr)
{

    /**
     * These are vars because every animated call swaps them, so the names always mean the incoming
     * view and the outgoing view.
     */
    private var ivShow = ImageView(context)
    private var ivHide = ImageView(context)
    /**
     * This flag is read on every animation frame, so changing it takes effect from the next frame.
     */
    var scaleAnimEnable = true

    /**
     * ivShow is added last so it starts on top.
     */
    init {
        addView(ivHide, createFullLayoutParams())
        addView(ivShow, createFullLayoutParams())
    }

    private fun createFullLayoutParams(): FrameLayout.LayoutParams {
        AnrTracer.methodIn(18130)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        AnrTracer.methodOut(18130)
        return params
    }

    /**
     * The cast works only on views whose layout params are FrameLayout params, such as this
     * frame's children. The margins are in pixels and equal on all four sides.
     */
    private fun applyMargins(v:View,size:Int){
        AnrTracer.methodIn(18131)
        val params = v.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = size
        params.rightMargin = size
        params.topMargin = size
        params.bottomMargin = size
        v.layoutParams = params
        AnrTracer.methodOut(18131)
    }

    /**
     * 以动画设置需要展示的图片
     */
    fun setImageWithAnim(showRes:Int){
        AnrTracer.methodIn(18133)
        // After the swap, the image currently visible is the one to fade out, and the other view
        // receives the new image.
        val temp = ivHide
        ivHide = ivShow
        ivShow = temp
        // The view starts at zero alpha so the new image does not flash before the first animation
        // frame.
        ivShow.alpha = 0.0f
        ivShow.bringToFront()

        ivShow.setImageResource(showRes)
        // The pivots sit at the view centre, so scaling grows and shrinks from the middle. Before
        // layout, width and height are 0, so the pivot would be the top-left corner.
        ivShow.pivotX = ivShow.width / 2f
        ivShow.pivotY = ivShow.height / 2f

        ivHide.pivotX = ivHide.width / 2f
        ivHide.pivotY = ivHide.height / 2f

        animate.start()
        AnrTracer.methodOut(18133)
    }

    fun setImageWithAnim(path:String){
        AnrTracer.methodIn(18135)
        val temp = ivHide
        ivHide = ivShow
        ivShow = temp
        ivShow.alpha = 0.0f
        ivShow.bringToFront()

        GlideProxy.withContext(context).url(path).intoImageView(ivShow)
        ivShow.pivotX = ivShow.width / 2f
        ivShow.pivotY = ivShow.height / 2f

        ivHide.pivotX = ivHide.width / 2f
        ivHide.pivotY = ivHide.height / 2f

        animate.start()
        AnrTracer.methodOut(18135)
    }

    fun setShowImage(drawableRes:Int){
        AnrTracer.methodIn(18132)
        // The current alpha and scale are left as the last animation set them.
        ivShow.bringToFront()
        ivShow.setImageResource(drawableRes)
        AnrTracer.methodOut(18132)
    }

    fun setShowImage(path: String){
        AnrTracer.methodIn(18134)
        ivShow.bringToFront()
        GlideProxy.withContext(context).url(path).intoImageView(ivShow)
        AnrTracer.methodOut(18134)
    }

    /**
     * The interpolator is the standard CSS ease curve: it starts quickly and settles slowly.
     */
    private val animate: FloatAnimator =
            FloatAnimator.ofFloat(0f, 1f).setDuration(300)
                    .setInterpolator(PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f))
                    .setListener(object : FloatAnimator.EngineListener {
                        // The value runs from 0 to 1. At 0.4, ivShow has alpha and scale 0.4, and
                        // ivHide has 0.6, so with scaling on, the new image grows from nothing
                        // while the old one shrinks away.
                        override fun onUpdate(t: Float, value: Float) {
                            AnrTracer.methodIn(8201)
                            ivShow.alpha = value
                            ivHide.alpha = 1.0f - value
                            if(scaleAnimEnable){
                                ivShow.scaleX = value
                                ivShow.scaleY = value
                                ivHide.scaleX = 1.0f - value
                                ivHide.scaleY = 1.0f - value
                            }
                            AnrTracer.methodOut(8201)
                        }

                        override fun onEnd(animation: FloatAnimator) {
                            AnrTracer.methodIn(8198)
                            AnrTracer.methodOut(8198)
                        }

                        override fun onCancel(animation: FloatAnimator) {
                            AnrTracer.methodIn(8199)
                            AnrTracer.methodOut(8199)
                        }

                        override fun onStart(animation: FloatAnimator) {
                            AnrTracer.methodIn(8200)
                            AnrTracer.methodOut(8200)
                        }
                    })

}
