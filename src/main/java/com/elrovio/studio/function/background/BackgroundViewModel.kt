package com.elrovio.studio.function.background

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.studio.ImageStudioViewModel
import com.elrovio.studio.bean.BgLayerInfo
import com.elrovio.studio.component.ConfirmCancelComponent
import com.elrovio.studio.layer.BackgroundLayer
import com.elrovio.studio.sub.SubTabEnum

/**
 * The background panel's state, shared through the studio screen by the panel, its pages and its
 * colour picker. A type or texture applied goes into the canvas's background layer info (the
 * bottom of the layer list) and onto the background layer that draws it; Confirm keeps it as a
 * step of the history, Cancel puts back the last step's layers.
 */
class BackgroundViewModel : ViewModel() {

    /** The colour under the picker while it moves. */
    val colorLiveData by lazy(PickColorChangeEventSupplier.INSTANCE)

    /** Whether the colour picker is out. */
    val visibleLiveData by lazy(PickColorStateEventSupplier.INSTANCE)

    /** The type of the colour the picker settled on. */
    val typeLiveData by lazy(PickConfirmColorEventSupplier.INSTANCE)

    /** The type the background has now. */
    val appliedTypeLiveData by lazy(BackgroundTypeEventSupplier.INSTANCE)

    /** The texture the background has now (null for none). */
    val textureLiveData by lazy(BackgroundTextureEventSupplier.INSTANCE)

    /** The plain colours the ratio-and-colour page lists. */
    val colorsLiveData by lazy(ColorsDataEventSupplier.INSTANCE)

    /** The textures applied while the panel is open. */
    val selectedTextures = ArrayList<BackgroundTexture>()

    private var studioViewModel: ImageStudioViewModel? = null

    private var backgroundLayer: BackgroundLayer? = null

    /** Whether the background changed since the panel opened. */
    private var changed = false

    private val rebuildObserver = Observer<Any?> { showLayerInfo() }

    private val confirmObserver = Observer<Any?> { if (isOpen()) onConfirm() }

    private val cancelObserver = Observer<Any?> { if (isOpen()) onCancel() }

    /**
     * Binds the panel to the studio screen: the background layer goes under the canvas's layers
     * (once), the colours are listed and Confirm and Cancel show.
     */
    fun bindActivity(activity: BaseActivity) {
        val studio = studioViewModel ?: ViewModelProvider(activity).get(ImageStudioViewModel::class.java).also { studio ->
            studioViewModel = studio
            val layer = BackgroundLayer(activity)
            backgroundLayer = layer
            studio.layerContainer.addLayer(layer, 0)
            showLayerInfo()
            colorsLiveData.value = DEFAULT_COLORS.map { ShaderHelper.Companion.fromColor(it, true) }
        }
        studio.rebuildLayersEvent.observe(activity, rebuildObserver)
        val confirmCancel = ViewModelProvider(activity).get(ConfirmCancelComponent.ConfirmCancelViewModel::class.java)
        confirmCancel.confirmEvent.observe(activity, confirmObserver)
        confirmCancel.cancelEvent.observe(activity, cancelObserver)
        changed = false
        studio.showBottomPanel(0)
    }

    /**
     * Fills the background with the type (a colour or a gradient).
     */
    fun applyType(type: BackgroundType) {
        bgLayerInfo()?.backgroundType = type
        changed = true
        appliedTypeLiveData.value = type
    }

    /**
     * Lays the texture over the background's colour; null takes it off.
     */
    fun applyTexture(texture: BackgroundTexture?) {
        bgLayerInfo()?.backgroundTexture = texture
        texture?.let { selectedTextures.add(it) }
        changed = true
        textureLiveData.value = texture
    }

    /**
     * The canvas's background layer info, added at the bottom with the canvas's size when the
     * canvas has none yet.
     */
    private fun bgLayerInfo(): BgLayerInfo? {
        val manager = studioViewModel?.layerInfoManager ?: return null
        return manager.getBgLayerInfo() ?: BgLayerInfo().also {
            it.width = manager.getCanvasWidth()
            it.height = manager.getCanvasHeight()
            manager.addLayer(it)
        }
    }

    /**
     * The background layer draws what the layer info holds (after an apply, undo or redo).
     */
    private fun showLayerInfo() {
        val layer = backgroundLayer ?: return
        val info = studioViewModel?.layerInfoManager?.getBgLayerInfo()
        layer.backgroundType = info?.backgroundType ?: BackgroundLayer.DEFAULT_BACKGROUND_TYPE
        layer.backgroundTexture = info?.backgroundTexture
    }

    private fun isOpen(): Boolean = studioViewModel?.subTabEvent?.value == SubTabEnum.Background

    private fun onConfirm() {
        val studio = studioViewModel ?: return
        if (changed) {
            studio.commitChanges()
            studio.refreshState()
        }
        changed = false
        studio.showBottomPanel(1)
    }

    private fun onCancel() {
        val studio = studioViewModel ?: return
        if (changed) {
            studio.stepStack.backupStep?.let { step ->
                studio.layerInfoManager.replaceLayers(step.copyStep().layerInfos)
                studio.refreshState()
            }
        }
        changed = false
        studio.showBottomPanel(1)
    }

    companion object {
        /** The plain colours offered: white, black, greys and a few hues. */
        val DEFAULT_COLORS = listOf(
            Color.WHITE, Color.BLACK, Color.LTGRAY, Color.DKGRAY, Color.RED,
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA
        )
    }
}
