/*
 * Keeps a local list of material entities in step with an online list. runIfReady queues runTask
 * on a TaskScheduler, and that task calls executeHttpCompare, which sends a request with this
 * object as the callback. onSuccess compares the stored update marker with the one in the
 * response, and on a change diffs the converted list against getRoomData through ListDiffUtils.
 * The diff comes back through onPartialChange to the subclass's applyChanges. The flags
 * isInRequest and isProcessExecuted gate new requests, and every response path calls runNext so
 * the queue moves on.
 */
package com.elrovio.repository

import android.text.TextUtils
import androidx.annotation.WorkerThread
import app.util.AppContextHolder
import app.network.ApiClient
import app.network.ApiResponse
import app.network.ResponseCallback
import com.elrovio.util.ListDiffUtils
import com.elrovio.util.common.SortableItem
import com.elrovio.util.ViewUtils
import com.elrovio.util.taskqueue.Task
import com.elrovio.util.taskqueue.TaskScheduler
import com.renvozo.http.api.MaterialApi
import com.renvozo.library.appcia.anr.AnrTracer
import com.renvozo.library.optimus.apm.network.NetworkUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class OnlineLocalMaterialCompator<httpJson : ApiResponse<List<dataEntity>>, dataEntity, roomEntity : SortableItem<roomEntity>>(val materialType: String? = null) : ResponseCallback<httpJson>, ListDiffUtils.DiffListener<List<roomEntity>> {

    /**
     * Set by a processed response and cleared by a failure, so only a failed run can be retried
     * without force.
     */
    var isProcessExecuted = false

    /**
     * True from dispatch until onSuccess or onFailure, and blocks a second request.
     */
    var isInRequest = false

    /*所对应的数据json请求地址获得方式*/
    fun getUrl(): String? {
        // This stored value is sent as the request url and also compared with the response's
        // update marker.
        return materialType?.let {
            XRepository.getString(it)
        }
    }

    fun hasCachedData() = isProcessExecuted || !TextUtils.isEmpty(getUrl())

    /**
     * Lazy, so the same Task is enqueued and later advanced; its key falls back to an empty
     * string.
     */
    val runTask: Task by lazy {
        AnrTracer.recordExit(39293)
        val task = Task({
            AnrTracer.recordExit(36026)
            executeHttpCompare()
            // No request is pending, so no callback will advance the queue.
            if (!isInRequest) {
                runTask.runNext()
            }
            AnrTracer.recordEnter(36026)
        }, materialType ?: "")
        AnrTracer.recordEnter(39293)
        task
    }

    override fun onSuccess(result: httpJson?) {
        handleResponse(result)
    }

    open fun handleResponse(t: httpJson?) {
        isInRequest = false
        isProcessExecuted = true

        materialType?.let { materialType ->
            val spUpdate = getUrl()
            // Equal markers skip the diff: stored "a" with response "a" does nothing, while "a"
            // with "b" applies the changes.
            if (!TextUtils.equals(spUpdate, t?.getUpdate())) {
                // A null or empty list leaves both the local data and the stored marker unchanged.
                val dataList = t?.getData()?.takeUnless { it.isNullOrEmpty() }
                if (dataList != null) {
                    diffAndApply(
                            toRoomEntities(dataList),
                            getRoomData()
                    )
                    // The new marker is stored only after the diff is applied, so an unapplied
                    // response is fetched again.
                    XRepository.putString(materialType, t?.getUpdate())
                }
            }
        }

        //fetch complete
        runTask.runNext()
    }

    override fun onFailure(throwable: Throwable?) {
        isInRequest = false
        // The queue advances before the subclass hook, so the hook cannot stall it.
        isProcessExecuted = false

        runTask.runNext()

        onRequestFailed(throwable)
    }

    open fun onRequestFailed(throwable: Throwable?) {
        // do nothing
    }

    override fun onPartialChange(insert: List<roomEntity>?, update: List<roomEntity>?, remove: List<roomEntity>?) {
        logAndApplyChanges(insert, update, remove)
    }

    open fun logAndApplyChanges(insert: List<roomEntity>?, update: List<roomEntity>?, remove: List<roomEntity>?) {
        super.onPartialChange(insert, update, remove)
        ViewUtils.printLog("目标${materialType}:插入数据库:${insert?.size},升级数据库:${update?.size},删除数据库:${remove?.size}", "xhttp")
        applyChanges(insert, update, remove)
    }

    abstract fun applyChanges(inserts: List<roomEntity>?, update: List<roomEntity>?, remove: List<roomEntity>?)

    @WorkerThread
    abstract fun toRoomEntities(onlineData: List<dataEntity>): List<roomEntity>?

    abstract fun getRoomData(): List<roomEntity>?

    fun syncData(newData: List<dataEntity>?) {
        if (newData != null) {
            // This path ignores both flags and never updates the stored marker.
            toRoomEntities(newData).apply {
                diffAndApply(this, getRoomData())
            }
        }
    }

    override fun getType(): Type {
        // The cast holds only when the runtime class directly extends this one with concrete type
        // arguments; index 0 is httpJson.
        val type = javaClass.genericSuperclass
        val paramType = type as ParameterizedType
        return paramType.actualTypeArguments[0]
    }

    fun executeHttpCompare(force: Boolean = false) {
        // These early returns produce no callback, so runTask advances the queue itself when
        // isInRequest stays false.
        if (isInRequest) {
            return
        }

        if (isProcessExecuted && !force) {
            return
        }

        if (!NetworkUtils.isNetworkEnable(AppContextHolder.getContext())) {
            return
        }

        //执行网络请求
        materialType?.let {
            isInRequest = true
            val url = XRepository.getString(it)
            // With a null materialType nothing is sent and isInRequest stays false.
            ApiClient.createService(MaterialApi::class.java).requestMaterialsV3(url, it, this)
        }
    }

    /**
     * Uses the same guards as executeHttpCompare without force, so a task is queued only when it
     * would send a request.
     */
    fun runIfReady(runQueue: TaskScheduler) {
        if (isInRequest) {
            return
        }

        if (isProcessExecuted) {
            return
        }

        if (!NetworkUtils.isNetworkEnable(AppContextHolder.getContext())) {
            return
        }

        runQueue.enqueue(runTask)
    }

    /**
     * 执行列表数据对比
     */
    private fun diffAndApply(newData: List<roomEntity>?, oldData: List<roomEntity>?) {
        // ListDiffUtils reports inserts, updates and removals back through onPartialChange.
        ListDiffUtils.applyDiff(newData, oldData, this)
    }
}
