package com.renvozo.webview.download;

public interface DownloadCallback {
    /**
     * download任务刚开始时回调
     *
     * @param url 下载的URL
     */
    public void onDownloadStarted(String url, String path);
}
