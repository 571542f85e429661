package com.elrovio.studio.gesture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.databinding.LayerManageBinding
import com.elrovio.studio.ImageStudioViewModel
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.bean.LayerInfoVisitor
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.ViewUtils
import java.lang.ref.WeakReference

/**
 * The studio's layer panel (layer_manage): the layer button opens and folds the list of the canvas's
 * layers, in which a tapped row chooses its layer and a dragged row changes the layers' order.
 */
class LayerSelectComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayerManageBinding.inflate(LayoutInflater.from(context), this, true)

    private var expanded = false

    private val viewModel: ImageStudioViewModel? by lazy {
        (context as? FragmentActivity)?.let { ViewModelProvider(it).get(ImageStudioViewModel::class.java) }
    }

    init {
        binding.executePendingBindings()
        binding.ivLayerIcon.setOnClickListener { if (expanded) collapse() else expand() }
        binding.collapseText.setOnClickListener { if (expanded) collapse() else expand() }
        binding.layerList.onLayerClick = { selectLayer(it) }
        binding.layerList.onLayersMoved = { layers ->
            viewModel?.let {
                it.layerInfoManager.updateLayerOrder(layers)
                it.commitChanges()
                it.refresh()
            }
        }
        // Layers may be added or removed on the GL thread; the list changes on the main thread.
        val component = WeakReference(this)
        viewModel?.layerInfoManager?.addLayerInfoListener(object : LayerInfoVisitor() {
            override fun onLayerAdded(layerInfo: BaseLayerInfo) = MainThreadUtils.runOnMainThread { component.get()?.refresh() }
            override fun onLayerRemoved(layerInfo: BaseLayerInfo) = MainThreadUtils.runOnMainThread { component.get()?.refresh() }
            override fun onFocusChanged(focusLayerInfo: BaseLayerInfo?) { component.get()?.refresh() }
        })
    }

    private fun selectLayer(layer: BaseLayerInfo) {
        val model = viewModel ?: return
        model.layerInfoManager.selectLayer(layer)
        if (layer is FocusLayerInfo && model.isReady()) {
            model.layerContainer.gestureLayer.focusLayerInfo = layer
        }
    }

    /**
     * Shows the canvas's layers as they are now.
     */
    fun refresh() {
        val manager = viewModel?.layerInfoManager ?: return
        binding.layerList.setLayers(manager.layerInfos, manager.currentSelectLayerInfo)
    }

    fun isExpanded(): Boolean = expanded

    fun expand() {
        expanded = true
        refresh()
        ViewUtils.showView(binding.layerList)
    }

    fun collapse() {
        expanded = false
        ViewUtils.hideView(binding.layerList)
    }
}
