/*
 * A Runnable that fills the given Rect with the view's global visible bounds.
 */
package com.elrovio.studio

import android.graphics.Rect
import android.view.View

internal class GlobalRectUpdater(private val rect: Rect,private val view :View) : Runnable {
    override fun run() {
        view.getGlobalVisibleRect(rect)
    }
}
