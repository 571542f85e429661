/*
 * Wraps a shared OkHttp client that carries three interceptors and runs requests either on
 * OkHttp's dispatcher (enqueue variants) or on the calling thread (execute variants). Each entry
 * point turns an HttpRequest into an OkHttp Call, stores that Call back on the request, and
 * reports through HttpCallHandler or returns an HttpResponse. Per-call HttpConfig values derive a
 * new client from the current one, so the interceptors, and any listener set through
 * finishRequest, are shared by every derived client. Dispatchers created for custom executors are
 * tracked weakly so cancelAll2 and cancelByTag reach calls on them as well as on the base client.
 */
package app.http;

import android.text.TextUtils;

import app.download.core.LogHolder;
import app.download.interceptor.BreakpointResumeInterceptor;
import app.download.interceptor.ConnectionReportInterceptor;
import app.download.interceptor.TimingInterceptor;
import app.http.download.DownloadListener2;
import net.jalvovia.task.HttpCallHandler;
import net.jalvovia.task.TaskListener;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientManager {

    private static final String TAG = HttpClientManager.class.getSimpleName();

    /**
     * Written once under the class lock in getInstance; volatile so a thread passing the unlocked
     * first check never sees a partly built manager.
     */
    private static volatile HttpClientManager instance;

    /**
     * Current base client; updateConfig replaces it, and buildClient derives per-call clients from
     * whatever it holds at that moment, so a later updateConfig does not change clients already
     * derived.
     */
    private OkHttpClient client;

    // Dispatchers created for configs with their own executor; guarded by this.
    private final Set<Dispatcher> extraDispatchers =
            Collections.newSetFromMap(new WeakHashMap<Dispatcher, Boolean>());

    /**
     * These instances are created once in the constructor and carried into every derived client by
     * newBuilder(), so their state is shared across all requests of this manager.
     */
    private TimingInterceptor requestInterceptor;
    private BreakpointResumeInterceptor tagInterceptor;
    private ConnectionReportInterceptor networkInterceptor;

    /**
     * Builds the base client with the 60,000 ms HttpConfig default timeouts, redirect following
     * for both plain and TLS hops, and retry on connection failure.
     */
    public HttpClientManager() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        clientBuilder.connectTimeout(HttpConfig.DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(HttpConfig.DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(HttpConfig.DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS);

        clientBuilder.followRedirects(true);
        clientBuilder.followSslRedirects(true);
        clientBuilder.retryOnConnectionFailure(true);

        this.requestInterceptor = new TimingInterceptor();
        this.tagInterceptor = new BreakpointResumeInterceptor();
        this.networkInterceptor = new ConnectionReportInterceptor();
        // Application interceptors run in the order added, so timing wraps the breakpoint
        // interceptor; the network interceptor runs once per network exchange, including each
        // redirect hop.
        clientBuilder.addInterceptor(requestInterceptor);
        clientBuilder.addInterceptor(tagInterceptor);
        clientBuilder.addNetworkInterceptor(networkInterceptor);

        client = clientBuilder.build();
    }

    /**
     * Lazily creates the shared manager with double-checked locking; the constructor is public, so
     * other instances with their own clients and interceptors can also exist.
     */
    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * Because these interceptors are shared, the most recent listener receives events from every
     * later request on any client of this manager until another listener replaces it.
     */
    public void finishRequest(TaskListener listener) {
        if (null != requestInterceptor) {
            requestInterceptor.setListener(listener);
        }
        if (null != networkInterceptor) {
            networkInterceptor.setListener(listener);
        }
    }

    /**
     * Cancels every queued and running call on the base dispatcher and on each still-reachable
     * extra dispatcher; holding the lock keeps buildClient from changing the weak set while it is
     * copied.
     */
    public void cancelAll2() {
        synchronized (this) {
            for (Dispatcher dispatcher : allDispatchers()) {
                dispatcher.cancelAll();
            }
        }
    }

    /**
     * Returns a fresh snapshot, so callers iterate without touching the weak set; the
     * LinkedHashSet drops duplicates, for example after updateConfig with an executor, when the
     * base client's dispatcher is also one of the extras and must be visited once.
     */
    private Set<Dispatcher> allDispatchers() {
        Set<Dispatcher> dispatchers = new LinkedHashSet<>();
        dispatchers.add(client.dispatcher());
        dispatchers.addAll(extraDispatchers);
        return dispatchers;
    }

    /**
     * Matches by equals() against each call's request tag; calls without a tag are skipped.
     */
    public void cancelByTag(Object tag) {
        synchronized (this) {
            for (Dispatcher dispatcher : allDispatchers()) {
                // Queued calls are cancelled before they start; the running calls below are
                // cancelled in flight, which makes their blocked I/O fail.
                for (Call call : dispatcher.queuedCalls()) {
                    Object tag2 = call.request().tag();
                    if (null != tag2) {
                        if (tag2.equals(tag)) {
                            LogHolder.logger.debug(TAG, "cancelByTag in queuedCalls: " + call.request().url().toString());
                            call.cancel();
                        }
                    }
                }

                for (Call call : dispatcher.runningCalls()) {
                    Object tag2 = call.request().tag();
                    if (null != tag2) {
                        if (tag2.equals(tag)) {
                            LogHolder.logger.debug(TAG, "cancelByTag in runningCalls: " + call.request().url().toString());
                            call.cancel();
                        }
                    }
                }
            }
        }
    }

    /**
     * Both checks throw before any change, so on bad input the current client stays in place.
     */
    public void updateConfig(HttpConfig httpConfig) {
        if (null == client) {
            throw new NullPointerException("okhttpclient instance is null.");
        }
        if (null == httpConfig) {
            throw new NullPointerException("parameters is null.");
        }

        // Settings HttpConfig does not cover, such as the interceptors and redirect rules, carry
        // over from the old client; calls already made on the old client keep running on it.
        this.client = buildClient(httpConfig);
    }

    /*
     * 非线程阻塞的异步请求
     */
    public void enqueue(HttpRequest httpRequest, HttpCallHandler callback) {
        // Registers the request on the callback and, for downloads, with the breakpoint
        // interceptor before the call exists, so both are in place when the dispatcher starts the
        // call.
        prepareRequest(httpRequest, callback);
        enqueueCall(httpRequest, callback, client);
    }

    public void enqueueWithConfig(HttpRequest httpRequest, HttpCallHandler callback, HttpConfig httpConfig) {
        prepareRequest(httpRequest, callback);
        // A null config reuses the base client; otherwise a fresh client is derived for this one
        // call.
        OkHttpClient currentClient = httpConfig == null ? client : buildClient(httpConfig);
        enqueueCall(httpRequest, callback, currentClient);
    }

    /**
     * Blocks the calling thread; IOExceptions from building or running the call propagate, and the
     * returned HttpResponse wraps the live OkHttp response.
     */
    public HttpResponse execute(HttpRequest httpRequest) throws Exception {
        Response response = executeCall(httpRequest, client);
        return new HttpResponse(httpRequest, response);
    }

    public HttpResponse executeWithConfig(HttpRequest httpRequest, HttpConfig httpConfig) throws Exception {
        OkHttpClient currentClient = httpConfig == null ? client : buildClient(httpConfig);
        Response response = executeCall(httpRequest, currentClient);
        return new HttpResponse(httpRequest, response);
    }

    /**
     * Runs the request on the calling thread and reports the result to the callback.
     */
    public void executeAsync(HttpRequest httpRequest, HttpCallHandler callback) {
        try {
            prepareRequest(httpRequest, callback);
            Response response = executeCall(httpRequest, client);
            callback.onResponse2(new HttpResponse(httpRequest, response));
        } catch (Exception e) {
            // Cancellation makes execute() throw, so the request's own cancel state decides
            // whether the failure is reported as a cancel or an error.
            if (httpRequest.isCanceled()) {
                callback.onCanceled(httpRequest);
            } else {
                callback.onFailure2(httpRequest, e);
            }
        }
    }

    /**
     * Same as executeAsync, but a non-null config runs the call on a derived client; an error
     * while deriving it is reported through onFailure2 like a call failure.
     */
    public void executeAsyncWithConfig(HttpRequest httpRequest, HttpCallHandler callback, HttpConfig httpConfig) {
        try {
            prepareRequest(httpRequest, callback);
            OkHttpClient currentClient = httpConfig == null ? client : buildClient(httpConfig);
            Response response = executeCall(httpRequest, currentClient);
            callback.onResponse2(new HttpResponse(httpRequest, response));
        } catch (Exception e) {
            if (httpRequest.isCanceled()) {
                callback.onCanceled(httpRequest);
            } else {
                callback.onFailure2(httpRequest, e);
            }
        }
    }

    /**
     * Returns without effect if either argument is null.
     */
    private void prepareRequest(HttpRequest httpRequest, HttpCallHandler callback) {
        if (null == httpRequest || null == callback) {
            return;
        }
        callback.setListener(httpRequest);
        // Only download callbacks with a non-empty url id, for a request that has a context, are
        // registered with the breakpoint interceptor under that id.
        if (callback instanceof DownloadListener2
                && httpRequest.getContext() != null) {
            String urlId = ((DownloadListener2) callback).getUrlId();
            if (!TextUtils.isEmpty(urlId) && null != networkInterceptor) {
                tagInterceptor.addTask(httpRequest, urlId);
            }
        }
    }

    /**
     * Starts from newBuilder(), which shares the base client's connection pool, dispatcher and
     * interceptors unless overridden below.
     */
    private OkHttpClient buildClient(HttpConfig httpConfig) {
        if (null == client) {
            throw new NullPointerException("okhttpclient instance is null.");
        }

        OkHttpClient.Builder clientBuilder = client.newBuilder();

        // All three timeouts are always overwritten, so a config left at defaults resets them to
        // the HttpConfig defaults rather than keeping the base client's values.
        clientBuilder.connectTimeout(httpConfig.getConnectTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(httpConfig.getReadTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(httpConfig.getWriteTimeout(), TimeUnit.MILLISECONDS);
        // A null DNS falls back to the system resolver, replacing any custom resolver on the base
        // client.
        clientBuilder.dns(httpConfig.getDns() != null ? httpConfig.getDns() : Dns.SYSTEM);

        // Each derived client with an executor gets a new dispatcher, recorded in the weak set so
        // the cancel methods can reach it while any client still uses it.
        if (httpConfig.getExecutorService() != null) {
            Dispatcher dispatcher = new Dispatcher(httpConfig.getExecutorService());
            synchronized (this) {
                extraDispatchers.add(dispatcher);
            }
            clientBuilder.dispatcher(dispatcher);
        }
        // A null pool keeps the base client's pool.
        if (httpConfig.getConnectionPool() != null) {
            clientBuilder.connectionPool(httpConfig.getConnectionPool());
        }

        // Looks up the platform default X509 trust manager from a null key store and builds an SSL
        // context around it; if none is found or a lookup fails, the error is logged and the
        // builder keeps its existing TLS setup.
        if (httpConfig.isTrustAllCerts()) {
            X509TrustManager trustManager = null;
            SSLSocketFactory sSLSocketFactory = null;
            try {
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) tm;
                        break;
                    }
                }
                if (null != trustManager) {
                    final SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    sSLSocketFactory = sslContext.getSocketFactory();
                }
            } catch (NoSuchAlgorithmException e) {
                LogHolder.logger.error(e);
            } catch (KeyManagementException e) {
                LogHolder.logger.error(e);
            } catch (KeyStoreException e) {
                LogHolder.logger.error(e);
            }

            if (null != sSLSocketFactory && null != trustManager) {
                clientBuilder.sslSocketFactory(sSLSocketFactory, trustManager);
            }
        }
        return clientBuilder.build();
    }

    /**
     * If building the OkHttp request fails, the callback's OkHttp callback gets onFailure with a
     * null Call and the message wrapped in an IOException, and nothing is enqueued.
     */
    private void enqueueCall(HttpRequest httpRequest, HttpCallHandler callback, OkHttpClient targetClient) {
        Request request;
        try {
            request = httpRequest.buildRequest();
        } catch (Exception e) {
            if (null == callback) {
                LogHolder.logger.error(TAG, "not set callback . use default callback onFailure " + e.getMessage());
            } else {
                callback.getCallback().onFailure(null, new IOException(e.getMessage()));
            }
            return;
        }
        Call call = targetClient.newCall(request);
        httpRequest.setCall(call);

        // Without a callback the call still runs, with a default callback that only logs.
        if (null == callback) {
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogHolder.logger.error(TAG, "not set callback . use default callback onFailure " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LogHolder.logger.debug(TAG, "not set callback . use default callback onResponse");
                    // Closing the unread response releases its connection back to the pool.
                    response.close();
                }
            });
        } else {
            call.enqueue(callback.getCallback());
        }
    }

    /**
     * The call is stored on the request before execute() so it is reachable through the request
     * while this thread blocks.
     */
    private Response executeCall(HttpRequest httpRequest, OkHttpClient targetClient) throws IOException {
        Call call = targetClient.newCall(httpRequest.buildRequest());
        httpRequest.setCall(call);
        return call.execute();
    }
}
