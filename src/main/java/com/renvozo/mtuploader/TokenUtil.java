/*
 * Obtains upload tokens for an upload, first from a database cache and otherwise from a signed
 * HTTP request to a strategy server, and reports the result to a TokenCallback on the main thread.
 * requestUploadToken fills in a missing file type, builds the business bean and checks the cache;
 * on a miss it starts a request wrapped in RetryTokenCallback. doTokenRequest signs the
 * parameters, sends the request asynchronously, saves the returned tokens to the cache and hands
 * back the first one. Cache reads, cache writes and cache creation all synchronize on the
 * TokenUtil.class monitor.
 */
package com.renvozo.mtuploader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.mtuploader.bean.MtBusinessBean;
import com.renvozo.mtuploader.bean.MtTokenBean;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.bean.MtUploadRequestTokenBean;
import com.renvozo.mtuploader.db.TokenDbCacher;
import com.renvozo.mtuploader.util.Logger2;
import com.renvozo.secret.SigEntity;

import app.http.HttpClientManager;
import app.http.HttpConfig;
import app.http.HttpRequest;
import app.core.http.client.callback.HttpResponseCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenUtil {

    private static final String TAG = "MtTokenUtil";

    private static final String TOKEN_SP_NAME = "tokenSp";

    /**
     * These are used as the base URL only when requestTokenBean gives no server; useTestServer
     * picks between them.
     */
    static final String PRE_STRATEGY_URL = "http://prestrategy.example/";

    static final String STRATEGY_URL = "https://strategy.example/";

    /**
     * Code reported when the HTTP call itself fails (onFailure), distinct from server err_code
     * values and from the parse failure codes -102 and 2.
     */
    private static final int ERROR_EXCEPTION = 0;

    /**
     * Success code passed to TokenCallback, matching the -1 in its contract.
     */
    protected static final int CODE_SUCCESS = -1;

    /**
     * Static and unsynchronized; it is read in doTokenRequest on each request, so changing it
     * affects only requests built afterwards.
     */
    private static boolean useTestServer = false;

    /**
     * Number of tokens asked for; it is sent as the count field and is also one of the signed
     * parameters.
     */
    private static final String TOKEN_COUNT = "5";

    private static Gson gson = new Gson();

    /**
     * Gson target type: a successful response body is parsed as a JSON array of MtTokenBean.
     */
    private static Type tokenListType = new TypeToken<List<MtTokenBean>>(){}.getType();

    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * Created eagerly; getTokenCacheInstance recreates it under the class lock if it is ever null.
     */
    private static volatile TokenDbCacher tokenCache = new TokenDbCacher();

    public interface TokenCallback {
        /**
         * 回调token结果信息
         * @param responseCode 若失败则code是特定的错误码，若成功为 -1
         * @param msg 若失败则为特定错误信息，若成功为null
         * @param tokenBean 若失败则为null，若成功为MtTokenBean
         */
        void onTokenResult(int responseCode, String msg, MtTokenBean tokenBean);
    }

    /**
     * Wraps the caller's callback and reissues the request when it fails with -102, the code
     * produced when Gson cannot parse the token response. With the initial retryCount of 1, a
     * first -102 triggers a new request with retryCount 0, and a second -102 is passed through to
     * the caller. Every other code, including success, goes straight through.
     */
    private static class RetryTokenCallback implements TokenCallback {

        /**
         * Remaining retries; each retry builds a new wrapper with one less.
         */
        private int retryCount = 0;

        private TokenCallback callback;

        private String fileType;

        private String suffix;

        private MtBusinessBean businessBean;

        private MtUploadRequestTokenBean requestTokenBean;

        private Context context;

        private MtUploadBean uploadBean;

        public RetryTokenCallback(Context context, @Nullable MtUploadRequestTokenBean requestTokenBean, MtUploadBean uploadBean, String fileType, String suffix, MtBusinessBean businessBean, int retryCount, TokenCallback callback) {
            this.retryCount = retryCount;
            this.callback = callback;
            this.fileType = fileType;
            this.suffix = suffix;
            this.businessBean = businessBean;
            this.requestTokenBean = requestTokenBean;
            this.context = context;
            this.uploadBean = uploadBean;
        }

        private boolean shouldRetry(int responseCode, String msg) {
            if (responseCode == CODE_SUCCESS) {
                return false;
            }

            // Only -102 is retried; server err_code failures, transport failures (0) and code 2 go
            // to the caller.
            if (retryCount >= 1 && responseCode == -102) {
                return true;
            }

            return false;
        }

        @Override
        public void onTokenResult(int responseCode, String msg, MtTokenBean tokenBean) {
            if (shouldRetry(responseCode, msg)) {
                Logger2.debug(TAG, "Token request again,number: " + retryCount + ", reason: " + msg);

                // This runs on the main thread, because notifyCallback delivered the result there;
                // the new wrapper still holds the caller's original callback.
                TokenUtil.requestToken(context, requestTokenBean, uploadBean, fileType, suffix, businessBean, retryCount - 1, new RetryTokenCallback(context, requestTokenBean, uploadBean, fileType, suffix, businessBean, retryCount - 1, callback));
            } else {
                Logger2.debug(TAG, "Token request callback!!!");

                // The caller's callback is posted to the main thread again, a second hop after the
                // one that delivered this result.
                notifyCallback(callback, responseCode, msg, tokenBean);
            }
        }
    }

    /**
     * Used by RetryTokenCallback to send another request; count is only logged.
     */
    static void requestToken(Context context, MtUploadRequestTokenBean requestTokenBean, MtUploadBean uploadBean, String fileType, String suffix, MtBusinessBean businessBean, int count , TokenCallback realBack) {
        prepareTokenRequest(context, requestTokenBean, uploadBean, fileType, suffix, businessBean, count, realBack);
    }

    static void notifyCallback(final TokenCallback callback, final int responseCode, final String msg, final MtTokenBean tokenBean) {
        postCallbackOnMain(callback, responseCode, msg, tokenBean);
    }

    static boolean isResponseSuccess(String text) {
        return checkResponseSuccess(text);
    }

    static Type getTokenListType() {
        return tokenListType;
    }

    static Gson getGson() {
        return gson;
    }

    static TokenDbCacher obtainTokenCache() {
        return getTokenCacheInstance();
    }

    /**
     * Deletes the tokenSp preferences XML from the app's shared_prefs directory if it exists; a
     * failed delete is only logged. It runs at the start of every requestUploadToken.
     */
    private static void removeOldTokenPrefs(Context context) {
        File file = new File("/data/data/" + context.getPackageName().toString() + "/shared_prefs", TOKEN_SP_NAME+".xml");
        if(file.exists()) {
            long begin = System.currentTimeMillis();
            if(file.delete()){
            } else {
                Logger2.debug(TAG, "sharedPreference delete failed");
            }
            long end = System.currentTimeMillis();
            Logger2.debug(TAG, "old version sharedpreference clearTime:" + (end-begin));
        }
    }

    /**
     * Double-checked locking on the volatile field, using the same TokenUtil.class monitor that
     * guards cache reads and writes.
     */
    private static TokenDbCacher getTokenCacheInstance() {
        if (tokenCache == null) {
            synchronized (TokenUtil.class) {
                if (tokenCache == null) {
                    tokenCache = new TokenDbCacher();
                }
            }
        }

        return tokenCache;
    }

    /**
     * Case-insensitive suffix match with no dot check: "Clip.MOV" gives video, "song.mp3" gives
     * audio, and anything else, including a path with no extension, gives photo.
     */
    public static String detectFileType(String filePath) {
        String lowerPath = filePath.toLowerCase();

        if (lowerPath.endsWith("mp4") || lowerPath.endsWith("mov")||lowerPath.endsWith("3gp")) {
            return "video";
        } else if(lowerPath.endsWith("mp3")) {
            return  "audio";
        } else {
            return "photo";
        }
    }

    /**
     * A cached token is returned with CODE_SUCCESS and no network call. Otherwise one server
     * request is made, and it may be retried once if it fails with -102.
     */
    public static void requestUploadToken(Context context, MtUploadBean uploadBean, @Nullable MtUploadRequestTokenBean requestTokenBean, final TokenCallback callback) {
        removeOldTokenPrefs(context);

        String filePath = uploadBean.getFile();
        String fileType = uploadBean.getFileType();

        String suffix = uploadBean.getSuffix();

        // An empty file type is filled in from the path and written back to uploadBean, so later
        // use of the bean sees it.
        if(TextUtils.isEmpty(fileType)){
            fileType = detectFileType(filePath);
            uploadBean.setFileType(fileType);
            Logger2.debug(TAG, "file type not set, sdk auto read. fileType:" + fileType);
        } else {
            Logger2.debug(TAG, "fileType:" + fileType);
        }

        MtBusinessBean businessBean = new MtBusinessBean();
        businessBean.getBusinessBeanFromUploadBean(uploadBean);

        MtTokenBean token = null;
        TokenDbCacher cache = getTokenCacheInstance();
        // Read under the class lock so it does not overlap a saveTokens call from a response
        // callback.
        synchronized (TokenUtil.class) {
            token = cache.getTokenFromDb(context, "token", uploadBean);
        }

        if (token != null) {
            Logger2.debug(TAG, "get cache token successful" + token.toString());
            notifyCallback(callback, CODE_SUCCESS, null, token);
        } else {
            // Both the logged count and the wrapper's retryCount start at 1, which allows one
            // retry.
            prepareTokenRequest(context, requestTokenBean, uploadBean, fileType, suffix, businessBean, 1, new RetryTokenCallback(context, requestTokenBean, uploadBean, fileType, suffix, businessBean, 1, callback));
        }
    }


    /**
     * 判断响应是否成功
     * 以 err_code 是否存在简单判断，无法解析的响应也视为成功
     */
    private static boolean checkResponseSuccess(String jsonRespStr) {
        boolean isSuccess;
        // Example: {"err_code":1} counts as failure; a token array such as [{...}] is not a
        // JSONObject, so the constructor throws and the catch counts it as success, which is how a
        // token list reaches the Gson parse.
        try {
            JSONObject json = new JSONObject(jsonRespStr);
            if (json.has("err_code")) {
                isSuccess = false;
            } else {
                isSuccess = true;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * A main-looper Handler is created per call, so the callback runs on the main thread whatever
     * thread produced the result.
     */
    private static void postCallbackOnMain(final TokenCallback callback, final int responseCode, final String msg, final MtTokenBean tokenBean) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTokenResult(responseCode, msg, tokenBean);
            }
        });
    }

    /**
     * Builds and enqueues the signed upload/policy request; each outcome, response or failure,
     * ends in exactly one notifyCallback call.
     */
    private static void doTokenRequest(final Context context, @Nullable MtUploadRequestTokenBean requestTokenBean, String uploadKey, String accessToken, String fileType, String suffix, final MtBusinessBean businessBean, final TokenCallback callback)  {

        // A null access token or suffix becomes an empty string, so the signature and the request
        // fields both get a value.
        if (accessToken == null) {
            accessToken = "";
        }

        if (suffix == null) {
            suffix  = "";
        }

        // An empty upload key is only logged; the request is still signed and sent.
        if (TextUtils.isEmpty(uploadKey)) {
            Logger2.error(TAG, "uploadKey is null");
        }

        // This array is what SigEntity signs, and its order matters; its values are the same ones
        // put into the request below, and index 3 is the access token.
        String[] params = new String[]{uploadKey, fileType, TOKEN_COUNT, accessToken, suffix};

        for (int i = 0; i < params.length; i++) {
            // access token 不写入日志
            String value = i == 3 ? "***" : params[i];
            Logger2.debug(TAG, "params:"+value);
        }

        SigEntity sigEntity = SigEntity.generatorSig("upload/policy", params, SIGN_KEY);

        final HttpRequest request = new HttpRequest();

        String requestUrl = null;
        if (requestTokenBean!=null) {
            requestUrl = requestTokenBean.getRequestServer();
        }

        Logger2.debug(TAG, "requestTokenBean custom made requestUrl:" + requestUrl);

        if (TextUtils.isEmpty(requestUrl)) {
            requestUrl = useTestServer ? PRE_STRATEGY_URL : STRATEGY_URL;
        }

        if (!requestUrl.endsWith("/")) {
            requestUrl = requestUrl + "/";
        }

        requestUrl = requestUrl + "upload/policy";

        Logger2.debug(TAG, "get token requestUrl:" + requestUrl);

        request.setUrl(requestUrl);

        // The access token goes in a header rather than a form field, though it is still one of
        // the signed values.
        request.addHeader("Access-Token", accessToken);
        request.putString("app", uploadKey);
        request.putString("type", fileType);
        request.putString("count", TOKEN_COUNT);
        request.putString("suffix", suffix);
        request.putString("sig", sigEntity.sig);
        request.putString("sigTime", sigEntity.sigTime);
        request.putString("sigVersion", sigEntity.sigVersion);

        // Token request timeouts come from the global config and are separate from the upload
        // timeouts set in UploadConfigManager.
        HttpConfig config = new HttpConfig();
        config.setConnectTimeout(MtUploadService.getGlobalConfig().getTokenConnectTimeOut());
        config.setReadTimeout(MtUploadService.getGlobalConfig().getTokenSocketReadTimeOut());
        config.setWriteTimeout(MtUploadService.getGlobalConfig().getTokenSocketWriteTimeOut());

        Logger2.debug(TAG, "getToken connect_time_out:"+config.getConnectTimeout());

        Logger2.debug(TAG, "getToken read_time_out:"+config.getReadTimeout());

        Logger2.debug(TAG, "getToken write_time_out:"+config.getWriteTimeout());
        HttpClientManager.getInstance().enqueueWithConfig(request, new HttpResponseCallback() {
            @Override
            public void onResponse(int responseCode, Map<String, List<String>> headers, final String text) {
                Logger2.debug(TAG, "onResponse:" + responseCode + " text:" + text);
                // Success here only means the body has no err_code.
                if (isResponseSuccess(text)) {
                    Logger2.debug(TAG, "get new token isResultSuccess");
                    List<MtTokenBean> tokenBeanList = null;
                    // A body that is not a token array makes Gson throw, which is reported as
                    // -102, the one code RetryTokenCallback retries.
                    try {
                        tokenBeanList = getGson().fromJson(text, getTokenListType());
                    } catch (Exception e) {
                        Logger2.debug(TAG, "token response format is not correct");

                        notifyCallback(callback, -102, "token response format is not correct", null);
                        return;
                    }

                    if (tokenBeanList != null && !tokenBeanList.isEmpty()) {
                        Logger2.debug(TAG, "get new token successful");
                        // All returned tokens are cached for later requests; only the first is
                        // handed back now.
                        MtTokenBean tokenBean = tokenBeanList.get(0);

                        TokenDbCacher cache = obtainTokenCache();
                        // Saved under the class lock, the same one the cache read in
                        // requestUploadToken takes.
                        synchronized (TokenUtil.class) {
                            cache.saveTokens(context, tokenBeanList, businessBean);
                        }

                        notifyCallback(callback, CODE_SUCCESS, null, tokenBean);
                    } else {
                        Logger2.debug(TAG, "get new token tokenBeanList is empty");
                        notifyCallback(callback, CODE_SUCCESS, "token response format is not correct", null);
                    }
                } else {
                    Logger2.debug(TAG, "get new token result failed");
                    // Error bodies must carry err_code and err_msg; if either is missing or not
                    // convertible, code 2 is reported instead.
                    try {
                        JSONObject object = new JSONObject(text);
                        int errCode = object.getInt("err_code");
                        String errMsg = object.getString("err_msg");
                        notifyCallback(callback, errCode, errMsg, null);
                    } catch (JSONException e) {
                        Logger2.logThrowable(TAG, e);
                        notifyCallback(callback, 2, "token response format is not correct", null);
                    }
                }
            }

            @Override
            public void onFailure(HttpRequest httpRequest, final Exception e) {
                Logger2.debug(TAG, "getToken onException");
                Logger2.logThrowable(TAG, e);

                // The message includes the exception text when there is one; the code is
                // ERROR_EXCEPTION (0) in both cases.
                String msg = null;
                if (e == null) {
                    msg = "exception to the request token from the server  e is null ";
                } else {
                    msg = "exception to the request token from the server " + e.getMessage();
                }
                notifyCallback(callback, ERROR_EXCEPTION, msg, null);
            }
        }, config);
    }

    /**
     * Takes the upload key and access token from uploadBean; count is used only for logging.
     */
    private static void prepareTokenRequest(Context context, @Nullable MtUploadRequestTokenBean requestTokenBean, MtUploadBean uploadBean, String fileType, String suffix, MtBusinessBean businessBean, int count, TokenCallback callback) {
        Logger2.debug(TAG, "TOKEN 号码: " + count);

        doTokenRequest(context, requestTokenBean, uploadBean.getUploadKey(), uploadBean.getAccessToken(), fileType, suffix, businessBean, callback);
    }

    /**
     * Only affects requests whose requestTokenBean gives no server.
     */
    public static void setUseTestServer(boolean useTestServer) {
        TokenUtil.useTestServer = useTestServer;
    }
}
