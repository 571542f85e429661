/*
 * Background task that downloads a Giphy media's fixed-height GIF and passes the file path to the
 * camera view model. Selections made from search are also logged, with an extra event for hot
 * clicks.
 */
package com.elrovio.camera.xcamera.cover.transaction

import com.elrovio.util.GlideProxy
import com.elrovio.util.task.NamedTask
import com.giphy.sdk.core.models.Media

internal class GiphyGifLoadTask(private val media: Media, name: String?, private val owner: GiphyMediaObserver) : NamedTask(name) {
    override fun execute() {
        val activity = owner.transaction.coverContainer.mActivity

        val fixedHeight = media.images.fixedHeight
        val file = GlideProxy.downloadFile(activity, fixedHeight.gifUrl)
        // Called before the file check, so the view model is told of completion even when the
        // download fails.
        owner.transaction.cameraViewModel.onGifLoaded()
        if (file != null && file.exists()) {
            owner.transaction.cameraViewModel.setEffectEnable(false)
            owner.transaction.cameraViewModel.applyGifPath(file.path)
        }

        if (owner.transaction.giphyViewModel.isFromSearch()) {
            owner.transaction.logGifApplied("gif_search", "giphy_search", media.id)
            if (owner.transaction.giphySearchViewModel.isHotClick()) {
                owner.transaction.logGifHotClick("giphy_hotclick", media.id)
            }
        }
    }
}
