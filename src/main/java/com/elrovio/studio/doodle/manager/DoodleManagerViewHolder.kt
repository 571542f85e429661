/*
 * Binds one Encoder list row: it loads the material icon, shows a select button and a favourite
 * toggle, and colours both from the row's data. The select button writes the material id into an
 * activity-scoped view model. The favourite toggle flips the row's state and, when the repository
 * holds the same material, saves it and signals an update through that view model.
 */
package com.elrovio.studio.doodle.manager

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.databinding.DoodleItemBaseBinding
import com.elrovio.camera.util.FilterUtils
import com.elrovio.studio.doodle.BeautyDialogHelper
import com.elrovio.studio.doodle.NewDoodleRepository
import com.elrovio.util.GlideProxy
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.ViewUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.elrovio.beautyplus.R

class DoodleManagerViewHolder(val context: Context, parent: ViewGroup)
    : ItemViewHolder<Encoder>(context, parent, R.layout.item_doodle_manager) {

    private val viewBinding = DoodleItemBaseBinding.bind(itemView)
    /**
     * Lazy and keyed on the activity, so every row in that activity shares one instance; the
     * context must be a FragmentActivity or the first click fails the cast.
     */
    private val mViewModel by lazy {
        ViewModelProvider(context as FragmentActivity)[BeautyDialogHelper::class.java]
    }

    init {
        viewBinding.executePendingBindings()
        viewBinding.selectItem.setOnClickListener {
            // Publishes the chosen id to shared LiveData so observers outside this row can react.
            mViewModel.getSelectedId().value = item.data.material?.id
            updateSelectView()
        }
        // Toggle the favourite state and copy it onto the repository's material
        viewBinding.doodleCollect.setOnClickListener {
            // A state of 0 becomes 1; any other value, including 1, becomes 0. A null material
            // leaves everything unchanged.
            item.data.material?.collectState = if (item.data.material?.collectState == 0) 1 else 0
            // Example: 0 becomes 1 and the time becomes now; 1 becomes 0 and the time becomes 0.
            item.data.material?.collectTime = if (item.data.material?.collectState == 0) 0 else System.currentTimeMillis()
            // When no stored material matches the id, only this row's data and view change and
            // nothing is saved.
            NewDoodleRepository.findById(item.data.material?.id)?.let {
                mViewModel.setCollectChanged(true)
                it.collectState = ViewUtils.orDefault(item.data.material?.collectState, 0)
                it.collectTime = ViewUtils.orDefault(item.data.material?.collectTime, 0L)
                NewDoodleRepository.saveMaterial(it)
                mViewModel.getUpdateLiveData().value = true
            }
            updateCollectView()
        }
    }

    private fun updateCollectView() {
        viewBinding.doodleCollect.text = ResourceUtils.getString(R.string.if_doodle_collect)
        viewBinding.doodleCollect.setTextColor(ResourceUtils.getColor(if (item.data.material?.collectState == 1) R.color.color_fb5986 else R.color.color_c4c4c4))
    }

    private fun updateSelectView() {
        // Hidden when the material's internalState is 1 or the gate is off.
        viewBinding.selectItem.visibility = if (item.data.material?.internalState == 1 || !Encoder.Gate.isEnabled) View.GONE else View.VISIBLE
        viewBinding.selectItem.setTextColor(ResourceUtils.getColor(if (item.data.isSelected) R.color.black else R.color.color_4d333333))
        viewBinding.selectItem.text = ResourceUtils.getString(if (item.data.isSelected) R.string.if_doodle_manage_sel else R.string.if_doodle_manage_not_sel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(position: Int, item: Item<Encoder>, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        GlideProxy.withContext(mContext)
                .url(FilterUtils.resolveAssetPath(item.data.material?.icon))
                .drawableResource(R.drawable.edit_sticker_icon_placeholder)
                .intoImageView(viewBinding.doodleIcon)
        // Both views are refreshed on each bind because recycled rows keep the previous item's
        // colours and text.
        updateCollectView()
        updateSelectView()
    }

}
