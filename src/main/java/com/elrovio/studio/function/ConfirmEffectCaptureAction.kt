/*
 * Reads the fragment's sub-effect FBO into a bitmap, stores it in the shared Ref, then wakes a
 * thread blocked on waitLock.
 */
package com.elrovio.studio.function

import android.graphics.Bitmap
import com.elrovio.easyeditor.utils.opengl.TextureHelper
import kotlin.jvm.internal.Ref

class ConfirmEffectCaptureAction(
    private val owner: ConfirmEffectTask,
    private val confirmBitmap: Ref.ObjectRef<Bitmap?>,
    private val waitLock: Any
) : () -> Unit {
    override fun invoke() {
        // 处理结果图
        confirmBitmap.element = TextureHelper.readTargetBitmap(owner.fragment.subEffectFBOEntity!!)

        // 唤醒等待结果图的线程
        synchronized(waitLock) {
            (waitLock as Object).notify()
        }
    }
}
