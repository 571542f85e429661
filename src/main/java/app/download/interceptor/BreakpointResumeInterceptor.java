/*
 * Rewrites outgoing requests so that a registered download carrying the RFBP header resumes from
 * where its local file ends. Callers register a task with addTask; the stored string is later read
 * back as that task's local file path. intercept looks up the task by URL, reads its path and
 * drops its entry under the instance lock, then inspects the headers. Only when a download record
 * and the file length agree does it replace RFBP with a Range header. Otherwise the request goes
 * on unchanged, and a stale record or file may be deleted first.
 */
package app.download.interceptor;

import android.text.TextUtils;

import app.http.HttpRequest;
import app.download.core.DownloadDatabase;
import app.download.core.FileUtils;
import app.download.core.LogHolder;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 断点续传 header 插入拦截器。
 *
 * 带有 RFBP header 且已通过 addTask 登记的请求，会根据下载记录和本地文件替换为对应的 Range header。
 */
public class BreakpointResumeInterceptor implements Interceptor {

    private static final String TAG = BreakpointResumeInterceptor.class.getSimpleName();

    public static final String RFBP_HEADER = "RFBP";
    public static final String RANGE_HEADER = "Range";

    /**
     * Registered tasks mapped to file paths, touched only under the instance lock; insertion order
     * decides which task wins when two share a URL.
     */
    private LinkedHashMap<HttpRequest, String> pendingTasks = new LinkedHashMap<>();

    /**
     * 查找对应的 pendingrequest
     */
    private HttpRequest findTask(Request request) {

        // Java monitors are reentrant, so this works even when intercept already holds the same
        // lock.
        synchronized (this) {
            Set<Map.Entry<HttpRequest, String>> entries = pendingTasks.entrySet();
            for (Map.Entry<HttpRequest, String> entry : entries) {
                HttpRequest task = entry.getKey();
                // Matches on the full URL string, and the first matching entry is returned.
                if (request.url().toString().equals(task.getUrl())) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * 返回任务登记的本地文件路径
     */
    private String getPendingValue(HttpRequest task) {
        synchronized (this) {
            return pendingTasks.get(task);
        }
    }

    /**
     * 删除的调用需要在各个出口中添加
     */
    private void removeTask(HttpRequest pendingTask) {
        synchronized (this) {
            if (pendingTasks.containsKey(pendingTask)) {
                pendingTasks.remove(pendingTask);
            }
        }
    }

    /**
     * 根据下载记录和本地文件长度生成 Range header，无法续传时返回空串。
     *
     * @param filePath 本地文件路径
     */
    private String modifyRangeHeader(HttpRequest helper, String filePath) {
        // Without a task, URL or path there is nothing to resume, and nothing is deleted.
        if (helper == null || TextUtils.isEmpty(helper.getUrl()) || TextUtils.isEmpty(filePath)) {
            // 缺少任务或文件路径，不是断点续传请求。
            LogHolder.logger.debug(TAG, LogHolder.getThreadTag() + "tryModifyRequestRangeHeader no helper request is not breakpoint resume");
            return "";
        }

        // A new database object is built on every call from the task's context.
        DownloadDatabase database = new DownloadDatabase(helper.getContext());
        JSONObject object = database.find(helper.getUrl());
        if (object != null && object.has("filesize") && object.has("write")) {
            long fileSize = object.optLong("filesize", 0);
            long write = object.optLong("write", 0);

            LogHolder.logger.debug(TAG, LogHolder.getThreadTag() + "tryModifyRequestRangeHeader query in record [FileSize/Write][" + fileSize + "/" + write + "]");
            // Resume needs an unfinished record and a file exactly as long as the recorded write
            // count. For example, filesize 1000, write 400 and a 400-byte file give "bytes=400-".
            // A 350-byte file, or write equal to 1000, falls to the delete branch.
            if (fileSize > write && fileSize > 0 && FileUtils.getFileLength(filePath) == write) {
                // Open-ended range that asks for every byte from offset write to the end.
                String range = "bytes=" + String.valueOf(write) + "-";
                LogHolder.logger.debug(TAG, LogHolder.getThreadTag() + "tryModifyRequestRangeHeader url : " + helper.getUrl() + " the header is : " + range);
                return range;
            } else {
                // 记录或文件不一致，删除当前下载记录和本地文件。
                database.deleteByUrl(helper.getUrl());
                // Record and file are both dropped so neither is reused by a later attempt.
                FileUtils.deleteFile(filePath);
                LogHolder.logger.warn(TAG, LogHolder.getThreadTag() + "tryModifyRequestRangeHeader find the record error or file error, delete it : " + helper.getUrl());
                return "";
            }
        } else {
            // 数据库中无记录。
            FileUtils.deleteFile(filePath);
            LogHolder.logger.debug(TAG, LogHolder.getThreadTag() + "tryModifyRequestRangeHeader no record request is not breakpoint resume");
            return "";
        }
    }

    /**
     * 添加任务
     */
    public void addTask(HttpRequest task, String length) {
        synchronized (this) {
            // Putting an equal key again replaces its earlier path.
            pendingTasks.put(task, length);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpRequest task;
        String filePath;
        // Lookup, read and removal happen under one lock, so two concurrent requests for the same
        // URL cannot both claim one entry.
        synchronized (this) {
            task = findTask(request);
            filePath = task == null ? null : getPendingValue(task);
            removeTask(task);
        }
        // Requests never registered through addTask pass through untouched.
        if (task == null) {
            LogHolder.logger.debug(TAG, LogHolder.getThreadTag() + "Chain no task in map: " + request.url());
            return chain.proceed(request);
        }
        // 非断点续传请求
        if (TextUtils.isEmpty(request.header(RFBP_HEADER))) {
            LogHolder.logger.debug(TAG, LogHolder.getThreadTag() + "Chain arrive a NO-RFBP request : " + request.url());
            removeTask(task);
            return chain.proceed(request);
        }

        // 断点续传的请求却带着 Range 字段。
        if (!TextUtils.isEmpty(request.header(RANGE_HEADER))) {
            LogHolder.logger.debug(TAG, LogHolder.getThreadTag() + "Chain arrive a RFBP request but Range has value :" + request.url() + "  Range:" + request.header(RANGE_HEADER));
            removeTask(task);
            return chain.proceed(request);
        }

        // Reached only when RFBP is present and no Range header was set by the caller.
        String range = modifyRangeHeader(task, filePath);
        if (TextUtils.isEmpty(range)) {
            LogHolder.logger.debug(TAG, LogHolder.getThreadTag() + "Chain arrive a RFBP request but Range modify nothing :" + request.url());
            removeTask(task);
            return chain.proceed(request);
        }

        Request.Builder builder = request.newBuilder();
        // The RFBP marker is stripped so it is not sent on to the server.
        builder.removeHeader(RFBP_HEADER);
        builder.addHeader(RANGE_HEADER, range);
        removeTask(task);
        LogHolder.logger.debug(TAG, LogHolder.getThreadTag() + "Chain a RFBP request success : " + request.url());
        // The response is returned as received, whatever status the server gives for the range.
        Response response = chain.proceed(builder.build());

        return response;
    }
}
