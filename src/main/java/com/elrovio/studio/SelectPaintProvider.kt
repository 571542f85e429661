/*
 * Each call builds a fresh anti-aliased white paint in stroke style, so shapes draw as 2 dp
 * outlines.
 */
package com.elrovio.studio

import android.graphics.Color
import android.graphics.Paint
import com.elrovio.util.ViewUtils

/**
 * Description: 雨点选择未确认状态提供者
 */
internal object SelectPaintProvider : () -> Paint {

    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).also {
            // The dp value is converted to integer pixels and then widened to float for
            // strokeWidth.
            it.strokeWidth = ViewUtils.dpToPx(2).toFloat()
            it.style = Paint.Style.STROKE
            it.color = Color.WHITE
        }
    }
}
