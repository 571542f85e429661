package com.elrovio.studio.doodle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.DoodleEditBindingBase
import com.elrovio.editengine.RenderPipeline
import com.elrovio.studio.StudioCanvasBase
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.bean.DoodleLayerInfo
import com.elrovio.studio.component.ConfirmCancelComponent
import com.elrovio.studio.effect.EffectResult
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.studio.layer.BaseLayer
import com.elrovio.util.MainThreadUtils
import com.res.provider.ResID

/**
 * 涂鸦笔: the studio's doodle panel. A finger on the canvas draws a stroke with the pen
 * (DoodleProcessor) into a layer over the picture; Confirm keeps the doodle as a new layer of the
 * canvas (ExitAction) and a step of the history, Cancel drops it.
 */
class DoodleFragment : BaseSubFragment<EffectResult>() {

    lateinit var binding: DoodleEditBindingBase
        private set

    override var effectResult: EffectResult = EffectResult()

    override var showOtherLayers = true

    val doodleViewModel: DoodleViewModel by lazy { getViewModel(DoodleViewModel::class.java) }

    var doodleProcessor: DoodleProcessor? = null
        private set

    /** The pipeline that shows the doodle while it is drawn; the studio's own one draws it here. */
    var renderPipeline: RenderPipeline? = null
        private set

    /** The doodle layer this panel draws again, if it was opened on one. */
    private var doodleLayer: DoodleLayerInfo? = null

    val currentDoodleLayer: DoodleLayerInfo? get() = doodleLayer

    /** The layer being edited while the panel is open. */
    private var editingLayer: BaseLayerInfo? = null

    /** Takes the strokes on the canvas and shows them over the picture. */
    private lateinit var penController: PenController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setShowLoadingOnInit(false)
        binding = DoodleEditBindingBase.inflate(inflater)
        binding.setFragment(this)
        binding.root.findViewById<ConfirmCancelComponent>(ResID.confirm_cancel).attachFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layerInfoManager = studioViewModel.layerInfoManager
        doodleProcessor = DoodleProcessor().apply {
            initCanvas(layerInfoManager.getCanvasWidth(), layerInfoManager.getCanvasHeight())
        }
        penController = PenController(ownerActivity, this)
        addSubLayer(penController)
        editingLayer = layerInfoManager.currentSelectLayerInfo
    }

    fun setEditingLayer(layer: BaseLayerInfo?) {
        editingLayer = layer
    }

    fun setCurrentDoodleLayer(layer: DoodleLayerInfo?) {
        doodleLayer = layer
    }

    /**
     * Keeps the doodle as a layer (on the GL thread, where its texture is made), then as a step of
     * the history once the layer is on the canvas.
     */
    override fun onConfirmClick() {
        studioViewModel.glRender.glThread.queueEvent {
            val layerCount = studioViewModel.layerInfoManager.layerInfos.size
            ExitAction(this, true).invoke()
            MainThreadUtils.runOnMainThread {
                // A doodle with no stroke adds no layer and makes no step.
                if (studioViewModel.layerInfoManager.layerInfos.size > layerCount) {
                    studioViewModel.commitChanges()
                }
                exit(true)
            }
        }
    }

    override fun onCancelRequested() {
        ExitAction(this, false).invoke()
        exit(false)
    }

    /**
     * The canvas layer of the pen: a touch on the canvas is a stroke of the doodle, in canvas
     * coordinates; its view shows the strokes over the picture.
     */
    class PenController(context: Context, private val fragment: DoodleFragment) : BaseLayer(context) {

        private val canvasToScreen = Matrix()

        private val screenToCanvas = Matrix()

        private val point = FloatArray(2)

        private val gestureListener = object : StudioCanvasBase.GestureListener {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                canvasToScreen().invert(screenToCanvas)
                point[0] = event.x
                point[1] = event.y
                screenToCanvas.mapPoints(point)
                val taken = fragment.doodleProcessor?.onTouch(event.actionMasked, point[0], point[1]) ?: false
                getLayerView().invalidate()
                return taken
            }
        }

        override fun getGestureListener(): StudioCanvasBase.GestureListener = gestureListener

        /** The canvas fitted into the container, then moved as the container's gestures move it. */
        private fun canvasToScreen(): Matrix {
            canvasToScreen.set(container?.canvasInitMatrix?.matrix)
            canvasToScreen.postConcat(matrixBox.matrix)
            return canvasToScreen
        }

        override fun createView(): View = object : View(getLayerContext()) {
            override fun onDraw(canvas: Canvas) {
                val bitmap = fragment.doodleProcessor?.getCanvasBitmap() ?: return
                canvas.drawBitmap(bitmap, canvasToScreen(), null)
            }
        }
    }
}
