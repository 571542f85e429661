/*
 * Applies the held text group parameter to the fragment on the main thread, and once that apply
 * completes, downloads a font if the shared reference holds one.
 */
package com.elrovio.studio.sticker

import com.elrovio.studio.text.TextFontMaterial
import com.elrovio.studio.text.TextGroupParam
import com.elrovio.util.AsyncUtil
import kotlin.jvm.internal.Ref

/**
 * 首次进入时应用临时工程，完成后处理需要下载的字体
 */
private class FirstEnterAction(
    private val tempProgram:TextGroupParam,
    private val tempFontNeedDownload: Ref.ObjectRef<TextFontMaterial?>,
    private val fragment: TextFragment) : () -> Unit {

    override fun invoke() {
        AsyncUtil.runOnMainThread({
            fragment.applyGroupParam(tempProgram) {
                // The reference is read only at completion time, so a font stored in it after
                // construction still counts.
                val finalFont = tempFontNeedDownload.element
                if (finalFont != null) {
                    AsyncUtil.postToMainThread {
                        fragment.textViewModel.downloadFont(finalFont)
                    }
                }
            }
        })
    }

}
