/*
 * Holds popup dialog entries for the app session and hands them out one at a time.
 * requestDialogData sets a flag and asks the server for dialog content. prepareDialogData merges
 * the new list with stored rows, keeps entries that fit this device, user and subscription state,
 * replaces the session list and splits the entries by trigger type into four weight-sorted queues.
 * It then deletes local media that no kept entry references and starts downloads for each queue
 * head. fetchDialogEntity returns a queue head only once its media is on disk, then decrements its
 * remaining count, increments its bout and saves it on a background task.
 */
package com.elrovio.home

import app.util.AppContextHolder
import app.http.dsl.api
import app.http.dsl.response
import app.prefs.AppSettings
import app.prefs.SubscribePrefs
import com.elrovio.home.entity.DialogDataEntity
import com.elrovio.material.MaterialSyncQueues
import com.elrovio.material.download.event.DownloadTaskBuilder.DownloadBuilder
import com.elrovio.material.download.task.AppendDownloadTask
import com.elrovio.util.DeviceLevelUtil
import com.elrovio.util.ImageSizeUtil
import com.elrovio.util.ListDiffUtils
import com.elrovio.util.TaskExecutor
import com.elrovio.util.ViewUtils
import com.renvozo.http.api.HomeApi
import com.renvozo.library.util.MD5Utils
import com.renvozo.library.storage.FileUtils
import java.io.File
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedList

object OnlineDialogRepo {
    const val TRIGGER_TYPE_EDIT = 2
    const val TRIGGER_TYPE_SELFIE = 3
    const val TRIGGER_TYPE_HOME = 1
    const val TRIGGER_TYPE_SAVE = 4

    //是否调用弹窗数据拉取
    private var isCallPrepareData = false

    private val curSessionEntity = mutableListOf<DialogDataEntity>()

    private val queueOfSelfie = LinkedList<DialogDataEntity>()
    private val queueOfEdit = LinkedList<DialogDataEntity>()
    private val queueOfHome = LinkedList<DialogDataEntity>()
    private val queueOfSave = LinkedList<DialogDataEntity>()

    private val dataDao by lazy(DataDaoInitializer())

    private val localFilePath by lazy(LocalFilePathInitializer())

    /**
     * Reading localFilePath here resolves the lazy path as soon as the object is first used, so
     * the media directory exists before any download or cleanup.
     */
    init {
        if (!FileUtils.fileExists(localFilePath)) {
            FileUtils.createDir(localFilePath)
        }
    }

    /**
     * 根据当前这一次的弹窗数据进行 weight sort
     * 然后按 triggerType 分发到4个queue里
     */
    private fun dispatchToQueues(list: List<DialogDataEntity>) {
        // 剔除次数已用完的数据，并按 weight 排序
        val sortedList = list.filter {
            // Entries whose remaining count is zero or below are dropped before queueing.
            it.number > 0
        }
            .sortedByDescending {
                it.weight
            }
        ViewUtils.log(Arrays.toString(sortedList.map { it.weight }.toTypedArray()), "yyp")
        sortedList.forEach {
            // An entry whose triggerType is not one of the four constants goes into no queue.
            when (it.triggerType) {
                TRIGGER_TYPE_EDIT -> queueOfEdit.addLast(it)
                TRIGGER_TYPE_SELFIE -> queueOfSelfie.addLast(it)
                TRIGGER_TYPE_HOME -> queueOfHome.addLast(it)
                TRIGGER_TYPE_SAVE -> queueOfSave.addLast(it)
            }
        }
    }

    /**
     * 清除旧的数据所对应的本地媒体文件
     */
    private fun deleteStaleMediaFiles(list: List<DialogDataEntity>) {
        // 提取当前有效的本地文件名集合，用于快速比对
        val validFileNames = list.mapNotNullTo(HashSet()) { entity ->
            entity.popupConfig?.media?.url?.let { File(getLocalFilePathForUrl(it)).name }
        }

        // This also deletes media of entries removed by the environment filter, because only
        // matched entries build the valid-name set.
        File(localFilePath).listFiles()?.forEach { file ->
            // 只要文件名不在有效集合中，直接删除
            // 原理：本地文件的文件名由网络链接的 Hash 值加后缀组成
            if (!validFileNames.contains(file.name)) {
                file.delete()
            }
        }
    }

    private fun mergeDialogData(
        newDataList: List<DialogDataEntity>?,
        cacheDataList: List<DialogDataEntity>?,
    ): List<DialogDataEntity>? {
        // A null result makes prepareDialogData return early and leaves the previous session state
        // and queues unchanged.
        return ListDiffUtils.applyDiff(newDataList, cacheDataList, DialogComparator())
    }

    private fun getLocalFilePathForUrl(url: String?): String {
        return try {
            if (url.isNullOrEmpty()) return ""
            // For a url ending in ".mp4" the path is the directory plus the url's MD5 hex plus
            // ".mp4". A url with no dot makes lastIndexOf return -1, substring throws, and the
            // catch returns "".
            val suffix = url.substring(url.lastIndexOf("."))
            localFilePath + File.separator + MD5Utils.md5Hex(url) + suffix
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * 下载媒体
     * 请求前判断对应文件是否存在
     */
    private fun downloadMediaIfNeeded(entity: DialogDataEntity) {
        val mediaList = entity.popupConfig?.media?.takeIf {
            !it.type.isNullOrEmpty() && !it.url.isNullOrEmpty()
        } ?: return
        val targetFile =
            File(getLocalFilePathForUrl(mediaList.url)).apply { mediaList.localPath = path }.takeIf {
                !it.exists()
            } ?: return
        val url = mediaList.url
        val syncTextTemplateQueue = MaterialSyncQueues.INSTANCE.syncTextTemplateQueue
        // This uses the shared text-template download queue, so a url already being fetched is not
        // queued twice.
        if (syncTextTemplateQueue.isDownloading(url)) {
            return
        }
        DownloadBuilder()
            .addTask(AppendDownloadTask(url, targetFile.path, false, null), syncTextTemplateQueue, null)
            .start(DownloadCallback(targetFile, mediaList, entity))
    }

    /**
     * With a value of 1, prefetchQueueHeads downloads media only for index 0 of each queue.
     */
    private val prefetchCount = 1

    /**
     * 预请求队列头前几个数据的素材，确保数据在展示时的可用性
     */
    private fun prefetchQueueHeads() {
        val queues = listOf(queueOfHome, queueOfEdit, queueOfSelfie, queueOfSave)
        for (queue in queues) {
            for (i in 0 until prefetchCount) {
                // getOrNull 是 Kotlin 的扩展函数，避免越界异常
                var dialogEntity = queue.getOrNull(i) ?: break
                downloadMediaIfNeeded(dialogEntity)
            }
        }
    }

    private fun matchesUserStatus(status: Int): Boolean {
        return when (status) {
            // Status 2 requires a new user and status 3 requires a returning user; any other value
            // matches everyone.
            2 -> AppSettings.isNewUser(AppContextHolder.getAppContext())
            3 -> !AppSettings.isNewUser(AppContextHolder.getAppContext())
            else -> true
        }
    }

    private fun matchesSubStatus(status: Int): Boolean {
        return when (status) {
            // Status 2 requires subscribe state 1 and status 3 requires state 0; other values
            // always pass.
            2 -> SubscribePrefs.getSubscribeState() == 1
            3 -> SubscribePrefs.getSubscribeState() == 0
            else -> true
        }
    }

    private fun matchesDeviceLevel(deviceLevel: Int): Boolean {
        val currentLevel = DeviceLevelUtil.getDeviceLevel()
        return when (deviceLevel) {
            // For example, a current level of 1 passes codes 2, 3 and 6 and any unlisted code, and
            // fails codes 1, 4 and 5.
            1 -> currentLevel == 0
            2 -> currentLevel == 1
            3 -> currentLevel <= 1
            4 -> currentLevel >= 2
            5 -> currentLevel == 0 || currentLevel >= 2
            6 -> currentLevel >= 1
            else -> true
        }
    }

    private fun resolveFilePath(url: String): String? =
        if (FileUtils.isVideoUrl(url)) {
            ImageSizeUtil.getVideoSize(url)
        } else {
            ImageSizeUtil.getImageSize(url)
        }


    private fun takeNextEntity(queue: LinkedList<DialogDataEntity>): DialogDataEntity? {
        val candidate = queue.peekFirst() ?: return null

        /* 对弹窗进行二次过滤 */
        if (candidate.popupType == 2 || candidate.popupType == 3) {
            val mediaInfo = candidate.popupConfig?.media
            val url = mediaInfo?.url
            val ratio = mediaInfo?.ratio
            val hasValidConfig = !url.isNullOrEmpty() && !ratio.isNullOrEmpty()
            val hasLocalMedia = hasValidConfig && File(getLocalFilePathForUrl(url)).exists()

            if (!hasLocalMedia) {
                downloadMediaIfNeeded(candidate)
                return null
            }
        }

        // The next entry's media is fetched before the head is removed, so it is more likely to be
        // ready on the following call.
        queue.getOrNull(1)?.let { downloadMediaIfNeeded(it) }
        return queue.pollFirst()
    }

    internal fun prepareDialogData(dialogDataList: List<DialogDataEntity>) {
        // 1. 合并新旧数据
        val mergedList = mergeDialogData(dialogDataList, dataDao.getAllDialogData()) ?: return

        // 2. 过滤出适用当前环境的有效弹窗（属性分别比对设备，用户，订阅状态）
        val matchedList = mergedList.filter { entity ->
            matchesDeviceLevel(entity.deviceLevel) &&
                matchesUserStatus(entity.userStatus) &&
                matchesSubStatus(entity.subStatus)
        }

        // 3. 更新当前会话数据
        curSessionEntity.apply {
            clear()
            addAll(matchedList)
        }

        // 4. 分发数据
        dispatchToQueues(matchedList)

        // 5. 清理无效文件
        deleteStaleMediaFiles(matchedList)

        // 6. 预请求素材
        prefetchQueueHeads()

        ViewUtils.log(">>>>>>>弹窗数据准备完成>>>>>>${matchedList.size}个>>>>>", "yyp")
    }


    /**
     * 1.尚未拉取弹窗数据时先发起请求，本次不返回数据
     * 2.根据requestCode 取出对应的queue下数据
     * 2.1 媒体条件不满足则重新请求媒体下载，本次不返回数据
     * 2.2 弹窗剩余次数 -1，轮次 +1 并存储
     * 结果：弹窗数据
     */
    fun fetchDialogEntity(requestCode: Int): DialogDataEntity? {
        // The flag is set as soon as the request is sent, so a call made before the response is
        // prepared reads an empty queue and gets null.
        val targetEntity = if (!isCallPrepareData) {
            requestDialogData()
            null
        } else {
            when (requestCode) {
                // Only the home request code reads a queue; every other code returns null.
                TRIGGER_TYPE_HOME -> takeNextEntity(queueOfHome)
                else -> null
            }
        }
        targetEntity?.apply {
            number = number.minus(1)
            bout = bout.plus(1)
            // The queued entity is the same object held in curSessionEntity, so the filtered list
            // passed here already carries the new number and bout.
            TaskExecutor.executeFixed(
                    UpdateDialogEntityTask(
                        curSessionEntity.filter { it.triggerType == requestCode }.toList(),
                        this,
                        "Update-Dialog-Entity"
                    )
                )
            }
        ViewUtils.log(">>>>>>>执行 fetchOnlineData>>>>>$targetEntity", "yyp")
        return targetEntity
    }

    /**
     * 请求弹窗数据
     */
    fun requestDialogData() {
        isCallPrepareData = true
        // The same version value is passed to the callback along with the request.
        val version = AppSettings.getOnlineDialogUpdate()
        HomeApi::class.java.api()
            .dialogContent(version)
            .response(RequestDialogDataCallback(version))
    }
}
