/*
 * Each call builds a fresh anti-aliased Paint whose only change is a white color, keeping the
 * default fill style.
 */
package com.elrovio.studio

import android.graphics.Color
import android.graphics.Paint

/**
 * Description: 雨点选择确认态画笔提供者
 */
internal object ConfirmPaintProvider : () -> Paint {

    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = Color.WHITE
        }
    }
}
