/*
 * Builds the remold panel. onCreateView loads the detected faces into effectResult, and
 * onViewCreated lists the first face's entities in RemoldEnum order. The row and the slider both
 * act on the shared selected entity. User slider moves write that entity's alpha (0..1); once
 * onGlInit has created the processor, they also push all of the first face's params and request a
 * render.
 */
package com.elrovio.studio.function.subeffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.databinding.ContrastSeekBarBinding
import com.elrovio.studio.effect.remold.RemoldEffect
import com.elrovio.studio.effect.remold.RemoldEntity
import com.elrovio.studio.effect.remold.RemoldEnum
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.studio.processor.RenderProxyEffect
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection
import com.elrovio.studio.remold.RemoldEffect as RemoldRender

/**
 * Sub effect panel of the studio (the remold items of this package): the face's remold
 * adjustments in a row (RemoldEffectViewHolder) and a slider for the chosen one; the remold
 * render (the AR kernel's face lift and the eyebrow compositor) takes the face's values.
 */
class ExtraEffectFragment : BaseSubFragment<RemoldEffect>() {

    /**
     * The result given back through the base class; it holds the per-face entities that the slider
     * edits.
     */
    override var effectResult: RemoldEffect = RemoldEffect()

    private lateinit var viewBinding: ContrastSeekBarBinding

    /**
     * The panel's processor, once the panel is prepared.
     */
    var processor: RenderProxyEffect<RemoldRender>? = null
        private set

    /**
     * The entity the slider edits; the item interceptor sets it and the slider listener reads it.
     */
    private var selected: RemoldEntity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = ContrastSeekBarBinding.inflate(inflater)
        viewBinding.setFragment(this)
        // Must run before onViewCreated, which reads face 0's entities with !! and throws if none
        // are there.
        effectResult.initFaces(studioViewModel.detectData.faceDataBox)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAdjustBarView(viewBinding.contrastComponent)
        addAdjustBarView(viewBinding.previewComponent)
        val faceEntities = effectResult.getFaceEntities(0)!!
        // One entity per RemoldEnum value, looked up by its id in face 0's set, so the row follows
        // the enum's order.
        val entities = RemoldEnum.values().map { faceEntities.get(it.id) }
        selected = entities[0]
        val adapter = ItemAdapter(mActivity)
        adapter.putInterceptor(RemoldEntity::class.java, ItemAdapter.ItemInterceptor<RemoldEntity> { _, entity ->
            selected = entity
            // Alpha is 0..1 and the bar is 0..100, so alpha 0.35 shows 35; toInt truncates, so
            // 0.357 also shows 35.
            viewBinding.seekBar.progress = (entity.alpha * 100).toInt()
            false
        })
        adapter.setItems(ItemCollection.create().addTyped(entities, RemoldEffectViewHolder::class.java).items)
        viewBinding.rvFunction.adapter = adapter
        viewBinding.rvFunction.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        adapter.selectByKey(selected)
        viewBinding.seekBar.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Int, leftDx: Float, fromUser: Boolean) {
                val entity = selected
                // Changes the bar reports as not from the user, such as progress set in code,
                // leave the entity alone.
                if (!fromUser || entity == null) {
                    return
                }
                // Example: progress 35 stores alpha 0.35.
                entity.alpha = progress / 100f
                // Rebinds every row so the items reflect the new alpha.
                adapter.notifyDataSetChanged()
                // Null until onGlInit has run; edits made before then stay only in the entities.
                processor?.let {
                    // Sends all of face 0's entities, not only the edited one.
                    it.renderProxy.applyRemoldParams(faceEntities)
                    it.requestRender(true, null)
                }
            }
        })
    }

    /**
     * Builds the remold render and wraps it in a processor that the base class runs. processor is
     * assigned last, after prepare, so the slider listener only sees a prepared processor.
     */
    override fun onGlInit() {
        val remold = RemoldRender()
        val remoldProcessor = RenderProxyEffect(remold)
        addRenderProcessor(remoldProcessor)
        // The remold's material goes to the AR kernel once the kernel is up.
        remold.prepare()
        processor = remoldProcessor
    }
}
