package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.shop

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.util.ViewUtils

/**
 * The filter manager page over a filter panel: the filter groups of the device, each with its
 * number of filters. The panel that opens it closes it.
 */
class FilterManagerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context)
        list.orientation = LinearLayout.VERTICAL
        val padding = ViewUtils.dp2px(16)
        for (group in NewBeautyFilterManager.getInstance().allGroups) {
            val row = TextView(inflater.context)
            row.text = "${group.groupName} (${group.filters?.size ?: 0})"
            row.setTextColor(Color.BLACK)
            row.setPadding(padding, padding, padding, padding)
            list.addView(row)
        }
        return ScrollView(inflater.context).apply {
            setBackgroundColor(Color.WHITE)
            isClickable = true
            addView(list)
        }
    }
}
