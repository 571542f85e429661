package com.elrovio.studio.doodle

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.databinding.ColorItemBaseBinding
import com.elrovio.beautyplus.databinding.ColorPickBindingBase2
import com.renvozo.library.device.DeviceUtils

/**
 * The doodle panel's colour row (color_pick_base2): the doodle colours of DoodleConfig; a tapped
 * colour becomes the selected one, the pen's, and goes to the click listener.
 */
class DoodleColorPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ColorPickBindingBase2.inflate(LayoutInflater.from(context), this, true)

    /** The colours of the row; the list's last entry, "end", marks its end and is no colour. */
    private val colors = DoodleConfig.INSTANCE.colorList.filter { it != "end" }.map { Color.parseColor(it) }

    /** The colour the pen draws with: the row's first until another is tapped. */
    var currentSelectColor = colors.first()
        private set

    var onColorClickListener: ((Int) -> Unit)? = null

    init {
        binding.colorList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.colorList.adapter = ColorAdapter()
    }

    private inner class ColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = colors.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = ColorItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val size = DeviceUtils.dpToPx(36f)
            item.root.layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = DeviceUtils.dpToPx(8f) }
            item.colorItemView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            item.colorItemView.setUnSelectStrokeColor(Color.GRAY)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = (holder.itemView as ViewGroup).getChildAt(0) as ColorItemView
            val color = colors[position]
            item.setFillColor(color)
            item.isSelected = color == currentSelectColor
            holder.itemView.setOnClickListener {
                currentSelectColor = color
                notifyDataSetChanged()
                onColorClickListener?.invoke(color)
            }
        }
    }
}
