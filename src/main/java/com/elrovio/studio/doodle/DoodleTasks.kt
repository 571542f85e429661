package com.elrovio.studio.doodle

import com.elrovio.material.download.event.DownloadListener2
import com.elrovio.repository.ControlPoint
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.task.NamedTask
import com.renvozo.room.database.DBHelper

/** Loads the pens and their categories from the database, then looks for the online list. */
internal object LoadDoodleDataTask : Runnable {
    override fun run() {
        NewDoodleRepository.refreshIfNeeded()
        NewDoodleRepository.loadOnlineDataIfNeeded()
    }
}

/** Once the pens are loaded: tells the panels that show them. */
internal object DoodleRefreshCallback : Runnable {
    override fun run() {
        NewDoodleRepository.dataChangeEvent.postValue(true)
    }
}

/** Stores a pen's changed state (favourite, download) in the database. */
internal class UpdateDoodleTask(private val doodle: DoodleMaterial, name: String) : NamedTask(name) {
    override fun execute() {
        DBHelper.INSTANCE.getDataBase().doodleMaterialDao.updateDoodleMaterial(doodle)
    }
}

/** The repository's point of the material sync: each sync looks for the online pens again. */
internal class DoodleControlPoint(level: Int) : ControlPoint(level) {
    override fun onSync() {
        NewDoodleRepository.reloadDoodles()
    }
}

/** A pen's download: its state goes to the database and to the repository's download events. */
internal class DownloadCallback(private val doodle: DoodleMaterial) : DownloadListener2 {
    override fun onStart() {
        doodle.downloadProgress = 1
        NewDoodleRepository.downloadObserver.onStart(doodle)
    }

    override fun onProgress(progress: Int) {
        doodle.downloadProgress = progress
        NewDoodleRepository.downloadObserver.onProgressChange(doodle)
    }

    override fun onError(e: Exception?) {
        doodle.downloadProgress = 0
        NewDoodleRepository.downloadObserver.onFailed(doodle, e, false)
    }

    override fun onSuccess() {
        doodle.downloadState = 1
        NewDoodleRepository.findDoodle(doodle.id)?.downloadState = 1
        NewDoodleRepository.updateDoodleDb(doodle)
        NewDoodleRepository.downloadObserver.onSuccess(doodle)
    }
}
