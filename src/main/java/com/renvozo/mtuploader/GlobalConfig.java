/*
 * Holds the upload and token-request settings: chunk size, chunked-put threshold, cloud and token
 * timeouts, and the custom DNS flag. Every setting starts at a default. Because the constructor is
 * private, new instances come only from code inside this class, such as the nested Builder. Each
 * Builder call writes straight into the single instance that the Builder created, and build hands
 * back that same object. Most setters are package-private, so outside the package values are set
 * through the Builder or the public setFastdnsEnabled.
 */
package com.renvozo.mtuploader;

import java.io.Serializable;

import app.http.HttpConfig;

/**
 * 全局配置
 *
 */
public class GlobalConfig implements Serializable {

    /**
     * 256 * 1024 = 262,144 bytes.
     */
    private static final int DEFAULT_CHUNK_SIZE = 256 * 1024; // default 256k
    /**
     * 512 * 1024 = 524,288 bytes, which is twice DEFAULT_CHUNK_SIZE.
     */
    private static final int DEFAULT_CHUNKED_PUT_THRESHOLD = 512 * 1024; // default 512k

    /**
     * These are public so callers can read the values that the two cloud timeout fields start
     * with; unlike the token timeouts, they are ints.
     */
    public static final int UPLOAD_CLOUD_CONNECT_TIMEOUT = 10;
    public static final int UPLOAD_CLOUD_RESPONSE_TIMEOUT = 60;
    // 第三方云存储上传链接超时
    private int uploadCloudConnectTimeout = UPLOAD_CLOUD_CONNECT_TIMEOUT;
    // 第三方云存储读取超时
    private int uploadCloudResponseTimeout = UPLOAD_CLOUD_RESPONSE_TIMEOUT;

    /**
     * The token timeouts are longs and start from HttpConfig's defaults rather than from constants
     * in this class.
     */
    private long tokenConnectTimeOut = HttpConfig.DEFAULT_CONNECT_TIMEOUT;
    private long tokenSocketReadTimeOut = HttpConfig.DEFAULT_READ_TIMEOUT;
    private long tokenSocketWriteTimeOut = HttpConfig.DEFAULT_WRITE_TIMEOUT;
    private int chunkSize = DEFAULT_CHUNK_SIZE;
    private int chunkedPutThreshold = DEFAULT_CHUNKED_PUT_THRESHOLD;

    // 是否启用自定义的fastDns
    private boolean isFastdnsEnabled = false;

    private GlobalConfig() {

    }

    public int getChunkSize() {
        return chunkSize;
    }

    public int getChunkedPutThreshold() {
        return chunkedPutThreshold;
    }

    public long getTokenConnectTimeOut() {
        return tokenConnectTimeOut;
    }

    public long getTokenSocketReadTimeOut() {
        return tokenSocketReadTimeOut;
    }

    public long getTokenSocketWriteTimeOut() {
        return tokenSocketWriteTimeOut;
    }

    public int getUploadCloudConnectTimeout() {
        return uploadCloudConnectTimeout;
    }

    public int getUploadCloudResponseTimeout() {
        return uploadCloudResponseTimeout;
    }

    boolean isFastdnsEnabled() {
        return isFastdnsEnabled;
    }

    void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    void setChunkedPutThreshold(int chunkedPutThreshold) {
        this.chunkedPutThreshold = chunkedPutThreshold;
    }

    public void setFastdnsEnabled(boolean fastdnsEnabled) {
        isFastdnsEnabled = fastdnsEnabled;
    }

    void setTokenConnectTimeOut(long tokenConnectTimeOut) {
        this.tokenConnectTimeOut = tokenConnectTimeOut;
    }

    void setTokenSocketReadTimeOut(long tokenSocketReadTimeOut) {
        this.tokenSocketReadTimeOut = tokenSocketReadTimeOut;
    }

    void setTokenSocketWriteTimeOut(long tokenSocketWriteTimeOut) {
        this.tokenSocketWriteTimeOut = tokenSocketWriteTimeOut;
    }

    void setUploadCloudConnectTimeout(int uploadCloudConnectTimeout) {
        this.uploadCloudConnectTimeout = uploadCloudConnectTimeout;
    }

    void setUploadCloudResponseTimeout(int uploadCloudResponseTimeout) {
        this.uploadCloudResponseTimeout = uploadCloudResponseTimeout;
    }


    /**
     * Wraps one GlobalConfig created in the constructor; every method changes that instance and
     * returns this, so calls can be chained.
     */
    public static class Builder {
        private GlobalConfig config;

        public Builder() {
            config = new GlobalConfig();
        }

        public Builder uploadCloudConnectTimeout(int val) {
            config.setUploadCloudConnectTimeout(val);
            return this;
        }

        public Builder uploadCloudResponseTimeout(int val) {
            config.setUploadCloudResponseTimeout(val);
            return this;
        }

        public Builder tokenConnectTimeOut(long val) {
            config.setTokenConnectTimeOut(val);
            return this;
        }

        public Builder tokenSocketReadTimeOut(long val) {
            config.setTokenSocketReadTimeOut(val);
            return this;
        }

        public Builder tokenSocketWriteTimeOut(long val) {
            config.setTokenSocketWriteTimeOut(val);
            return this;
        }

        public Builder chunkSize(int val) {
            config.setChunkSize(val);
            return this;
        }

        public Builder chunkedPutThreshold(int val) {
            config.setChunkedPutThreshold(val);
            return this;
        }

        public Builder fastdnsEnabled(boolean val) {
            // Writes the field directly instead of calling setFastdnsEnabled, with the same
            // effect.
            config.isFastdnsEnabled = val;
            return this;
        }

        /**
         * Returns the wrapped instance itself, not a copy, so calling build twice gives the same
         * object, and later Builder calls still change a config that was already returned.
         */
        public GlobalConfig build() {
            return config;
        }
    }
}
