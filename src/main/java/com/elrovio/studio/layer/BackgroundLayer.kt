/*
 * Keeps a background layer's view in step with its settings: assigning the background type or
 * texture passes the value to the view's drawer and requests a redraw. A texture is decoded from
 * file on a named background task, then applied on the main thread only if it is still current. A
 * contrast event from the activity's ViewModel hides the layer whenever it reports true.
 */
package com.elrovio.studio.layer

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.easyeditor.entity.CropEnum
import com.elrovio.repository.child.TextureRepository
import com.elrovio.studio.component.ContrastComponent
import com.elrovio.studio.function.background.BackgroundTexture
import com.elrovio.studio.function.background.BackgroundType
import com.elrovio.studio.function.background.BackgroundView
import com.elrovio.util.AppTools
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.TaskExecutor
import kotlin.math.roundToInt

/**
 *
 * @Description: 添加背景图层
 */
class BackgroundLayer(context: Context) : BaseLayer(context) {

    init {
        // The context must be a BaseActivity and a LifecycleOwner, or these casts throw; the
        // observer follows that activity's lifecycle.
        ViewModelProvider(context as BaseActivity).get(ContrastComponent.ContrastViewModel::class.java)
            .contrastEvent
            .observe(context as LifecycleOwner, Observer { originStatus ->
                setLayerVisible(!originStatus)
            })
    }

    private val  backgroundRectF = RectF();

    var backgroundType: BackgroundType = DEFAULT_BACKGROUND_TYPE
        set(value) {
            field = value
            (getLayerView() as BackgroundView).backgroundDrawer.setBackgroundType(value)
            // postInvalidate may be called from any thread, so assigning the type does not have to
            // happen on the main thread.
            getLayerView().postInvalidate()
        }
    var backgroundTexture: BackgroundTexture? = null
        set(texture){
            field = texture;
            if (texture != null) {
                //异步加载纹理图片
                TaskExecutor.executeFixedNamed("createBackgroundTexture", Runnable {
                    // Captures this texture; a load whose texture is no longer the layer's is
                    // dropped.
                    val bitmap = android.graphics.BitmapFactory.decodeFile(texture.path)
                    MainThreadUtils.runOnMainThread {
                        // The === check compares references, so assigning an equal but distinct
                        // texture object still drops the older load; the activity check keeps a
                        // late decode from reaching a dead view.
                        if (backgroundTexture === texture && !AppTools.isActivityDead(getLayerContext())) {
                            (getLayerView() as BackgroundView).backgroundDrawer.applyTexture(bitmap, texture)
                            (getLayerView() as BackgroundView).backgroundDrawer.setAlpha((texture.alpha * 255).roundToInt())
                            getLayerView().postInvalidate()
                        }
                    }
                })
            } else {
                (getLayerView() as BackgroundView).backgroundDrawer.applyTexture(null, null)
                (getLayerView() as BackgroundView).backgroundDrawer.setAlpha((255))
                getLayerView().postInvalidate()
            }
        }

    var aspectRatio = CropEnum.Origin


    override fun setBackgroundRect(left: Float, top: Float, right: Float, bottom: Float) {
        backgroundRectF.set(left,top,right,bottom);
        // Unlike the setters, this uses invalidate(), which Android expects to be called on the
        // main thread.
        getLayerView().invalidate()
    }


    override fun createView(): View {
        // The casts to BackgroundView in the setters depend on this returning a BackgroundView.
        return BackgroundView(getLayerContext());
    }

    companion object {
        val DEFAULT_BACKGROUND_TYPE = BackgroundType(
            1, FloatArray(2) { 0f }, FloatArray(2) { 0f }, intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT), FloatArray(2) { index -> index.toFloat() }
        )
    }
}
