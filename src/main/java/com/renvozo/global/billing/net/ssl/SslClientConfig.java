/*
 * Builds OkHttp client settings whose TLS checks are handed to the platform's default certificate
 * and hostname verification. createSslSocketFactory creates a new SystemTrustManager, stores it in
 * the static trustManager field and wraps it in a TLS SSLContext. newClientBuilder and
 * configureBuilder pass that factory and the same trust manager to OkHttp, plus a hostname
 * verifier that rejects empty host names. newClientBuilder also sets fixed timeouts and turns
 * proxies off.
 */
package com.renvozo.global.billing.net.ssl;

import android.text.TextUtils;

import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Ssl配置类。
 * 此类可提供已配置好SSL、超时和代理属性的OkHttpClient.Builder，
 * 也可通过configureBuilder方法为已有的OkHttpClient.Builder配置SSL相关属性。
 */

public class SslClientConfig {

    /**
     * Overwritten by every createSslSocketFactory call and read right afterwards by the builder
     * methods, so it holds the trust manager from the most recent call.
     */
    private static SystemTrustManager trustManager;

    /**
     * Returns null if the TLS context cannot be created or initialised, and the exception is only
     * printed. Null key managers mean no client certificate is offered during the handshake.
     */
    private static SSLSocketFactory createSslSocketFactory() {
        try {
            trustManager = new SystemTrustManager();
            SSLContext sslContext = SSLContext.getInstance("TLS");

            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 返回OkHttpClient.Builder，已配置好SSL属性、超时时间，并且不使用代理。
     **/
    public static OkHttpClient.Builder newClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Java evaluates arguments left to right, so createSslSocketFactory assigns trustManager
        // before it is read here. Swapping the two would pass the previous manager, or null on the
        // first call.
        builder.sslSocketFactory(createSslSocketFactory(), trustManager)
                .hostnameVerifier(new SystemHostnameVerifier());

        // Connect 15 s, read 8 s, write 5 s.
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
        builder.readTimeout(8000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(5000, TimeUnit.MILLISECONDS);

        // Connects directly and ignores any proxy configured on the device.
        builder.proxy(Proxy.NO_PROXY);
        return builder;
    }

    /**
     * 为自定义的OkHttpClient.Builder配置SSL相关属性。
     **/
    public static void configureBuilder(OkHttpClient.Builder builder) {
        // Relies on the same factory-before-field order as newClientBuilder. Timeouts and proxy on
        // the given builder are left as they are.
        builder.sslSocketFactory(createSslSocketFactory(), trustManager)
                .hostnameVerifier(new SystemHostnameVerifier());
    }

    private static class SystemHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostName, SSLSession session) {
            // Null or empty host names are refused before the platform verifier is consulted.
            if (TextUtils.isEmpty(hostName)) {
                return false;
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
        }
    }

    public static class SystemTrustManager implements X509TrustManager {

        /**
         * Resolved once per instance. It is null if the platform offers no X509 trust manager or
         * the lookup throws.
         */
        private final X509TrustManager delegate = findSystemTrustManager();

        // 取系统默认的证书校验器，证书校验交由它完成
        private static X509TrustManager findSystemTrustManager() {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default set of trusted
                // certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
                throws CertificateException {
            // With no platform delegate, every check fails rather than accepting the chain.
            if (delegate == null) {
                throw new CertificateException("No system trust manager");
            }
            delegate.checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
                throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No system trust manager");
            }
            delegate.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array rather than null when there is no delegate.
            if (delegate == null) {
                return new X509Certificate[0];
            }
            return delegate.getAcceptedIssuers();
        }
    }

}
