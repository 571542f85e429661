/*
 * Builds HTTP requesters for the A/B test library, and every requester wraps one process-wide
 * OkHttpClient that is created lazily on first use. getClient builds that client once, under a
 * class lock. It uses 30-second timeouts and retries on connection failure. It logs bodies when
 * debug logging is on. In the test environment it installs a TLS socket factory and hostname
 * verifier that pass every check through to the platform defaults. Settings read during that build
 * stay fixed for the life of the process.
 */
package com.renvozo.library.abtest.http;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * AB测试的Http请求器工厂
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpClientFactory {

    /**
     * Written only inside the synchronized block in getClient; volatile lets the unlocked first
     * null check see a fully built client that another thread published.
     */
    private static volatile OkHttpClient sharedClient;

    public static HttpClient createRequester(AbTestManager manager) {
        AnrTracer.enter(50314);
        // Each call returns a new requester, but all of them share one client and its connection
        // pool.
        OkHttpRequester requester = new OkHttpRequester(getClient());
        AnrTracer.exit(50314);
        return requester;
    }

    public static HttpClient createRequesterFor(@NonNull String url) {
        AnrTracer.enter(50315);
        OkHttpRequester requester = new OkHttpRequester(getClient());
        AnrTracer.exit(50315);
        return requester;
    }

    public static OkHttpClient getClient() {
        AnrTracer.enter(50316);
        try {
            // The outer check skips the lock once the client exists; the inner one stops a thread
            // that waited on the lock from building a second client.
            if (sharedClient == null) {
                synchronized (HttpClientFactory.class) {
                    if (sharedClient == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        if (Log2.isDebugEnabled()) {
                            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                            builder.addInterceptor(interceptor);
                        }
                        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS)
                                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                                .retryOnConnectionFailure(true);
                        AbTestManager mgr = AbTestManager.getInstance();
                        // 测试环境下使用平台默认的证书和主机名校验
                        if (mgr != null && mgr.isTestEnv()) {
                            // Constructing this loads the platform's default X509 trust manager;
                            // if that fails, IllegalStateException leaves getClient, sharedClient
                            // stays null and the next call tries the whole build again.
                            TrustAllManager tm = new TrustAllManager();
                            SSLContext sslContext = createSslContext(tm);
                            // createSslContext returns null when TLS setup fails, and then the
                            // builder keeps OkHttp's default socket factory and hostname verifier.
                            if (sslContext != null) {
                                builder.sslSocketFactory(sslContext.getSocketFactory(), tm)
                                        .hostnameVerifier(new AllowAllHostnameVerifier());
                            }
                        }
                        sharedClient = builder.build();
                    }
                }
            }
            return sharedClient;
        } finally {
            AnrTracer.exit(50316);
        }
    }

    /**
     * Uses the given trust manager and no key managers, so no client certificate is offered;
     * returns null, after printing the stack trace, if TLS is unavailable or initialisation fails.
     */
    static SSLContext createSslContext(TrustManager trustManager) {
        AnrTracer.enter(50317);
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            SecureRandom random = new SecureRandom();
            sslContext.init(null, new TrustManager[]{trustManager}, random);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        AnrTracer.exit(50317);
        return sslContext;
    }

    /**
     * Returns exactly the verdict of HttpsURLConnection's default hostname verifier for the same
     * host and session.
     */
    private static class AllowAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            AnrTracer.enter(50260);
            boolean verified = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            AnrTracer.exit(50260);
            return verified;
        }
    }

    /**
     * Returns the first X509TrustManager of a factory initialised with a null KeyStore, which
     * means the system default trust store; security errors, or no such manager, become
     * IllegalStateException.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    /**
     * All three methods delegate unchanged to the default trust manager, so a chain the platform
     * rejects still fails here with CertificateException.
     */
    private static class TrustAllManager implements X509TrustManager {

        private final X509TrustManager delegate = defaultTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            AnrTracer.enter(50379);
            try {
                delegate.checkClientTrusted(chain, authType);
            } finally {
                AnrTracer.exit(50379);
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            AnrTracer.enter(50380);
            try {
                delegate.checkServerTrusted(chain, authType);
            } finally {
                AnrTracer.exit(50380);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            AnrTracer.enter(50381);
            X509Certificate[] issuers = delegate.getAcceptedIssuers();
            AnrTracer.exit(50381);
            return issuers;
        }
    }
}
