/*
 * Turns a download call's outcome into the subclass's pause, progress, complete and error
 * callbacks. onResponse2 checks the status, picks the write offset, streams the body to disk in 8
 * KB chunks and updates the stored record after each chunk. Cancellation is checked between chunks
 * and is reported as a pause with the bytes written so far. onCanceled and onFailure2 report
 * without writing to the file. Every callback gets SEGMENT_ID as its segment id.
 */
package app.http.download;

import android.content.Context;

import app.download.core.DownloadDatabase;
import app.download.core.FileUtils;
import app.download.core.LogHolder;
import app.http.HttpRequest;
import app.http.HttpResponse;
import net.jalvovia.task.HttpCallHandler;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Writes a download response to the file at the path it was built with. A 206 answer (the
 * breakpoint interceptor asked for a Range) is appended to the part already on disk; any other
 * success starts the file over. The download record (file size and bytes written) is kept in
 * DownloadDatabase while the file is incomplete, so a later request can resume it.
 */
public abstract class DownloadListener2 extends HttpCallHandler {
    private static final String TAG = "DownloadListener2";
    /**
     * The whole file is fetched as one segment.
     */
    public static final long SEGMENT_ID = 0;
    private static final int BUFFER_SIZE = 8 * 1024;

    private final String path;

    public DownloadListener2(String path) {
        this.path = path;
    }

    /**
     * The local file path; the breakpoint interceptor keys its resume lookup on it.
     */
    public String getUrlId() {
        return path;
    }

    public abstract void onError(HttpRequest request, int code, Exception e);

    public abstract void onProgress(long segmentId, long downloaded, long fileLength);

    public abstract void onPaused(long segmentId, long downloaded, long fileLength);

    public abstract void onComplete(long segmentId, long len, long fileLength);

    public abstract void onSegmentProgress(long segmentId, long len);

    @Override
    public void onCanceled(HttpRequest request) {
        // fileLength stays -1 when there is no context or no stored record. Math.max keeps a
        // negative length from FileUtils out of the paused count.
        long fileLength = -1;
        Context context = request == null ? null : request.getContext();
        if (context != null) {
            // Records are keyed by the request url, not by the local path.
            JSONObject record = new DownloadDatabase(context).find(request.getUrl());
            if (record != null) {
                fileLength = record.optLong("filesize", -1);
            }
        }
        onPaused(SEGMENT_ID, Math.max(FileUtils.getFileLength(path), 0), fileLength);
    }

    @Override
    public void onFailure2(HttpRequest request, Exception e) {
        // -1 marks a failure that came with no HTTP status.
        onError(request, -1, e);
    }

    @Override
    public void onResponse2(HttpResponse resp) {
        HttpRequest request = resp.getRequest();
        int code = resp.getCode();
        if (code != 200 && code != 206) {
            // Closes the response before reporting, since no body will be read.
            resp.close();
            onError(request, code, new IOException("download failed, http code " + code));
            return;
        }
        ResponseBody body = resp.getResponse().body();
        if (body == null) {
            onError(request, code, new IOException("download failed, empty body"));
            return;
        }
        String url = request.getUrl();
        Context context = request.getContext();
        DownloadDatabase database = context == null ? null : new DownloadDatabase(context);

        long offset = 0;
        // A 206 appends after the bytes already on disk. For example, 4000 bytes on disk and a
        // Content-Length of 6000 give offset 4000 and fileLength 10000. A 200 deletes the old part
        // so the full body isn't appended onto it.
        if (code == 206) {
            offset = Math.max(FileUtils.getFileLength(path), 0);
        } else {
            FileUtils.deleteFile(path);
        }
        long contentLength = body.contentLength();
        // An unknown length (-1) leaves fileLength at -1. The record is then never written, and
        // onComplete reports the bytes read as the file length.
        long fileLength = contentLength < 0 ? -1 : offset + contentLength;
        long downloaded = offset;

        File file = FileUtils.createFile(path);
        if (file == null) {
            resp.close();
            onError(request, code, new IOException("can not create file " + path));
            return;
        }
        if (database != null && fileLength > 0) {
            // The record is saved before any byte is written, so an interruption at once still
            // leaves a resumable record.
            database.save(url, fileLength, offset);
        }

        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = body.byteStream();
            // Append mode only when offset > 0, so a 206 onto a missing or empty file writes from
            // the start.
            out = new FileOutputStream(file, offset > 0);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // The cancel check comes after a read but before the write. The chunk just read is
                // dropped, so downloaded counts only bytes on disk. Returning here still closes
                // the file and the response in finally.
                if (request.isCanceled()) {
                    out.flush();
                    onPaused(SEGMENT_ID, downloaded, fileLength);
                    return;
                }
                out.write(buffer, 0, read);
                out.flush();
                downloaded += read;
                if (database != null && fileLength > 0) {
                    // The record is updated per chunk so its byte count follows the file, ready to
                    // be the next resume offset.
                    database.update(url, fileLength, downloaded);
                }
                // onSegmentProgress gets the chunk size, while onProgress gets the running total.
                onSegmentProgress(SEGMENT_ID, read);
                onProgress(SEGMENT_ID, downloaded, fileLength);
            }
            if (database != null) {
                // The record is dropped once the body ends, so a finished file isn't offered for
                // resume.
                database.deleteByUrl(url);
            }
            // For example, an unknown length with 5000 bytes read reports 5000 as both len and
            // fileLength.
            onComplete(SEGMENT_ID, downloaded, fileLength < 0 ? downloaded : fileLength);
        } catch (IOException e) {
            LogHolder.logger.warn(TAG, "download interrupted: " + url + " " + e.getMessage());
            // A cancel that surfaces as a stream error is reported as a pause, and the record
            // keeps the last count written.
            if (request.isCanceled()) {
                onPaused(SEGMENT_ID, downloaded, fileLength);
            } else {
                onError(request, code, e);
            }
        } finally {
            // A failure while closing is ignored, and the response is closed in every case.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
            resp.close();
        }
    }
}
