package com.elrovio.studio

import com.elrovio.beautyfilter.NoStickLiveData
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elrovio.editengine.EditEngine
import com.elrovio.editengine.RenderPipeline
import com.elrovio.material.ImageSegmentExecutor
import com.elrovio.studio.bean.LayerInfoManager
import com.elrovio.studio.bean.PictureData
import com.elrovio.studio.bean.PictureLayerInfo
import com.elrovio.studio.bean.Step
import com.elrovio.studio.bean.StepHistory

/**
 * State of the image studio shared by the studio screen and its panels: the layers on the canvas,
 * the edit history, and the events the screen reacts to.
 */
class ImageStudioViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The layers of the canvas and which one is selected.
     */
    val layerInfoManager = LayerInfoManager()

    /**
     * The picture the panels edit: the selected picture layer's, else the first picture layer's.
     */
    private val editPictureData: PictureData?
        get() = layerInfoManager.getPictureData(
            layerInfoManager.currentSelectLayerInfo as? PictureLayerInfo ?: layerInfoManager.getFirstPictureLayer()
        )

    /**
     * The bitmap the panels edit.
     */
    val effectTarget: EffectTarget
        get() = editPictureData!!.target!!

    /**
     * What was detected on that picture (its faces and masks).
     */
    val detectData: FaceRender
        get() = editPictureData!!.faceRender!!

    /**
     * Whether the device can segment a picture itself (the segmentation model is on it).
     */
    fun isLocalSegmentSupported(): Boolean = ImageSegmentExecutor.isAvailable()

    /**
     * Whether a face was found on the picture being edited.
     */
    /**
     * The face the panels work on (its index in the picture's face data).
     */
    var selectFaceIndex = 0

    /**
     * Tells the panels that another face was picked (its index).
     */
    val selectFaceEvent = NoStickLiveData<Int>()

    fun hasFace(): Boolean = (editPictureData?.faceRender?.faceDataBox?.faceCount ?: 0) > 0

    /**
     * Undo and redo history of the edits.
     */
    val stepStack = StepHistory()

    val effectState = EffectState()

    /**
     * True while a loading indicator covers the studio.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * True once the studio's start-up work (permission, intent and draft checks) is over.
     */
    val initState = MutableLiveData<Boolean>()

    /**
     * True while the processing indicator of an effect or formula shows.
     */
    val processingState = MutableLiveData<Boolean>()

    /**
     * Whether the canvas takes touches.
     */
    val touchEnabledEvent = MutableLiveData<Boolean>()

    /**
     * True while a gesture is under way on the canvas.
     */
    val gestureEvent = MutableLiveData<Boolean>()

    /**
     * True once no gesture or animation keeps the canvas busy.
     */
    val gestureIdleEvent = MutableLiveData<Boolean>()

    /**
     * A click on the selected layer asking to edit it.
     */
    val layerClickEvent = MutableLiveData<Boolean>()

    /**
     * Opens the layer editing panel.
     */
    val layerEditEvent = MutableLiveData<Boolean>()

    /**
     * Asks the canvas to rebuild its layers from layerInfoManager; the callback runs once rebuilt.
     */
    val rebuildLayersEvent = MutableLiveData<() -> Unit>()

    /**
     * The subscription state the open panel shows: 0 free to keep, 3 the unlock tip of a paid
     * effect.
     */
    val proTipState = MutableLiveData<Int>()

    /**
     * The lines of the unlock tip.
     */
    val unlockTips = MutableLiveData<List<String>>()

    /**
     * The GL engine the studio's pipelines draw with; set by the studio screen with its GL thread.
     */
    lateinit var glRender: EditEngine

    /**
     * The pipeline that draws the layers on the GL thread; set by the studio screen once its GL
     * engine is up.
     */
    lateinit var renderPipeline: RenderPipeline

    /**
     * The canvas container of the studio screen; set by the screen when it binds its views.
     */
    lateinit var layerContainer: StudioCanvasContainer

    /**
     * Keeps the current layers as a step of the undo history.
     */
    fun commitChanges() {
        stepStack.pushStep(Step(layerInfoManager.layerInfos))
    }

    /**
     * Rebuilds the canvas from the layers; may be called off the main thread.
     */
    fun refreshState() {
        rebuildLayersEvent.postValue {}
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabledEvent.value = enabled
    }

    fun hideProcessing() {
        processingState.postValue(false)
    }

    fun rebuildLayers(callback: () -> Unit) {
        rebuildLayersEvent.value = callback
    }

    fun enterLayerEdit() {
        layerEditEvent.value = true
    }

    /**
     * switchEvent is true while the picture is shown without its effects (comparing).
     */
    class EffectState {
        val switchEvent = MutableLiveData<Boolean?>()
    }
}
