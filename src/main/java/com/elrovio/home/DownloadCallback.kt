package com.elrovio.home

import com.elrovio.home.entity.DialogDataEntity
import com.elrovio.home.entity.PopupConfig
import com.elrovio.material.download.event.DownloadListener2
import java.io.File

/**
 * Follows the download of one dialog's media: when it is done the local path is kept with the
 * dialog; a failed download leaves no partial file behind.
 */
class DownloadCallback(
    private val targetFile: File,
    private val media: PopupConfig.Media,
    private val entity: DialogDataEntity
) : DownloadListener2 {
    override fun onStart() {
    }

    override fun onProgress(progress: Int) {
    }

    override fun onError(e: Exception) {
        targetFile.delete()
    }

    override fun onSuccess() {
        media.localPath = targetFile.path
        DataDaoInitializer().invoke().updateDialogData(entity)
    }
}
