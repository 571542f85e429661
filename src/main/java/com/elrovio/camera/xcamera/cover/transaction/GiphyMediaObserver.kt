package com.elrovio.camera.xcamera.cover.transaction

import androidx.lifecycle.Observer
import com.elrovio.util.TaskExecutor
import com.giphy.sdk.core.models.Media

internal class GiphyMediaObserver(val transaction: ArTransaction) : Observer<Media> {
    override fun onChanged(media: Media?) {
        if (media != null) {
            // finish other materials
            if (transaction.arViewModel.hasAppliedMaterial()) {
                transaction.arViewModel.applyMaterial(null)
            }
            TaskExecutor.executeFixed(GiphyGifLoadTask(media, "ArGiphyLoader", this))
        }
        // A null selection (the AR panel's Off or close) removes the current gif.
        if (media == null) {
            transaction.cameraViewModel.clearGif()
        }
    }
}
