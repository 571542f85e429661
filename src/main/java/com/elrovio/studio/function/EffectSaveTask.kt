/*
 * Writes an effect's result bitmap to the studio cache and then hands it back to the fragment
 * through runAfterStudioReady. When no bitmap is passed in, it asks the fragment to supply one and
 * blocks the running thread until one arrives. That request must therefore be fulfilled on a
 * different thread than the one running saveEffect.
 */
package com.elrovio.studio.function

import android.graphics.Bitmap
import com.elrovio.beautyplus.util.AppStoragePaths
import com.elrovio.studio.effect.StudioEffect
import com.elrovio.util.BitmapFiles
import com.elrovio.util.TimeCounter
import com.elrovio.util.ViewUtils
import com.elrovio.util.task.NamedTask
import app.util.AppContextHolder
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference

internal class EffectSaveTask(
    private val fragment: BaseSubFragment,
    private val bitmap: Bitmap?,
    private val effect: StudioEffect,
    name: String
) : NamedTask(name) {

    override fun saveEffect() {
        val resultRef = Ref.ObjectRef<Bitmap?>()
        var waitObject = Object()

        resultRef.element = bitmap
        // The task waits only when there is an FBO entity to produce a bitmap from; with neither a
        // bitmap nor an entity it falls through to the null check and stops.
        if (resultRef.element == null && fragment.subEffectFBOEntity != null) {
            // No bitmap given: let the fragment provide it and block until it is handed back
            fragment.runAfterStudioReady(com.elrovio.studio.function.ConfirmEffectExecute1(this, resultRef, waitObject))
            // The loop re-waits after any wakeup and ends only once resultRef.element is set to a
            // non-null bitmap and waitObject is notified.
            synchronized(waitObject) { while (resultRef.element == null) waitObject.wait() }
        }

        val resultBmp = resultRef.element
        // A missing or recycled bitmap cannot be written, so the loading indicator is turned off
        // and nothing is saved.
        if (resultBmp ==  null || resultBmp.isRecycled) {
            fragment.studioViewModel.loadingState.postValue(false)
            return
        }

        // The file name is the current time in milliseconds under the "total" cache directory, for
        // example .../total/1700000000000.
        effect.imageCachePath = AppStoragePaths.getStudioCacheDir(AppContextHolder.getContext(), "total") + "/" + System.currentTimeMillis()
        // A weak reference lets the bitmap be collected even while the effect is still held.
        effect.imageRef = WeakReference(resultBmp)
        // The ratios hold raw pixel sizes, so a 1080x1440 bitmap stores 1080 and 1440.
        effect.widthRatio = resultBmp.width
        effect.heightRatio = resultBmp.height
        val counter = TimeCounter.start()
        BitmapFiles.saveBitmap(resultBmp, effect.imageCachePath, true)
        ViewUtils.printLog("保存图片耗时:" + counter.elapsed(), "dev")

        // This runs only after the file is written and passes the same resultRef, so the follow-up
        // sees the bitmap that was saved.
        fragment.runAfterStudioReady(com.elrovio.studio.function.ConfirmEffectExecute4(this, resultRef))
    }
}
