/*
 * Shows a horizontal row of colour swatches with three fixed controls before it: a "+" button that
 * toggles the picture colour picker layer, an "A" button for the template's default colour, and a
 * swatch holding the colour last picked from the picture. init must run first, as it attaches the
 * adapter that setColorList and setSelectedColor refresh. Every tap goes through the clickable
 * flag and is reported only through the optional listeners, so the view keeps no chosen colour
 * beyond what setSelectedColor last gave it.
 */
package com.elrovio.studio.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.ColorPickHorizontalBinding
import com.elrovio.studio.doodle.ColorItemView
import com.elrovio.util.ViewUtils
import com.renvozo.library.device.DeviceUtils

/**
 * The text style page's row of colours: the default colour of the template, the colour picked
 * from the picture, the picker, and the list of colours, where "-2" stands for none.
 */
class HorizontalColorPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ColorPickHorizontalBinding.inflateView(LayoutInflater.from(context), this, true)

    private var colors: List<String> = emptyList()

    /**
     * Int.MAX_VALUE selects no list entry and Int.MIN_VALUE selects the NONE entry. "#RRGGBB"
     * strings parse with alpha FF, so "#FFFFFF" becomes -1, and no such entry can equal
     * Int.MAX_VALUE.
     */
    private var selected = Int.MAX_VALUE

    private var customColor = Int.MAX_VALUE

    private var clickable = true

    var onColorClickListener: ((Int) -> Unit)? = null
    var onColorPickListener: ((Int) -> Unit)? = null
    var onPickerOpenListener: ((Boolean) -> Unit)? = null
    var onClearColorListener: (() -> Unit)? = null
    var onDefaultColorListener: (() -> Unit)? = null
    var onLayerStateListener: ((Boolean) -> Unit)? = null

    /** Whether the picker's layer, where a colour of the picture is picked, is open. */
    var colorPickerLayerState = false
        set(value) {
            // The value is stored before the listener runs, so a listener that reads the property
            // sees the new state.
            field = value
            onLayerStateListener?.invoke(value)
        }

    fun init(fragment: Fragment, colors: List<String>) {
        this.colors = colors
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = ColorAdapter()
        ViewUtils.gone(binding.colorItemOne)
        binding.iconFront.text = "+"
        binding.iconFront.setOnClickListener {
            if (clickable) {
                // Toggling through the property tells onLayerStateListener first, then
                // onPickerOpenListener, both with the new state.
                colorPickerLayerState = !colorPickerLayerState
                onPickerOpenListener?.invoke(colorPickerLayerState)
            }
        }
        binding.iconFrontSecond.text = "A"
        binding.iconFrontSecond.setOnClickListener { if (clickable) onDefaultColorListener?.invoke() }
        // Reports customColor as setSelectedColor last stored it; before that call it is
        // Int.MAX_VALUE.
        binding.colorItemTwo.setOnClickListener { if (clickable) onColorPickListener?.invoke(customColor) }
    }

    /** The colours of the list; [hasDefault] shows the template's own colour before them. */
    fun setColorList(colors: List<String>, hasDefault: Boolean) {
        this.colors = colors
        binding.iconFrontSecond.visibility = if (hasDefault) VISIBLE else GONE
        // Before init there is no adapter, so nothing redraws, and init then replaces this list
        // with its own.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setSelectedColor(color: Int, customColor: Int, showMyColor: Boolean, selectMyColor: Boolean) {
        this.customColor = customColor
        binding.colorItemTwo.visibility = if (showMyColor) VISIBLE else GONE
        binding.colorItemTwo.setFillColor(customColor)
        binding.colorItemTwo.isSelected = selectMyColor
        // For example, color = Int.MAX_VALUE with selectMyColor false selects "A" and no list
        // entry; selectMyColor true selects only the picked-colour swatch.
        binding.iconFrontSecond.isSelected = !selectMyColor && color == Int.MAX_VALUE
        selected = if (selectMyColor) Int.MAX_VALUE else color
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Whether a tap chooses a colour (a text is focused). */
    fun setClickState(enabled: Boolean) {
        clickable = enabled
        alpha = if (enabled) 1f else 0.15f
    }

    private inner class ColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = colors.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.color_item, parent, false)
            val size = DeviceUtils.dpToPx(36f)
            view.layoutParams = RecyclerView.LayoutParams(size, size)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = (holder.itemView as ViewGroup).getChildAt(0) as ColorItemView
            item.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            val value = colors[position]
            val none = value == NONE
            // Any entry other than NONE must be a string Color.parseColor accepts, or binding
            // throws IllegalArgumentException.
            val color = if (none) Color.LTGRAY else Color.parseColor(value)
            item.setUnSelectStrokeColor(Color.GRAY)
            item.setFillColor(color)
            // A parsed entry is selected when it equals selected exactly, so the same colour
            // listed twice selects both.
            item.isSelected = if (none) selected == Int.MIN_VALUE else selected == color
            holder.itemView.setOnClickListener {
                if (!clickable) return@setOnClickListener
                if (none) onClearColorListener?.invoke() else onColorClickListener?.invoke(color)
            }
        }
    }

    companion object {
        /** The entry of the list that takes the colour off. */
        const val NONE = "-2"
    }
}
