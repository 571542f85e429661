/*
 * Runs HTTP GET, form POST, upload and download requests through the OkHttpDataFetcher registered
 * with HttpApi, and turns response bodies into DataModel objects. One lazily built instance owns a
 * parser registry and a background HandlerThread. The enqueue and download methods post work to
 * that thread, while get, post and upload start the request on the calling thread. Results come
 * back through the on*Result methods, which read the body, parse it as JSON into the model and
 * hand the model to the caller's DataCallback. Failures are not thrown to the caller; they end up
 * as error text in model.code.
 */
package com.renvozo.global.billing.net;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.google.gson.JsonObject;
import com.renvozo.global.billing.net.http.HttpRequest;

import java.io.IOException;

import okhttp3.ResponseBody;

public class HttpManager {

    /**
     * Volatile so the double-checked locking in getInstance cannot hand another thread a reference
     * to a partly constructed manager.
     */
    private static volatile HttpManager instance;

    private String tag = "HttpManager";
    private DataParserRegistry parser;
    private HandlerThread thread;
    private Handler handler;

    private HttpManager() {
        parser = new DataParserRegistry();

        HttpApi.registerFetcher(OkHttpDataFetcher.class);

        // Needs the registry created above; JsonObject is the only type handleResponse looks up,
        // so this binding decides how every response is parsed.
        registerParser(JsonObject.class, JsonDataParser.class);

        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive; runnables posted to this looper then run one at a time in the order posted.
        thread = new HandlerThread("HttpThread");
        thread.start();

        handler = new Handler(thread.getLooper());
    }



    /**
     * Success and failure both go through onSuccess; a failed request is told apart only by the
     * error text that handleResponse wrote into model.code. A null callback drops the result.
     */
    private <T> void dispatchResult(DataCallback<T> callback, DataModel<T> model) {
        if (callback != null) {
            callback.onSuccess(model);
        }
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Never throws: any failure is written into model.code as an error message, so callers always get
     * the model back.
     */
    private <T> DataModel<T> handleResponse(DataModel<T> model, boolean result, HttpConstant.ErrorMsg error, ResponseBody body) {
        try {
            if (result && body != null) {
                // body.string() reads the whole body into memory and can throw IOException, which
                // is reported below as IO_ERROR.
                String response = body.string();
                Log.d(tag, "getRequest url :" + model.url + " result :" + response);
                DataParser parser = this.parser.getParser(JsonObject.class);
                parser.parse(model, response);
            } else {
                model.code = error.errorMsg();
            }
        } catch (IOException e) {
            Log.e(tag, "handle response io error :" + e.getMessage(), e);
            model.code = HttpConstant.ErrorMsg.IO_ERROR.errorMsg();
        } catch (Exception e) {
            Log.e(tag, "handle response error :" + e.getMessage(), e);
            model.code = HttpConstant.ErrorMsg.INNER_ERROR.errorMsg();
        }
        return model;
    }

    static void startDownload(String url, ModelRequest param, DownloadListener2 l) {
        HttpApi.getFetcher(OkHttpDataFetcher.class).download(url, param.headers, new DownloadCallbackAdapter(param, l));
    }

    private void startGet(HttpRequest.Builder builder, final DataCallback callback) {
        GetDataModel model = builder.buildJsonRequest();
        String url = model.url;
        Log.d(tag, "http get url :" + url);
        HttpApi.getFetcher(OkHttpDataFetcher.class).get(url, model.headers, new ModelResultCallback(this, callback, model));
    }

    private void startPost(HttpRequest.Builder builder, final DataCallback callback) {
        PostDataModel model = builder.buildFormRequest();
        String url = model.url;
        Log.d(tag, "http post url :" + url);
        HttpApi.getFetcher(OkHttpDataFetcher.class).post(url, model.headers, model.params, new TaskResultCallback(this, callback, model));
    }

    private void startUpload(String url, final UploadDataModel model, final DataCallback callback) {
        HttpApi.getFetcher(OkHttpDataFetcher.class).upload(url, model.headers, model.params, null, new ApiResultCallback(this, callback, model));
    }

    private void handleGetResponse(DataCallback callback, GetDataModel model, boolean result, HttpConstant.ErrorMsg error, ResponseBody body) {
        dispatchResult(callback, handleResponse(model, result, error, body));
    }


    private void handlePostResponse(DataCallback callback, PostDataModel model, boolean result, HttpConstant.ErrorMsg error, ResponseBody body) {
        dispatchResult(callback, handleResponse(model, result, error, body));
    }

    private void handleUploadResponse(DataCallback callback, UploadDataModel model, boolean result, HttpConstant.ErrorMsg error, ResponseBody body) {
        dispatchResult(callback, handleResponse(model, result, error, body));
    }

    /**
     * On success the body, target path, query and listener all go to HttpApi.saveToFile; on
     * failure the listener, if there is one, gets onComplete(false, error, "").
     */
    static void handleDownloadResponse(ModelRequest param, DownloadListener2 l, boolean result, HttpConstant.ErrorMsg error, ResponseBody body) {
        if (result) {
            HttpApi.saveToFile(param.path, param.query, body, l);
        } else {
            if (l != null) {
                l.onComplete(false, error, "");
            }
        }
    }

    public void download(ModelRequest param, DownloadListener2 listener) {
        String url = param.url;
        Log.d(tag, "http download url :" + url);
        handler.post(new DownloadRunnable(url, param, listener));
    }

    /**
     * Like enqueuePost and enqueueUpload, this only queues a runnable on the HttpThread handler
     * and returns at once; the work runs later on that thread.
     */
    public <T> void enqueueGet(HttpRequest.Builder<T> builder, final DataCallback<T> callback) {
        handler.post(new AsyncCallRunnable(this, builder, callback));
    }

    public <T> void enqueuePost(HttpRequest.Builder<T> builder, final DataCallback<T> callback) {
        handler.post(new FetchRunnable(this, builder, callback));
    }

    public <T> void enqueueUpload(UploadDataModel<T> upload, final DataCallback<T> callback) {
        String url = upload.url;
        Log.d(tag, "http upload url :" + url);
        handler.post(new UploadRunnable(this, url, upload, callback));
    }

    /**
     * Starts the request on the calling thread, unlike enqueueGet.
     */
    public void get(HttpRequest.Builder builder, final DataCallback callback) {
        startGet(builder, callback);
    }

    public void post(HttpRequest.Builder builder, final DataCallback callback) {
        startPost(builder, callback);
    }

    public void upload(String url, UploadDataModel model, final DataCallback callback) {
        startUpload(url, model, callback);
    }

    /**
     * The three on*Result methods share one path through handleResponse and dispatchResult and
     * differ only in the model type they accept.
     */
    public void onGetResult(DataCallback callback, GetDataModel model, boolean result, HttpConstant.ErrorMsg error, ResponseBody body) {
        handleGetResponse(callback, model, result, error, body);
    }

    public void onPostResult(DataCallback callback, PostDataModel model, boolean result, HttpConstant.ErrorMsg error, ResponseBody body) {
        handlePostResponse(callback, model, result, error, body);
    }

    public void onUploadResult(DataCallback callback, UploadDataModel model, boolean result, HttpConstant.ErrorMsg error, ResponseBody body) {
        handleUploadResponse(callback, model, result, error, body);
    }

    public <T> void registerParser(Class<T> type, Class<? extends DataParser> parserClz) {
        parser.registerParser(type, parserClz);
    }

    public <T> void unregisterParser(Class<T> type, Class<? extends DataParser> clazz) {
        parser.replaceParser(type, clazz);
    }


}
