/*
 * Fills a horizontal list with the default typeface and the stored font materials, and writes a
 * tapped font's id into the focused text layer's parameters. The view model comes from the
 * activity, so the focused layer is the one the rest of the text screen sees. After a tap the list
 * redraws and false is posted to stepRecordEvent.
 */
package com.elrovio.studio.text

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.FontListBindingBase
import com.elrovio.repository.child.TextFontRepository
import com.elrovio.studio.sticker.TextFragment
import com.renvozo.library.device.DeviceUtils

/**
 * 文字: the style panel's font page: the default typeface and the fonts on the device; a tapped
 * font becomes the focused text's.
 */
class TextFontPage(private val fragment: TextFragment) {

    /**
     * This is the same instance for every page and panel of this activity that asks for
     * TextViewModel.
     */
    private val viewModel = ViewModelProvider(fragment.requireActivity()).get(TextViewModel::class.java)

    private val binding = FontListBindingBase.inflate(LayoutInflater.from(fragment.requireContext()))

    /** The fonts shown: null for the default typeface, then the stored fonts. */
    private var fonts: List<TextFontMaterial?> = emptyList()

    val rootView: View get() = binding.root

    init {
        binding.fontRv.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
        binding.fontRv.adapter = FontAdapter()
        // The list is filled once here, so the page shows fonts before its first onShow call.
        onShow()
    }

    /** Lists the fonts again, as the page comes into view. */
    fun onShow() {
        fonts = listOf<TextFontMaterial?>(null) + TextFontRepository.INSTANCE.allMaterials
        binding.fontRv.adapter?.notifyDataSetChanged()
    }

    private inner class FontAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = fonts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            val padding = DeviceUtils.dpToPx(12f)
            view.setPadding(padding, padding, padding, padding)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val font = fonts[position]
            val param = viewModel.focusLayerInfo?.textGroupParam
            (holder.itemView as TextView).text = font?.name ?: fragment.getString(R.string.t_font_default)
            // The default row is selected when fontId is null, since font?.id is then null too.
            holder.itemView.isSelected = param != null && param.fontId == font?.id
            holder.itemView.setOnClickListener {
                // With no focused text, the tap does nothing.
                val focused = viewModel.focusLayerInfo?.textGroupParam ?: return@setOnClickListener
                focused.fontId = font?.id
                // Rebinds every row so the previous selection clears.
                notifyDataSetChanged()
                viewModel.stepRecordEvent.value = false
            }
        }
    }
}
