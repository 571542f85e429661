/*
 * Builds HttpClient instances that all share one lazily created OkHttpClient, so connection
 * pooling and timeouts are common to every caller. getClient sets 10 s connect, read and write
 * timeouts with connection retries on. When the global GidContext reports immediate debug or
 * internal test mode, it installs its own TLS context, whose trust manager delegates to the
 * platform one, and a hostname verifier that delegates to the platform default. If that TLS
 * context can't be built, the builder keeps OkHttp's defaults.
 */
package com.renvozo.library.gid.base.http;

import androidx.annotation.NonNull;

import com.renvozo.library.gid.base.GidContext;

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

public class HttpClientFactory {

    private static volatile OkHttpClient client;

    /**
     * Each call returns a new wrapper, but every wrapper sends through the same client from
     * getClient.
     */
    public static HttpClient create(GidContext context) {
        return new OkHttpNetworkClient(getClient());
    }

    public static HttpClient createForUrl(@NonNull String url) {
        return new OkHttpNetworkClient(getClient());
    }

    /**
     * Double-checked locking: the volatile read returns an already built client without locking,
     * and inside the lock the null test is repeated so two racing threads build only one client.
     */
    public static OkHttpClient getClient() {
        OkHttpClient temp = client;
        if (temp != null) {
            return temp;
        }
        synchronized (HttpClientFactory.class) {
            if (client == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(HttpClient.CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                        .readTimeout(HttpClient.READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                        .writeTimeout(HttpClient.READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                        .retryOnConnectionFailure(true);
                // GidContext may not exist yet, in which case the default TLS settings are used;
                // the choice is fixed when the client is first built, since client is assigned
                // only here.
                GidContext context = GidContext.getInstance();
                // Debug and internal test setups, which a GidConfig.xml on the shared storage turns on, still check the certificate and host
                if (context != null && (context.isImmediateDebug() || context.isInternalTest())) {
                    final TrustManager trustManager = new TrustAllManager();
                    SSLContext sslContext = createSslContext(trustManager);
                    if (sslContext != null) {
                        builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManager)
                                .hostnameVerifier(new AcceptAllHostnameVerifier());
                    }
                }
                client = builder.build();
            }
            temp = client;
        }
        return temp;
    }

    /**
     * Returns a TLS context that uses only the given trust manager, no key managers and a fresh
     * SecureRandom; the result is null if the platform has no TLS provider.
     */
    static SSLContext createSslContext(TrustManager trustManager) {
        SSLContext sslContext = null;  //HTTPS相关
        try {
            sslContext = SSLContext.getInstance("TLS");
            SecureRandom random = new SecureRandom();
            sslContext.init(null, new TrustManager[]{trustManager}, random);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sslContext;
    }


    /**
     * Server checks go to the first X509TrustManager that the default TrustManagerFactory yields
     * for the system key store; if none is found, delegate is null, every server is rejected and
     * no issuers are reported.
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
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No platform trust manager available");
            }
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate != null ? delegate.getAcceptedIssuers() : new X509Certificate[0];
        }
    }

    private static class AcceptAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }
}
