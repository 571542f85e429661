/*
 * A page knows only the position stored in its arguments. When its view is made, it asks the
 * parent StickerFragment for the group at that position. A tap on a sticker calls the parent's
 * applySticker, so the page keeps no selection of its own. The group is read afresh each time the
 * view is built.
 */
package com.elrovio.studio.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.elrovio.beautyplus.databinding.StickerPanelBinding2
import com.elrovio.util.ViewUtils2
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemSelectListener
import com.renvozo.template.bean.Sticker

/**
 * One page of the sticker panel's pager: the stickers of one group; a tapped one goes to the
 * panel, which places it.
 */
class StickerPagerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StickerPanelBinding2.inflate(inflater, container, false)
        // This cast assumes the page is a child of StickerFragment. Hosted under any other parent,
        // it throws ClassCastException.
        val panel = parentFragment as StickerFragment
        // If no group sits at the position, for example after the groups list shrank, getOrNull
        // gives null. The page then shows an empty list, and the empty placeholder is made
        // visible.
        val stickers = panel.getGroup(requireArguments().getInt(KEY_POSITION))?.stickerList ?: emptyList<Sticker>()
        val adapter = ItemAdapter(requireContext())
        binding.rvSticker.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        binding.rvSticker.addItemDecoration(SpaceItemDecoration())
        binding.rvSticker.adapter = adapter
        adapter.putInterceptor(Sticker::class.java, object : ItemSelectListener {
            override fun onItemClick(item: Item<*>) {
                // The item's data is cast to Sticker, the type this interceptor was registered
                // for.
                panel.applySticker(item.data as Sticker)
            }

            override fun afterItemUpdated(items: List<Any>, position: Int) {
            }
        })
        adapter.setDataItems(stickers, StickerViewHolder::class.java)
        ViewUtils2.setVisibleOrGone(binding.flEmpty, stickers.isEmpty())
        return binding.root
    }

    companion object {
        private const val KEY_POSITION = "position"
        private const val SPAN_COUNT = 5

        /**
         * Use newInstance to make pages. onCreateView calls requireArguments, which throws if no
         * arguments Bundle was set.
         */
        fun newInstance(position: Int): StickerPagerFragment = StickerPagerFragment().apply {
            arguments = Bundle().apply { putInt(KEY_POSITION, position) }
        }
    }
}
