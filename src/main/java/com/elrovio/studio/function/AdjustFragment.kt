/*
 * Shows the entities of a ColourAdjustEffect in a horizontal row, with one slider for the selected
 * entity. Picking an item moves the slider to that entity's value. A user drag writes the value
 * back and refreshes the row. If onGlInit has already created the processor, the drag also pushes
 * every entity to it and asks for a render. The processor is built on the background init task and
 * given the studio's effect target.
 */
package com.elrovio.studio.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.databinding.ContrastSeekBarBinding
import com.elrovio.studio.EffectTarget
import com.elrovio.studio.effect.AdjustEffectEntity
import com.elrovio.studio.effect.ColourAdjustEffect
import com.elrovio.studio.processor.AdjustProcessor
import com.elrovio.studio.sub.StudioSubFunctionViewHolder
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection

/**
 * The studio's adjust panel: its items (the entities of ColourAdjustEffect) in a row and a slider
 * for the chosen one; the adjust processor draws each item that is set over the picture.
 */
class AdjustFragment : BaseSubFragment<ColourAdjustEffect>() {

    override var effectResult: ColourAdjustEffect = ColourAdjustEffect()

    private lateinit var viewBinding: ContrastSeekBarBinding

    /**
     * The panel's processor, once the panel is prepared.
     */
    var processor: AdjustProcessor? = null
        /**
         * Assigned only in onGlInit, so it stays null until the background init has run.
         */
        private set

    /**
     * The first entity is selected at start, so colourEntities must hold at least one entry when
     * the fragment is built.
     */
    private var selected: AdjustEffectEntity = effectResult.colourEntities[0]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = ContrastSeekBarBinding.inflate(inflater)
        viewBinding.setFragment(this)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addAdjustBarView hides these views; the base class shows them again once init completes.
        addAdjustBarView(viewBinding.contrastComponent)
        addAdjustBarView(viewBinding.previewComponent)
        val adapter = ItemAdapter(mActivity)
        adapter.putInterceptor(AdjustEffectEntity::class.java, ItemAdapter.ItemInterceptor<AdjustEffectEntity> { _, entity ->
            selected = entity
            viewBinding.seekBar.progress = entity.value.toInt()
            false
        })
        adapter.setItems(ItemCollection.create().addTyped(effectResult.colourEntities, StudioSubFunctionViewHolder::class.java).items)
        viewBinding.rvFunction.adapter = adapter
        viewBinding.rvFunction.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        // Marks the starting entity as chosen in the row so the row matches the slider.
        adapter.selectByKey(selected)
        viewBinding.seekBar.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Int, leftDx: Float, fromUser: Boolean) {
                // Only user drags change an entity; other progress changes, such as the one set
                // when an item is picked, write nothing back.
                if (!fromUser) {
                    return
                }
                selected.value = progress.toFloat()
                adapter.notifyDataSetChanged()
                // Before init the processor is null, so the drag only updates the entity; the full
                // list reaches the processor on the next drag after init.
                processor?.let {
                    it.updateEffect(effectResult.colourEntities)
                    it.requestRender(true, null)
                }
            }
        })
    }

    override fun onGlInit() {
        val adjustProcessor = AdjustProcessor()
        addRenderProcessor(adjustProcessor)
        // The render proxy is handed the studio's current effect target, keyed by the EffectTarget
        // class.
        adjustProcessor.renderProxy.putData(studioViewModel.effectTarget, EffectTarget::class.java)
        processor = adjustProcessor
    }
}
