/*
 * Holds one share's timestamp, text and an HttpRequest kept in the field named platform, all
 * public and mutable.
 */
package com.renvozo.libmtsns.model2;

import app.http.HttpRequest;

public class ShareTask {
    public long timestamp;
    public String text;
    public HttpRequest platform;

    public ShareTask(long timestamp,String text, HttpRequest platform){
        this.timestamp = timestamp;
        this.text = text;
        this.platform = platform;
    }
}
