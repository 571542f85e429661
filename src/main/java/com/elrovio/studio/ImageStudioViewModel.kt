package com.elrovio.studio

import com.elrovio.beautyfilter.NoStickLiveData
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elrovio.beautyplus.router.RouterEntity
import com.elrovio.beautyplus.util.AppStoragePaths
import com.elrovio.editengine.EditEngine
import com.elrovio.editengine.RenderPipeline
import com.elrovio.material.ImageSegmentExecutor
import com.elrovio.studio.bean.LayerInfoManager
import com.elrovio.studio.bean.PictureData
import com.elrovio.studio.bean.PictureLayerInfo
import com.elrovio.studio.bean.Step
import com.elrovio.studio.bean.StepHistory
import com.elrovio.studio.sub.SubTabEnum
import com.elrovio.util.BitmapFiles
import com.elrovio.util.BitmapSaver
import com.elrovio.util.TaskExecutor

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
     * The picture layer the panels edit: the selected one, else the first picture layer.
     */
    val editPictureLayer: PictureLayerInfo?
        get() = layerInfoManager.currentSelectLayerInfo as? PictureLayerInfo ?: layerInfoManager.getFirstPictureLayer()

    /**
     * The picture the panels edit (editPictureLayer's).
     */
    private val editPictureData: PictureData?
        get() = layerInfoManager.getPictureData(editPictureLayer)

    /**
     * The bitmap the panels edit.
     */
    val effectTarget: EffectTarget
        get() = editPictureData!!.target!!

    /**
     * The edited picture as it was before the open panel's effect.
     */
    val originBitmapHolder: BitmapHolder
        get() = BitmapHolder(effectTarget.bitmap, true)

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

    fun getSelectedFace(): Int = selectFaceIndex

    /**
     * Tells the panels that another face was picked (its index).
     */
    val selectFaceEvent = NoStickLiveData<Int>()

    /**
     * Whether the panels show their adjust bar over the canvas; the bar's state (several faces,
     * shown) goes to adjustBarLiveData.
     */
    var isAdjustBarEnabled = false

    val adjustBarLiveData = MutableLiveData<Pair<Boolean, Boolean>>()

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
     * True while the save button's pro tip is to stay hidden.
     */
    val hideProTipEvent = MutableLiveData<Boolean>()

    private var proTipShown = false

    /**
     * Whether the save button's pro tip has been shown; it is shown once.
     */
    fun hasShownProTip(): Boolean = proTipShown

    fun setProTipShown(shown: Boolean) {
        proTipShown = shown
    }

    /**
     * The lines of the unlock tip.
     */
    val unlockTips = MutableLiveData<List<String>>()

    /**
     * The function tab that opened its panel.
     */
    val subTabEvent = MutableLiveData<SubTabEnum>()

    /**
     * The bottom panel: 0 while a panel edits a layer of the canvas (hidden), 1 shown.
     */
    val bottomPanelState = MutableLiveData<Int>()

    /**
     * The height the open panel takes at the bottom of the screen.
     */
    val adjustBottomHeightEvent = MutableLiveData<Int>()

    /**
     * Whether a panel edits a layer (the filter panel its filter layer).
     */
    private var isEditState = false

    fun setEditState(isEdit: Boolean) {
        isEditState = isEdit
    }

    fun isEditingLayer(): Boolean = isEditState

    fun showBottomPanel(state: Int) {
        bottomPanelState.value = state
    }

    /**
     * The GL engine the studio's pipelines draw with; set by the studio screen with its GL thread.
     */
    lateinit var glRender: EditEngine

    /** Runs the action on the GL thread, after the work queued there before it. */
    fun postToRenderThread(action: () -> Unit) = glRender.glThread.queueEvent { action() }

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
     * The deep link the studio was opened with, if any.
     */
    var routerEntity: RouterEntity? = null

    /**
     * The path of a picture just saved as a photo; the studio opens the share page on it.
     */
    val saveEvent = NoStickLiveData<String>()

    /**
     * With no picture in the intent, the draft of an interrupted session is restored; true when
     * there was one.
     */
    fun checkIntent(intent: Intent): Boolean {
        if (intent.getStringExtra(EXTRA_PATH) != null) return false
        val step = stepStack.restoreFromDraft() ?: return false
        layerInfoManager.replaceLayers(step.copyStep().layerInfos)
        return layerInfoManager.getFirstPictureLayer() != null
    }

    /**
     * Reads the picture the studio was opened on as the first layer of the canvas; false when the
     * intent names none that can be read.
     */
    fun checkDraftIntent(intent: Intent): Boolean {
        routerEntity = intent.getSerializableExtra(RouterEntity.DEEP_LINK) as? RouterEntity
        val path = intent.getStringExtra(EXTRA_PATH) ?: return false
        val bitmap = BitmapFiles.INSTANCE.decodeBitmap(path) ?: return false
        val picture = PictureLayerInfo()
        picture.texturePath = path
        picture.originTexturePath = path
        picture.oriPath = path
        picture.updateSize(bitmap.width, bitmap.height)
        layerInfoManager.layerInfos.add(picture)
        layerInfoManager.updatePictureData(picture, bitmap, true)
        return true
    }

    /**
     * Starts the edit history on the layers read and asks the canvas to lay them out, then runs
     * onPrepared.
     */
    fun prepareEditing(onPrepared: () -> Unit) {
        stepStack.initHistory(Step(layerInfoManager.layerInfos))
        savedStep = stepStack.backupStep
        refreshState()
        onPrepared()
    }

    /**
     * Whether the canvas has been laid out for the picture.
     */
    fun isReady(): Boolean = ::layerContainer.isInitialized && layerContainer.canvasWidth > 0

    /**
     * Rebuilds the canvas from the layers (main thread).
     */
    fun refresh() {
        rebuildLayers {}
    }

    /**
     * Goes one step back in the history (undo): the canvas takes that step's layers.
     */
    fun undo() {
        if (stepStack.canBackward()) applyStep(stepStack.backward())
    }

    /**
     * Goes one step forward again (redo).
     */
    fun redo() {
        if (stepStack.canForward()) applyStep(stepStack.forward())
    }

    private fun applyStep(step: Step) {
        layerInfoManager.replaceLayers(step.copyStep().layerInfos)
        // The selection moves to the step's copy of the selected layer, or to none.
        layerInfoManager.selectLayerByParentKey(layerInfoManager.currentSelectLayerInfo?.parentKey)
        rebuildLayers {}
    }

    /**
     * The step of the history that was opened or last saved.
     */
    @Volatile
    private var savedStep: Step? = null

    /**
     * Whether the picture has changed since it was opened or last saved.
     */
    fun hasUnsavedChanges(): Boolean = stepStack.backupStep !== savedStep

    /**
     * Saves the picture as a new photo (added to the media store) off the main thread; saveEvent
     * tells its path.
     */
    fun saveImage() {
        val bitmap = effectTarget.bitmap
        loadingState.value = true
        TaskExecutor.executeFixedNamed("StudioSave") {
            val path = AppStoragePaths.createSaveImagePath()
            val saved = BitmapSaver.saveBitmap(bitmap, 0, path)
            loadingState.postValue(false)
            if (saved) {
                savedStep = stepStack.backupStep
                saveEvent.postValue(path)
            }
        }
    }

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

    /**
     * The canvas container, whose matrices place a new layer in view.
     */
    fun getContainerMatrix(): StudioCanvasContainer = layerContainer

    /**
     * The canvas's size (the layers').
     */
    fun getCanvasInfo(): LayerInfoManager = layerInfoManager

    private val viewRectArray = SparseArray<Rect>()

    /**
     * The screen rects kept of the studio's views, by view id (ViewRectUpdater fills one in place).
     */
    fun viewRects(): SparseArray<Rect> = viewRectArray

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

    companion object {
        /**
         * The intent extra naming the picture the studio opens on.
         */
        const val EXTRA_PATH = "extra_path"
    }

    /**
     * switchEvent is true while the picture is shown without its effects (comparing).
     */
    class EffectState {
        val switchEvent = MutableLiveData<Boolean?>()
    }
}
