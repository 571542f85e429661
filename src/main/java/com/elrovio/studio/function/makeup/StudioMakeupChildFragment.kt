/*
 * Shows one makeup category, found by the index in its arguments, as a horizontal list of its
 * materials followed by its colour materials, and sends taps to the parent panel's shared
 * MakeupViewModel. Each tap first makes this page's category the selected one; a colour material
 * then updates the makeup colour, any other material the makeup value. The page checks the
 * material the view model finds for its category on creation and whenever refresh is called. It
 * scrolls to the material the view model reports as selected, but only while its own category is
 * the selected one.
 */
package com.elrovio.studio.function.makeup

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrovio.beautyplus.databinding.TitleListBaseBinding
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupViewModel
import com.elrovio.repository.child.makeup.MakeupCategory
import com.elrovio.repository.child.makeup.MakeupMaterial2
import com.elrovio.util.ViewUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemViewHolder
import kotlin.jvm.internal.Ref

/**
 * A page of the studio's makeup panel: the materials of one makeup category, then its colours; a
 * tapped material is applied to the selected face.
 */
class StudioMakeupChildFragment : Fragment() {

    lateinit var binding: TitleListBaseBinding

    /**
     * Valid only while the parent is a StudioMakeupFragment; any other parent makes the cast
     * throw.
     */
    val viewModel: MakeupViewModel
        get() = (requireParentFragment() as StudioMakeupFragment).makeupViewModel

    /**
     * Null when the index lies outside the view model's category list; onViewCreated then leaves
     * the page empty and refresh does nothing.
     */
    val category: MakeupCategory?
        get() = viewModel.categories.getOrNull(requireArguments().getInt(KEY_INDEX))

    /**
     * Created on first use, which needs the fragment attached to a context.
     */
    private val adapter: ItemAdapter by lazy { ItemAdapter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TitleListBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = category ?: return
        binding.tvTitle.text = getString(category.nameResId)
        adapter.putInterceptor(MakeupMaterial2::class.java, ItemAdapter.ItemInterceptor<MakeupMaterial2> { _, material ->
            viewModel.selectCategory(category)
            // Membership in colorMaterials decides the kind, so a material found in both lists is
            // treated as a colour.
            if (category.colorMaterials.contains(material)) {
                viewModel.updateMakeupColor(material)
            } else {
                viewModel.updateMakeupValue(material, true)
            }
            false
        })
        // Ordinary materials come before colours in one list.
        adapter.setDataItems(category.materials + category.colorMaterials, MaterialViewHolder::class.java)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Posted so the scroll runs after the list has been laid out with its adapter.
        binding.recyclerView.post(ScrollToSelectedItem(category, this))
        viewModel.selectedMaterialLiveData.observe(viewLifecycleOwner, Observer { material ->
            if (material != null && viewModel.selectedCategoryLiveData.value == category) {
                val current = Ref.ObjectRef<MakeupMaterial2>()
                current.element = material
                binding.recyclerView.post(ScrollToCurrentItem(current, requireArguments().getInt(KEY_INDEX), this))
            }
        })
        refresh()
    }

    /**
     * Checks the material applied for the page's category.
     */
    fun refresh() {
        val category = category ?: return
        // The parent may call refresh before this page's view exists; it then does nothing.
        if (view != null) {
            // The view model is asked by the category's type, and its answer is the key the
            // adapter checks.
            adapter.selectByKey(viewModel.findMaterialById(category.type))
        }
    }

    /**
     * A material as its name, bold while it is applied.
     */
    class MaterialViewHolder(context: Context, parent: ViewGroup) :
        ItemViewHolder<MakeupMaterial2>(context, parent, TextView(context)) {

        override fun onBindViewHolder(position: Int, item: Item<MakeupMaterial2>?, payloads: MutableList<Any>?) {
            super.onBindViewHolder(position, item, payloads)
            val material = item?.data ?: return
            val text = itemView as TextView
            // Falls back to displayTitle when the material has no name.
            text.text = material.name ?: material.displayTitle
            text.setPadding(ViewUtils.dpToPx(8), ViewUtils.dpToPx(16), ViewUtils.dpToPx(8), ViewUtils.dpToPx(16))
            text.setTypeface(null, if (item.isChecked) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    companion object {
        private const val KEY_INDEX = "index"

        /**
         * The index lives in the arguments so a page re-created by the pager finds its category
         * again.
         */
        fun newInstance(index: Int): StudioMakeupChildFragment =
            StudioMakeupChildFragment().apply { arguments = Bundle().apply { putInt(KEY_INDEX, index) } }
    }
}
