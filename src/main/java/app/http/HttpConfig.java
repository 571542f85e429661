/*
 * Carries per-request overrides read by HttpClientManager.buildClient: timeouts in milliseconds, a
 * DNS resolver, an executor for a dedicated dispatcher, a connection pool and the trust flag.
 */
package app.http;

import java.util.concurrent.ExecutorService;

import okhttp3.ConnectionPool;
import okhttp3.Dns;

public final class HttpConfig {

    /**
     * Default value of HTTP connection timeout
     */
    public static long DEFAULT_CONNECT_TIMEOUT = 60 * 1000;

    /**
     * Default value of HTTP read timeout
     */
    public static long DEFAULT_READ_TIMEOUT = 60 * 1000;

    /**
     * Default value of HTTP write timeout
     */
    public static long DEFAULT_WRITE_TIMEOUT = 60 * 1000;

    /**
     * Each new config copies the static defaults when constructed; since those defaults are not
     * final, changing them affects only configs and managers created afterward.
     */
    private long connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    private long readTimeout = DEFAULT_READ_TIMEOUT;
    private long writeTimeout = DEFAULT_WRITE_TIMEOUT;
    private boolean trustAllCerts = false;
    /**
     * Null keeps the base client's dispatcher; non-null makes buildClient wrap it in a new
     * dispatcher for each derived client.
     */
    private ExecutorService executorService;
    /**
     * Null keeps the base client's pool.
     */
    private ConnectionPool connectionPool;
    /**
     * Null makes buildClient use the system resolver.
     */
    private Dns dns = null;

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public boolean isTrustAllCerts() {
        return trustAllCerts;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public ConnectionPool getConnectionPool() {
        return connectionPool;
    }

    public Dns getDns() {
        return dns;
    }

    public void setDns(Dns dns) {
        this.dns = dns;
    }

    public void setConnectionPool(ConnectionPool connectionPool) {
        this.connectionPool = connectionPool;
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /**
     * Passed straight to OkHttp as milliseconds; OkHttp reads zero as no timeout and rejects
     * negative values.
     */
    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public void setTrustAllCerts(boolean trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
    }
}
