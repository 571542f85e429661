/*
 * Shows the studio's current picture in the crop canvas and wires the tool list and the
 * straightening dial to it. Every quarter turn, mirror, ratio change, frame drag or dial move sets
 * the changed flag, and all of them except the dial also refresh the size label from the canvas's
 * frame ratio and turn angle. Confirm works only when changed is set and an edit picture layer
 * exists: it takes the canvas's cropBitmap, resizes the layer to it and hands it to confirmEffect
 * as a history step. Otherwise Confirm, like Cancel, just exits.
 */
package com.elrovio.studio.function.composition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrovio.beautyplus.databinding.CropBinding
import com.elrovio.easyeditor.entity.CropEnum
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.studio.effect.BitmapEffect
import com.elrovio.studio.effect.FlipFixRotateEnum
import com.elrovio.studio.function.BaseSubFragment
import com.elrovio.widget.VernierView
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter

/**
 * 构图: the crop and rotate panel. The picture shows in the crop canvas (CompositionView) under
 * its frame; the list turns it a quarter, mirrors it or sets the frame's ratio, the dial
 * straightens it; Confirm cuts the picture's pixels to the frame as a step of the history.
 */
class CropRotateFragment : BaseSubFragment<BitmapEffect>() {

    /**
     * Set in onCreateView; onViewCreated, showResolution and onConfirmClick all read it, so they
     * must not run before the view is created.
     */
    private lateinit var viewHolder: ViewHolder

    /**
     * The cut picture, once Confirm has made it.
     */
    override lateinit var effectResult: BitmapEffect

    override var panelHeight: Float = StudioLayoutSizes.getHighPanelHeight().toFloat()

    /**
     * Whether the picture was turned, mirrored, straightened or its frame moved.
     */
    private var changed = false

    class ViewHolder(val binding: CropBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setShowLoadingOnInit(false)
        isContrasting = false
        viewHolder = ViewHolder(CropBinding.inflate(inflater, container, false))
        viewHolder.binding.fragment = this
        return viewHolder.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewHolder.binding
        binding.cv.setImageBitmap(studioViewModel.effectTarget.bitmap)
        binding.cv.setDragListener {
            changed = true
            showResolution()
        }
        val adapter = ItemAdapter(mActivity)
        binding.rvCrop.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCrop.adapter = adapter
        val items = ArrayList<Item<*>>()
        // Quarter-turn and mirror items come first, then the ratio items; each enum gets its own
        // view holder through listenerType.
        FlipFixRotateEnum.values().forEach { items.add(Item(it).apply { listenerType = FlipFixRotateViewHolder::class.java }) }
        CropEnum.values().forEach { items.add(Item(it).apply { listenerType = CropSelectViewHolder::class.java; type = 1; isLazy = true }) }
        adapter.registerItems(items, false)
        adapter.selectByKey(CropEnum.Free)
        adapter.putInterceptor(FlipFixRotateEnum::class.java, ItemAdapter.ItemInterceptor { _, item ->
            if (item == FlipFixRotateEnum.Rotate) binding.cv.rotate90() else binding.cv.flip()
            changed = true
            showResolution()
            true
        })
        adapter.putInterceptor(CropEnum::class.java, ItemAdapter.ItemInterceptor { _, item ->
            binding.cv.setCutMode(item.cutMode)
            changed = true
            showResolution()
            false
        })
        // Dial moves straighten the picture and mark it changed but do not refresh the size label,
        // which catches up on the next drag, tool tap or ratio change.
        binding.vv.setOnValueChangeListener(object : VernierView.OnValueChangeListener {
            override fun onValueChanged(value: Float) {
                binding.cv.setFreeRotate(value)
                changed = true
            }

            override fun onValueStop(value: Float) {
            }
        })
        // Posted so it runs after the canvas's pending layout, when its frame ratio can be read.
        binding.cv.post { showResolution() }
    }

    /**
     * The size the cut picture will have, over the canvas.
     */
    private fun showResolution() {
        // Nothing is shown when the target has no bitmap.
        val source = studioViewModel.effectTarget.bitmap ?: return
        // The frame is a fraction of the picture on each axis: a frame of 0.5 x 0.25 over a 4000 x
        // 3000 picture reads 2000 x 750.
        val frame = viewHolder.binding.cv.cropSelectedRectFRatio
        val width = Math.round(frame.width() * source.width)
        val height = Math.round(frame.height() * source.height)
        // After a 90 or 270 degree turn the cut picture's sides swap, so 2000 x 750 is shown as
        // 750 x 2000.
        val turned = viewHolder.binding.cv.currentAngle.asInt() % 180 != 0
        viewHolder.binding.tvResolutionRes.text = if (turned) "$height x $width" else "$width x $height"
    }

    override fun onConfirmClick() {
        val picture = studioViewModel.editPictureLayer
        // An unchanged picture or a missing edit layer leaves the panel without adding a history
        // step.
        if (!changed || picture == null) {
            exit()
            return
        }
        val cropped = viewHolder.binding.cv.cropBitmap()
        effectResult = BitmapEffect(cropped)
        // The layer takes the cut size before the effect is confirmed.
        picture.updateSize(cropped.width, cropped.height)
        confirmEffect(effectResult, cropped, true)
    }

    override fun onCancelRequested() {
        exit()
    }
}
