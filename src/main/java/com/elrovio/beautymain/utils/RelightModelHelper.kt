package com.elrovio.beautymain.utils

import android.content.Context
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.material.DownloadListener2
import com.elrovio.material.DownloadTask
import com.elrovio.material.ImageSegmentExecutor
import com.elrovio.util.MainThreadUtils

/**
 * Downloads the relight model into the model folder and reports the download's progress, success
 * and failure through downloadObserver.
 */
object RelightModelHelper {

    /**
     * The model's address; the sources don't name it, so with it empty a download fails at once.
     */
    private const val MODEL_URL = ""

    private const val MODEL_FILE = "relight.manis"

    /**
     * The relight model once it is in place.
     */
    class RelightModel

    /**
     * A download's state: its progress in percent.
     */
    class RelightDownloadModel(val progress: Int)

    class RelightDownloadObserver {
        val progressEvent = NoStickLiveData<RelightDownloadModel>()
        val successEvent = NoStickLiveData<RelightDownloadModel>()
        val failedEvent = NoStickLiveData<RelightDownloadModel>()
    }

    val downloadObserver = RelightDownloadObserver()

    private var task: DownloadTask? = null

    @Synchronized
    fun startDownload() {
        if (MODEL_URL.isEmpty()) {
            MainThreadUtils.runOnMainThread { downloadObserver.failedEvent.setValue(RelightDownloadModel(0)) }
            return
        }
        if (task?.isDownloading == true) {
            return
        }
        val newTask = DownloadTask(MODEL_URL, ImageSegmentExecutor.getModelDir() + MODEL_FILE)
        newTask.setDownloadListener(object : DownloadListener2 {
            override fun onStart3(task: DownloadTask) {
            }

            override fun onProgress2(task: DownloadTask, curBytes: Long, totalBytes: Long) {
                val progress = if (totalBytes > 0) (curBytes * 100 / totalBytes).toInt() else 0
                downloadObserver.progressEvent.postValue(RelightDownloadModel(progress))
            }

            override fun onDownloaded(task: DownloadTask, path: String) {
                downloadObserver.successEvent.postValue(RelightDownloadModel(100))
            }

            override fun onFailed(task: DownloadTask, e: Exception) {
                downloadObserver.failedEvent.postValue(RelightDownloadModel(0))
            }

            override fun onStop(task: DownloadTask) {
            }
        })
        task = newTask
        newTask.start()
    }

    /**
     * Stops a running download; nothing is reported for it.
     */
    @Synchronized
    fun cancelDownload(context: Context) {
        task?.cancel()
        task = null
    }
}
