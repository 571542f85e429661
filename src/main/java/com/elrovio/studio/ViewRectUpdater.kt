/*
 * Writes the view's global visible bounds into the model's rect stored under that view's id.
 */
package com.elrovio.studio

import android.view.View

internal class ViewRectUpdater(private val view: View,private val model: ImageStudioViewModel) : Runnable {
    override fun run() {
        view.getGlobalVisibleRect(model.viewRects()[view.id])
    }
}
