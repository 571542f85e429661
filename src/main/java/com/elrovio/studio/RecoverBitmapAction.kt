/*
 * Sets the editor target to a texture loaded from the bitmap in the ref. The ref is read when
 * invoked, so it uses whatever bitmap it holds then.
 */
package com.elrovio.studio

import android.graphics.Bitmap
import com.elrovio.easyeditor.utils.opengl.TextureHelper
import kotlin.jvm.internal.Ref

internal class RecoverBitmapAction(private val imageBitmap: Ref.ObjectRef<Bitmap>,private val viewModel :ImageStudioViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.editorModel().setTarget(TextureHelper.loadBitmapTarget(imageBitmap.element))
    }
}
