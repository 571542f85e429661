/*
 * Downloads a URL with a GET request and streams the body into a file, reporting start, progress,
 * success, failure and cancellation to an optional DownloadCallback. download wraps that callback
 * in a ResponseCallback registered through the base setCallback, then calls execute, and the
 * wrapper's onResponse does the work. setFilePath must be called before download, because the path
 * is read only once a response arrives. Cancellation is checked through isCancelled between reads
 * and does not interrupt a read in progress.
 */
package app.network;

import com.elrovio.material.DownloadException;

import app.download.core.FileUtils;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest2 extends BaseRequest {
    /**
     * Sent as both the header name and its value on every request built by this class.
     */
    public static final String TAG = "XHttp_Download_Tag";
    private String filePath;
    /**
     * Total size parsed from the latest response, or -1 when it is unknown; it is passed as the
     * total to onProgress, so listeners can receive -1.
     */
    private long contentLength = -1L;

    public DownloadRequest2(String url) {
        super(url);
    }

    /**
     * 0x40000 is 262144 bytes, the most that one read copies into the buffer.
     */
    private int getBufferSize() {
        return 0x40000;
    }

    // Total size: Content-Length for plain requests, the part after "/" in Content-Range for ranged ones.
    private long parseContentLength(Response response) {
        String value;
        // The branch depends on whether the request sent a Range header, not on the response.
        // Example: Content-Range "bytes 100-199/1000" gives 1000, the full resource length. A
        // missing header gives -1.
        if (response.request().header("Range") == null) {
            value = response.header("Content-Length");
            if (value != null) {
                return Long.valueOf(value);
            }
        } else {
            value = response.header("Content-Range");
            if (value != null && value.contains("/")) {
                int index = value.indexOf("/");
                return Long.valueOf(value.substring(index + 1, value.length()));
            }
        }
        return -1L;
    }

    public DownloadRequest2 setFilePath(String file) {
        this.filePath = file;
        return this;
    }

    /**
     * Only reports the cancellation and never stops the transfer, so callers check isCancelled
     * themselves to break off.
     */
    public void notifyCancelled(@Nullable DownloadCallback progressListener) {
        if (isCancelled() && progressListener != null) {
            progressListener.onFailure(new DownloadException("下载任务被取消"));
        }
    }

    /**
     * Passes the wrapper to super.setCallback, bypassing the deprecated override, then starts the
     * request with execute(null). The wrapper's onSuccess is empty because success, carrying the
     * file path, is reported to the caller from inside onResponse.
     */
    public void download(@Nullable DownloadCallback callback) {
        super.setCallback(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(Throwable exception) {
                if (null != callback) {
                    callback.onFailure(exception);
                }
            }

            @Override
            public Type getType() {
                return CallbackUtils.resolveType(this);
            }

            @Override
            public boolean onResponse(Response response) {
                // Returns false without touching the file when there is no body or the status is
                // not 200, and returns true once a 200 body has been processed.
                if (null != response && null != response.body()) {
                    if (response.code() == 200) {
                        notifyCancelled(callback);

                        RandomAccessFile fileOutputStream = null;
                        byte[] buff = new byte[getBufferSize()];
                        long total = 0;
                        int len = 0;
                        boolean failed = false;

                        contentLength = parseContentLength(response);
                        try {
                            notifyCancelled(callback);
                            if (!FileUtils.exists(filePath)){
                                FileUtils.createFile(filePath);
                            }
                            File file = new File(filePath);
                            // "rw" opens without truncating, so the length is reset to drop
                            // bytes from any earlier, longer file.
                            fileOutputStream = new RandomAccessFile(file,"rw");
                            fileOutputStream.setLength(0);
                            if (callback != null){
                                callback.onStart();
                            }

                            while (true){
                                // The read returns -1 at end of stream, and any length that is not
                                // positive ends the loop.
                                len = response.body().source().read(buff);
                                if (len > 0){
                                    // The chunk is written before the cancellation check, so a
                                    // cancelled download keeps its last chunk on disk but never
                                    // adds it to total or reports it as progress.
                                    fileOutputStream.write(buff,0,len);

                                    // Cancellation reports a failure and stops reading.
                                    notifyCancelled(callback);
                                    if (isCancelled()) {
                                        break;
                                    }


                                    // Example: after two full reads, total is 524288, which is
                                    // reported against contentLength.
                                    total +=len;
                                    if (callback != null){
                                        callback.onProgress(total,contentLength);
                                    }
                                }else {
                                    break;
                                }
                            }
                        }catch (Exception e){
                            failed = true;
                            if (null != callback) {
                                callback.onFailure(e);
                            }
                        }finally {
                            try {
                                // Runs on every path out of the try, including exceptions and
                                // cancellation, so the response body is always released.
                                response.close();
                                // If opening the file failed, fileOutputStream is still null and
                                // there is nothing to close.
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                            } catch (Exception closeError) {
                                if (null != callback) {
                                    callback.onFailure(closeError);
                                }
                            }
                            if (null != callback) {
                                // Success and completion are reported only when the catch block
                                // reported no failure and the request was not cancelled.
                                if (isCancelled()) {
                                    callback.onFailure(new DownloadException("下载任务被取消"));
                                } else if (!failed) {
                                    callback.onSuccess(filePath);
                                    callback.onComplete();
                                }
                            }
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
                return true;
            }

            @Override
            public void onComplete() {
                // The caller's own onComplete is invoked directly from onResponse, and this
                // wrapper's completion goes to CallbackUtils.
                CallbackUtils.completeCallback(this);
            }
        });
        execute(null);
    }

    /**
     * Returns the URL that was given to the constructor, as read back through the base getUrl.
     */
    public String getRequestUrl() {
        return getUrl();
    }

    /**
     * 单独处理下载的onSuccess和onfailure
     */
    @Deprecated
    @Override
    public BaseRequest setCallback(@Nullable ResponseCallback callback) {
        return super.setCallback(callback);
    }

    @Override
    protected String httpMethod() {
        return "get";
    }

    @Override
    protected Request buildRequest(Request.Builder builder, String url, Map<String, Object> params) {
        // params are ignored, so only the tag header and the URL are set, and the builder's
        // default GET method applies.
        builder.addHeader(TAG, TAG);
        return builder.url(url).build();
    }
}
