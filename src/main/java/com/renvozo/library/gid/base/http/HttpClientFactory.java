package com.renvozo.library.gid.base.http;

import androidx.annotation.NonNull;

import com.renvozo.library.gid.base.GidContext;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpClientFactory {

    private static volatile OkHttpClient client;

    public static HttpClient create(GidContext context) {
        return new OkHttpNetworkClient(getClient());
    }

    public static HttpClient createForUrl(@NonNull String url) {
        return new OkHttpNetworkClient(getClient());
    }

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
                GidContext context = GidContext.getInstance();
                // Debug and internal test setups accept any certificate and host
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


    private static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private static class AcceptAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }
}
