/*
 * Builds one horizontal list of pens for the doodle panel. newInstance stores the page position in
 * the arguments, and onCreateView reads it back and asks the parent DoodleFragment for that
 * category. The pens fill an ItemAdapter with DoodleAdapter rows. A listener registered for
 * DoodleMaterial items sends each tapped pen, with its category id, back to
 * DoodleFragment.applyDoodle.
 */
package com.elrovio.studio.doodle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.databinding.CollectRecyclerBaseBinding
import com.elrovio.util.ViewUtils2
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemSelectListener

/**
 * One page of the doodle panel's pager: the pens of one category; a tapped pen goes to the panel,
 * which draws the next strokes with it.
 */
class DoodlePagerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CollectRecyclerBaseBinding.inflate(inflater, container, false)
        // The page has to be a child fragment of DoodleFragment; under any other parent this cast
        // throws.
        val panel = parentFragment as DoodleFragment
        // requireArguments throws unless the page was made by newInstance, which sets the
        // position.
        val category = panel.getCategory(requireArguments().getInt(KEY_POSITION))
        // An unknown position or a category without pens gives an empty list, which shows the
        // empty layout below.
        val pens = category?.doodleMaterials ?: emptyList<DoodleMaterial>()
        val adapter = ItemAdapter(requireContext())
        binding.rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rv.adapter = adapter
        adapter.putInterceptor(DoodleMaterial::class.java, object : ItemSelectListener {
            override fun onItemClick(item: Item<*>) {
                // With no category, the pen is still applied, with an empty category id.
                panel.applyDoodle(item.data as DoodleMaterial, category?.categoryId ?: "")
            }

            override fun afterItemUpdated(items: List<Any>, position: Int) {
            }
        })
        // The interceptor is registered before the items are set, so the rows already have their
        // click handling when they appear.
        adapter.setDataItems(pens, DoodleAdapter::class.java)
        ViewUtils2.setVisibleOrGone(binding.collectPromptLayout.root, false)
        // For example, a category with 0 pens shows the empty layout over the list, and 3 pens
        // hide it.
        ViewUtils2.setVisibleOrGone(binding.doodleEmptyLayout.root, pens.isEmpty())
        return binding.root
    }

    companion object {
        private const val KEY_POSITION = "position"

        /**
         * The position is the index that getCategory is later called with.
         */
        fun newInstance(position: Int): DoodlePagerFragment = DoodlePagerFragment().apply {
            arguments = Bundle().apply { putInt(KEY_POSITION, position) }
        }
    }
}
