package com.renvozo.http.api;

import com.google.gson.annotations.SerializedName;
import com.renvozo.webview.utils.GsonUtils;

import java.util.List;

import app.network.ApiClient;
import app.network.ResponseCallback;
import app.prefs.AppSettings;

/**
 * Requests of the AR performance test: ask the server for a test task for this device (by its
 * overseas gid), fetch the task's performance list, and send the measured list back.
 */
public final class ArPerformanceApi {

    public void requestTask(ResponseCallback callback) {
        ApiClient.getInstance().newPostRequest("/ar_performance/task")
                .withCommonParams()
                .addParam("gid", AppSettings.getOverseaGid())
                .enqueue(callback);
    }

    public void fetchPerformanceInfo(Integer taskId, ResponseCallback callback) {
        ApiClient.getInstance().newGetRequest("/ar_performance/info")
                .withCommonParams()
                .addParam("task_id", taskId)
                .enqueue(callback);
    }

    public void syncPerformanceList(List list, ResponseCallback callback) {
        ApiClient.getInstance().newPostRequest("/ar_performance/sync")
                .withCommonParams()
                .addParam("gid", AppSettings.getOverseaGid())
                .addParam("list", GsonUtils.getGson().toJson(list))
                .enqueue(callback);
    }

    /**
     * Answer of requestTask: a code (200 and 201 mean a task was given) and the task.
     */
    public static final class TaskResponse {
        @SerializedName("code")
        private Integer code;
        @SerializedName("data")
        private TaskData data;

        public Integer getCode() {
            return code;
        }

        public TaskData getData() {
            return data;
        }

        public static final class TaskData {
            @SerializedName("id")
            private Integer id;

            public Integer getId() {
                return id;
            }
        }
    }
}
