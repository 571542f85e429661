/*
 * Finishes an effect confirm: applies the shared Ref's bitmap with the effect, frees GL resources,
 * turns on contrasting on the main thread and ends loading.
 */
package com.elrovio.studio.function

import android.graphics.Bitmap
import com.elrovio.util.MainThreadUtils
import kotlin.jvm.internal.Ref

class ConfirmEffectApplyAction(
    private val owner: ConfirmEffectTask,
    private val confirmBitmap: Ref.ObjectRef<Bitmap?>
) : () -> Unit {
    override fun invoke() {
        // 更新图层显示
        owner.fragment.studioViewModel.applyBitmap(confirmBitmap.element!!, owner.effect)

        owner.fragment.releaseGlResources()

        MainThreadUtils.runOnMainThread {
            owner.fragment.setContrasting()
        }

        // 标记结束loading
        owner.fragment.studioViewModel.loadingState().postValue(false)
    }
}
