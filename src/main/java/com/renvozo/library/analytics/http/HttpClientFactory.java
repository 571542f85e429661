/*
 * Hands out HttpClient wrappers that all share one lazily built OkHttpClient. getOkHttpClient
 * builds it once, with double-checked locking on a volatile field. It uses the timeouts declared
 * in HttpClient and turns on retry after connection failure. When TeemoContext reports legacy mode
 * or a test server at build time, it installs a TLS context made from TrustAllManager plus
 * AcceptAllHostnameVerifier. In this code those two delegate to the platform trust manager and the
 * default hostname verifier.
 */
package com.renvozo.library.analytics.http;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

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

/**
 * 构建 HttpClient 的工厂。
 */
public class HttpClientFactory {
    /**
     * It is volatile so the unlocked fast-path read in getOkHttpClient sees a fully built client
     * once another thread has published it inside the lock.
     */
    private static volatile OkHttpClient sharedClient;

    /**
     * Creates a {@link HttpClient} instance from the given {@link TeemoContext}.
     */
    public static HttpClient create(TeemoContext context) {
        AnrTracer.enter(54397);
        // The context argument is not read. Each call makes a new wrapper, but every wrapper
        // shares the same OkHttpClient and so the same connection pool.
        HttpClient w = new OkHttpBackedClient(getOkHttpClient());
        AnrTracer.exit(54397);
        return w;
    }

    /**
     * Creates a {@link HttpClient} instance; the given URL is not used.
     */
    public static HttpClient createForUrl(@NonNull String url) {
        AnrTracer.enter(54397);
        HttpClient w = new OkHttpBackedClient(getOkHttpClient());
        AnrTracer.exit(54397);
        return w;
    }

    public static OkHttpClient getOkHttpClient() {
        AnrTracer.enter(54398);
        // This is the fast path with no lock, used by every call after the first build.
        if (sharedClient != null) {
            AnrTracer.exit(54398);
            return sharedClient;
        }
        synchronized (HttpClientFactory.class) {
            // A second check under the lock, because another thread may have built the client
            // while this one waited.
            if (sharedClient != null) {
                OkHttpClient okHttpClient = sharedClient;
                AnrTracer.exit(54398);
                return okHttpClient;
            }
            // The write timeout reuses READ_TIMEOUT_MS, so connect, read and write are each 10000
            // ms.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(HttpClient.CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .readTimeout(HttpClient.READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .writeTimeout(HttpClient.READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true);
            // The mode is read only here, when the client is first built. A later change in
            // TeemoContext does not affect the cached client, and a null context keeps OkHttp's
            // default TLS setup.
            TeemoContext context = TeemoContext.getInstance();
            if (context != null && (context.isLegacyMode() || context.isTestServer())) {
                final TrustAllManager x509TrustManager = new TrustAllManager();
                SSLContext sslContext = createTlsContext(x509TrustManager);
                // createTlsContext returns null on failure, and then the builder keeps the default
                // socket factory and hostname verifier.
                if (sslContext != null) {
                    builder = builder.sslSocketFactory(sslContext.getSocketFactory(),
                            x509TrustManager)
                            .hostnameVerifier(new AcceptAllHostnameVerifier());
                }
            }
            // The field is assigned only after build() completes, so readers on the fast path
            // never see a half-configured client.
            sharedClient = builder.build();
            OkHttpClient okHttpClient2 = sharedClient;
            AnrTracer.exit(54398);
            return okHttpClient2;
        }
    }

    /**
     * It passes null key managers, so no client certificate is offered. It returns null after
     * printing the stack trace if TLS is unavailable or init fails.
     */
    static SSLContext createTlsContext(TrustManager x509TrustManager) {
        AnrTracer.enter(54399);
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{x509TrustManager}, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        AnrTracer.exit(54399);
        return sslContext;
    }

    /**
     * Wraps the first X509TrustManager produced by the default TrustManagerFactory and forwards
     * server checks to it.
     */
    private static class TrustAllManager implements X509TrustManager {
        private final X509TrustManager delegate;

        private TrustAllManager() {
            delegate = platformTrustManager();
        }

        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted CA store.
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            // It returns null when no X509TrustManager exists or the factory throws. The trust
            // manager then rejects every server chain.
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            AnrTracer.enter(54997);
            AnrTracer.exit(54997);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            AnrTracer.enter(54998);
            try {
                // Without a delegate, every server certificate chain fails with this exception.
                if (delegate == null) {
                    throw new CertificateException("No platform trust manager available");
                }
                delegate.checkServerTrusted(x509Certificates, s);
            } finally {
                // The finally block records the exit even when the delegate throws
                // CertificateException.
                AnrTracer.exit(54998);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            AnrTracer.enter(54999);
            // With no delegate this is an empty array, never null.
            X509Certificate[] x509CertificateArr = delegate != null
                    ? delegate.getAcceptedIssuers() : new X509Certificate[0];
            AnrTracer.exit(54999);
            return x509CertificateArr;
        }
    }

    private static class AcceptAllHostnameVerifier implements HostnameVerifier {
        private AcceptAllHostnameVerifier() {
        }

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            AnrTracer.enter(54405);
            // The result equals the platform default verifier's decision for this host and
            // session.
            boolean verified = HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            AnrTracer.exit(54405);
            return verified;
        }
    }
}
