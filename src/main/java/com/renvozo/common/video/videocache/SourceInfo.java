package com.renvozo.common.video.videocache;

/**
 * What is known of a video source: its url, its length in bytes and its mime type.
 */
public class SourceInfo {
    public final String url;
    public final long length;
    public final String mime;

    public SourceInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
}
