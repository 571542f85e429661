/*
 * Stateless singleton Runnable whose every run calls the static SaveImageTask.showSaveSuccess, so
 * the one shared INSTANCE can be reused.
 */
package com.elrovio.beautyplus.web;

public final class WebViewTaskRunner implements Runnable {
    public static final WebViewTaskRunner INSTANCE = new WebViewTaskRunner();

    private WebViewTaskRunner() {
    }

    @Override
    public final void run() {
        SaveImageTask.showSaveSuccess();
    }
}
