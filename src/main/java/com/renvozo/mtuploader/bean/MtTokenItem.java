/*
 * Holds one upload host's token entry as Gson fills it from the token server's JSON, with each
 * field bound to a snake_case key. It is Serializable so it can travel inside MtTokenBean, and it
 * holds no logic beyond getters and setters.
 */
package com.renvozo.mtuploader.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One upload host's token as the token server returns it: the object key and token to upload
 * with, the host and its backup, and the host's chunk size and timeouts (0 or less: use the global
 * ones).
 */
public class MtTokenItem implements Serializable {

    /**
     * Gson matches JSON keys to these annotation values. A field can be renamed freely, but
     * changing an annotation value stops that key from being read.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("token")
    private String token;

    @SerializedName("url")
    private String url;

    @SerializedName("backup_url")
    private String backupUrl;

    /**
     * Seconds the token stays valid.
     */
    @SerializedName("ttl")
    private int ttl;

    /**
     * An int field stays 0 when its key is absent from the JSON, which per the class comment means
     * the global setting is used.
     */
    @SerializedName("chunk_size")
    private int chunkSize;

    @SerializedName("connect_timeout")
    private int connectTimeout;

    @SerializedName("socket_timeout")
    private int socketTimeout;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    @Override
    public String toString() {
        // Prints key, hosts, ttl, chunk size and timeouts; the token field is left out.
        return "MtTokenItem{key='" + key + "', url='" + url + "', backupUrl='" + backupUrl + "', ttl=" + ttl
                + ", chunkSize=" + chunkSize + ", connectTimeout=" + connectTimeout + ", socketTimeout=" + socketTimeout + "}";
    }
}
