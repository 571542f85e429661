/*
 * Holds one lazily created ApiClient that owns a single OkHttp Dispatcher, running on
 * TaskExecutor's cached executor, and a single ConnectionPool, and picks API hosts from
 * environment flags. A caller configures a ClientBuilder, runs its build(), and passes it to
 * setBuilder; build() pulls the singleton's dispatcher and pool, so every client built this way
 * shares them. The request factories, getHttpClient, cancelByTag and hasPendingCall then read the
 * builder's OkHttpClient. Before that, checkInitialized only logs a warning, and getHttpClient
 * returns null.
 */
package app.network;

import android.annotation.SuppressLint;
import app.util.AppContextHolder;
import com.elrovio.util.AppTools;
import com.elrovio.util.TaskExecutor;
import com.renvozo.http.api.ApiEnvironment;
import com.renvozo.template.feedback.util.PreReleaseConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class ApiClient {
    /**
     * Runs once when the class initializes, so it uses whatever AppContextHolder.getContext()
     * returns at that moment.
     */
    public static final String DEFAULT_API_URL = AppTools.getDefaultApiUrl(AppContextHolder.getContext());
    public static final String BETAPRE_API_URL = "https://betapre.api.photoapp.vendor.example";
    public static final String BETA_API_URL = "https://beta.api.photoapp.vendor.example";
    public static final String PRE_API_URL = "https://pre.api.photoapp.vendor.example";

    public static final String BETA_MR_URL = "https://api-beta.mr.vendor.example";
    public static final String INTL_MR_URL = "https://api-intl.mr.vendor.example";

    //测试用，带api
    private static final String BETA_OVERSEA_MR_URL = "https://api-beta.mr.studio.example";
    //oversea用，带api
    private static final String OVERSEA_MR_URL = "https://api.mr.studio.example";

    public static final String TEST_CENTER_URL = "https://testcenter.studio.example";

    private static volatile ApiClient instance;
    private Dispatcher dispatcher = new Dispatcher(TaskExecutor.getCachedExecutor());
    private ConnectionPool connectionPool = new ConnectionPool();
    private ClientBuilder builder;


    /**
     * @return 接口域名
     */
    public static String getApiUrl() {

        // Two flags pick one of four hosts: pre-release with beta gives BETAPRE_API_URL,
        // pre-release alone gives PRE_API_URL, beta alone gives BETA_API_URL, and neither gives
        // DEFAULT_API_URL. The flags are read on every call, so the result follows their current
        // values.
        if(PreReleaseConfig.canUsePreRelease()){
            return ApiEnvironment.Companion.isBetaEnv() ? BETAPRE_API_URL : PRE_API_URL;
        } else {
            return ApiEnvironment.Companion.isBetaEnv() ? BETA_API_URL : DEFAULT_API_URL;
        }
    }

    /**
     * @param useBeta 是否beta域名
     * @return 接口域名
     */
    public static String getOverseaMrUrl(boolean useBeta) {

        String normalUrl = (useBeta ? BETA_OVERSEA_MR_URL : OVERSEA_MR_URL);
        return normalUrl;
    }

    /**
     * Host of the v3 material api: the oversea one.
     */
    public static String getV3BaseUrl(boolean useBeta) {
        return getOverseaMrUrl(useBeta);
    }

    /**
     * @param useBeta 是否beta域名
     * @return 接口域名
     */
    public static String getMrUrl(boolean useBeta) {
        return useBeta ? BETA_MR_URL : INTL_MR_URL;
    }

    /**
     * Package-private accessors let the nested ClientBuilder.build() reach the singleton's shared
     * dispatcher and pool.
     */
    static Dispatcher getDispatcher(ApiClient c) {
        return c.dispatcher;
    }

    static ConnectionPool connectionPoolOf(ApiClient c) {
        return c.connectionPool;
    }

    /**
     * Double-checked locking: the volatile field makes other threads see a fully constructed
     * instance, and the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Services come from the ApiCache singleton rather than from this client's builder; create is
     * only an alias.
     */
    public static <T> T createService(Class<T> service) {
        return ApiCache.getInstance().getOrCreate(service);
    }

    public static <T> T create(Class<T> service) {
        return createService(service);
    }

    /**
     * Does not throw; execution continues even when the client is not ready.
     */
    private void checkInitialized() {
        if (!isInitialized()) {
            Logger2.warn("check has init before use it!");
        }
    }


    @SuppressLint("RestrictedApi")
    public static void setBuilder(ClientBuilder builder) {
        // The builder should already have had build() called, because its client is only set there
        // and isInitialized checks it.
        Logger2.init(builder);
        getInstance().builder = builder;
    }

    public ClientBuilder getBuilder() {
        checkInitialized();
        return builder;
    }

    public boolean isInitialized() {
        return builder != null && ClientBuilder.getClient(builder) != null;
    }

    public void cancelByTag(Object tag) {
        if (tag == null) {
            return;
        }

        // Only queued calls are checked, so a tagged call that is already running is not
        // cancelled. Tags are matched with equals.
        for (Call call : getHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request()
                               .tag())) {
                call.cancel();
            }
        }
    }

    @Deprecated
    public MultipartRequest newMultipartRequest(String endUrl) {
        checkInitialized();
        return new MultipartRequest(endUrl);
    }

    /**
     * A GET request; post() turns it into a POST.
     */
    public BaseRequest newRequest(String endUrl) {
        checkInitialized();
        return new GetRequest2(endUrl);
    }

    public GetRequest2 newGetRequest(String endUrl) {
        checkInitialized();
        return new GetRequest2(endUrl);
    }

    public PostRequest2 newPostRequest(String endUrl) {
        checkInitialized();
        return new PostRequest2(endUrl);
    }

    public DownloadRequest2 newDownloadRequest(String endUrl) {
        checkInitialized();
        return new DownloadRequest2(endUrl);
    }

    /**
     * Like cancelByTag, this looks only at queued calls, so it returns false for a tagged call
     * that is already executing. A null tag gives false.
     */
    public boolean hasPendingCall(String tag) {
        if (tag == null) {
            return false;
        }
        for (Call call : getHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request()
                               .tag())) {
                return true;
            }
        }
        return false;
    }

    public OkHttpClient getHttpClient() {
        checkInitialized();
        return ClientBuilder.getClient(builder);
    }

    public ConnectionPool getConnectionPool() {
        return connectionPool;
    }

    /**
     * Only clients whose build() runs after this call pick up the new pool; a client already built
     * keeps the old one.
     */
    public void setConnectionPool(ConnectionPool connectionPool) {
        this.connectionPool = connectionPool;
    }


    /**
     * 创建客户端构造.
     * <p>
     * Note：接口使用应尽量通过此 Builder 来创建.
     *
     */
    public static class ClientBuilder {
        private OkHttpClient client;
        private BaseRequest.RequestListener listener;
        /**
         * Created on the first non-null interceptor; null interceptors are ignored.
         */
        private ArrayList<Interceptor> interceptors;
        private OkHttpClient.Builder okHttpBuilder;


        public ClientBuilder() {
            okHttpBuilder = new OkHttpClient.Builder();
        }

        public ClientBuilder addInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                if (interceptors == null) {
                    interceptors = new ArrayList<>();
                }
                interceptors.add(interceptor);
            }
            return this;
        }

        /**
         * Writes straight into the OkHttp builder, so it takes effect at the next build().
         */
        public ClientBuilder setConnectTimeout(long seconds) {
            okHttpBuilder.connectTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        /**
         * 设置请求观察者
         */
        public ClientBuilder setListener(BaseRequest.RequestListener l) {
            listener = l;
            return this;
        }

        public BaseRequest.RequestListener getListener() {
            return listener;
        }

        /**
         * Recomputed on each call through ApiClient.getApiUrl(), so it reflects the current
         * environment flags.
         */
        public String getBaseUrl() {
            String url = ApiClient.getApiUrl();
            return url;
        }

        public ClientBuilder build() {
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    Logger2.debug("add interceptor -> " + interceptor.getClass().getSimpleName());
                    // Registered as network interceptors, in the order they were added.
                    okHttpBuilder.addNetworkInterceptor(interceptor);
                }
            }

            // Every client built here shares the singleton's dispatcher and pool, which is what
            // lets cancelByTag and hasPendingCall see calls from any built client.
            okHttpBuilder.dispatcher(getDispatcher(getInstance()));
            okHttpBuilder.connectionPool(connectionPoolOf(getInstance()));
            okHttpBuilder.followRedirects(true);
            okHttpBuilder.followSslRedirects(true);

            // This client is what isInitialized and getHttpClient return once the builder is
            // passed to setBuilder.
            client = okHttpBuilder.build();

            return this;
        }

        static OkHttpClient getClient(ClientBuilder builder) {
            return builder.client;
        }

    }

}
