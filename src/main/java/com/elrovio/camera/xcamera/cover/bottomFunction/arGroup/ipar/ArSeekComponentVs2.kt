/*
 * Supplies, when invoked, a new ViewStub that will inflate the AR seek layout inside the given
 * context.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar

import android.content.Context
import android.view.ViewStub
import com.elrovio.beautyplus.R

internal class ArSeekComponentVs2(private val context: Context) :
    () -> ViewStub {
    override fun invoke(): ViewStub {
        return createStub()
    }

    private fun createStub(): ViewStub {
        return ViewStub(context, R.layout.layout_ar_seek_new)
    }
}
