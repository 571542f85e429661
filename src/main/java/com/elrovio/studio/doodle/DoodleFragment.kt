package com.elrovio.studio.doodle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.databinding.DoodleEditBindingBase
import com.elrovio.editengine.RenderPipeline
import com.elrovio.studio.StudioCanvasBase
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.bean.DoodleLayerInfo
import com.elrovio.studio.component.ConfirmCancelComponent
import com.elrovio.studio.effect.EffectResult
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.store.FilterShopTagViewHolder
import com.elrovio.studio.layer.BaseLayer
import com.elrovio.util.MainThreadUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemSelectListener
import com.elrovio.beautyplus.R

/**
 * 涂鸦笔: the studio's doodle panel. The pen categories the repository loads stand in a row over a
 * pager of their pens, with the colour row; a tapped pen (downloaded first where it must be) and a
 * tapped colour are the next strokes'. A finger on the canvas draws a stroke with the pen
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

    /** The pen categories of the pager, as the repository shows them. */
    private val categories = ArrayList<DoodleCategory2>()

    private lateinit var categoryAdapter: ItemAdapter

    /** A pen that was tapped while it still had to be downloaded; applied once it is. */
    private var pendingDoodle: DoodleItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setShowLoadingOnInit(false)
        binding = DoodleEditBindingBase.inflate(inflater)
        binding.setFragment(this)
        binding.root.findViewById<ConfirmCancelComponent>(R.id.confirm_cancel).attachFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layerInfoManager = studioViewModel.layerInfoManager
        doodleProcessor = DoodleProcessor().apply {
            initCanvas(layerInfoManager.getCanvasWidth(), layerInfoManager.getCanvasHeight())
        }
        binding.colorPicker.onColorClickListener = DoodleColorClickAction(this)
        categoryAdapter = ItemAdapter(ownerActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(ownerActivity, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = categoryAdapter
        categoryAdapter.putInterceptor(DoodleCategory2::class.java, object : ItemSelectListener {
            override fun onItemClick(item: Item<*>) {
            }

            override fun afterItemUpdated(items: List<Any>, position: Int) {
                binding.vpDoodle.setCurrentItem(position, false)
            }
        })
        binding.vpDoodle.adapter = CategoryPagerAdapter(childFragmentManager)
        NewDoodleRepository.dataChangeEvent.observe(viewLifecycleOwner, Observer { if (it == true) showCategories() })
        NewDoodleRepository.downloadObserver.successEvent.observe(viewLifecycleOwner, Observer { doodle ->
            pendingDoodle?.takeIf { it.material == doodle }?.let {
                pendingDoodle = null
                applyDoodle(it.material, it.categoryId)
            }
        })
        NewDoodleRepository.loadDoodleData()
        // Once the repository has loaded its pens (its change event holds true), they show at once.
        if (NewDoodleRepository.dataChangeEvent.value == true) {
            showCategories()
        }
        penController = PenController(ownerActivity, this)
        addSubLayer(penController)
        editingLayer = layerInfoManager.currentSelectLayerInfo
    }

    private fun showCategories() {
        categories.clear()
        categories.addAll(NewDoodleRepository.buildDisplayCategories())
        categoryAdapter.setDataItems(categories, FilterShopTagViewHolder::class.java)
        binding.vpDoodle.adapter?.notifyDataSetChanged()
    }

    fun getCategory(position: Int): DoodleCategory2? = categories.getOrNull(position)

    /**
     * The pen of the next strokes; one still to download is downloaded first.
     */
    fun applyDoodle(doodle: DoodleMaterial, categoryId: String) {
        val item = DoodleItem(doodle, categoryId)
        if (doodle.needDownload()) {
            pendingDoodle = item
            NewDoodleRepository.download(doodle, true)
            return
        }
        doodleViewModel.selectedItem.value = item
        ApplyDoodleAction(this, item, doodle).invoke()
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
     * Pages of the pager: one per category, with its pens.
     */
    private inner class CategoryPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = categories.size

        override fun getItem(position: Int): Fragment = DoodlePagerFragment.newInstance(position)

        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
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
